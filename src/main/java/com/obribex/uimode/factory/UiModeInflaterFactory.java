/*
 * Intercepts layout inflation so that each view follows the app's night-mode setting. Before
 * building a view, it forces the night bits of the context's Resources configuration to match
 * AppCompatDelegate's default mode. It then builds the view as a MaskImageView for image tags, or
 * through the AppCompat delegate or ViewCreator, and collects the tag's attributes that the
 * InflaterSupport accepts as ResourceEntry values. These values are merged into a map stored under
 * the tag_ui_mode view tag, and the view is registered with UiModeManager. TextView compound
 * drawables are also wrapped in MaskDrawable so they can draw a mask.
 */
package com.obribex.uimode.factory;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.obribex.uimode.R;
import com.obribex.uimode.intef.InflaterSupport;
import com.obribex.uimode.intef.UiModeChangeListener;
import com.obribex.uimode.widget.MaskDrawable;
import com.obribex.uimode.widget.MaskImageView;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import view.inflater.ViewCreator;
import widget.shape.MaskHelper;
import uimode.ResourceEntry;
import uimode.UiModeManager;

/**
 * <p>视图构建工厂 - 在创建 View 之前根据 {@link AppCompatDelegate#getDefaultNightMode()} 修改 res 的 uiMode，实现多模式
 * res 解析。
 *
 */
public class UiModeInflaterFactory implements LayoutInflater.Factory2 {
  public static SoftReference softCache;

  /**
   * Decides which attribute names and resource values are collected. While it is null no attribute
   * is scanned, so only views that implement UiModeChangeListener get registered.
   */
  public InflaterSupport support;

  // 线程内复用的属性缓存
  public static final ThreadLocal attrCache = new ThreadLocal();

  /**
   * The three-argument form always returns null; only the parent-aware form below builds views.
   */
  @Override
  public final View onCreateView(String name, Context context, AttributeSet attrs) {
    return null;
  }

  @Override
  public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
    final InflaterSupport delegate = this.support;

    // 根据 res 切换好多模式进行 res 解析创建
    Resources res = context.getResources();
    Configuration config = res.getConfiguration();
    int nightFlag = Configuration.UI_MODE_NIGHT_NO;
    // Any default mode other than MODE_NIGHT_YES, including follow-system, counts as night off
    // here. For example, if the system reports night on but the default mode is MODE_NIGHT_NO, the
    // masked bits differ and the configuration is rewritten.
    if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
      nightFlag = Configuration.UI_MODE_NIGHT_YES;
    }
    if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) != nightFlag) {
      Configuration newConfig = new Configuration(config);
      final DisplayMetrics metrics = res.getDisplayMetrics();
      // 先重置所有的 night mask, 防止同时存在 YES | NO
      newConfig.uiMode = nightFlag | (newConfig.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
      // Updating the shared Resources before the view is created makes every resource lookup
      // during this inflation resolve with the forced night flag.
      res.updateConfiguration(newConfig, metrics);
    }

    View view = null;
    switch (name) {
      // Only these two tag names get the masking image view; any other tag falls through to
      // AppCompat creation.
      case "android.support.v7.widget.AppCompatImageView":
      case "ImageView":
        view = new MaskImageView(context, attrs);
        break;
      default:
        view = null;
    }
    // Without an AppCompatActivity context the view stays null here; it may still be created later
    // by ViewCreator, or left to the inflater.
    if (view == null && context instanceof AppCompatActivity)
      view = ((AppCompatActivity) context).getDelegate().createView(parent, name, context, attrs);

    // One map per thread is reused across calls, and clearing it first drops anything left over
    // from a previous view.
    Map<String, Object> cache = (Map<String, Object>) attrCache.get();
    if (cache == null) {
      cache = new HashMap<>();
      attrCache.set(cache);
    }
    final Map<String, Object> mapCache = cache;
    mapCache.clear();

    String specUiMode = null;
    if (delegate != null) {
      int attrLen = attrs.getAttributeCount();
      for (int i = 0; i < attrLen; i++) {
        final String attrName = attrs.getAttributeName(i);
        // The ignore list is set aside and applied after the scan, so it also drops attributes
        // that come after it.
        if ("uiMode_ignore".equals(attrName)) {
          specUiMode = attrs.getAttributeValue(i);
        } else {
          // Only names the support recognizes are kept. An invalidate set to true is stored with a
          // null value as a flag, while an invalidate of false gets no entry because its value is
          // not a reference.
          if (delegate.isUiModeAttr(attrName)) {
            // 判断 attr.name 是否存在，如果存在就分类到集合中
            if ("invalidate".equals(attrName) && attrs.getAttributeBooleanValue(i, false)) {
              // 设置强制刷新已存在的视图
              mapCache.put(attrName, null);
            } else {
              final String attrVal = attrs.getAttributeValue(i);
              // 获取对应的属性的 res id (布局属性可能是 ?attr/target） 或 @res/xxxx
              int resId = 0;
              // A value starting with ? is parsed as a decimal id after the prefix, so ?123 gives
              // 123. Non-numeric text fails to parse and leaves 0, and so does an id the support
              // rejects.
              if (!TextUtils.isEmpty(attrVal) && attrVal.startsWith("?")) {
                String resStr = attrVal.substring(1, attrVal.length());
                try {
                  Integer id = Integer.valueOf(resStr);
                  if (delegate.isResIdValid(id)) resId = id;
                } catch (Exception e) {
                  // can't parse
                  resId = 0;
                }
              }
              ResourceEntry entry;
              HashMap registry = app.events.UiModeManager.viewAttrMap;
              // A rejected ? value also reaches the else branch, but it cannot start with @ there,
              // so it produces no entry.
              if (resId != 0) {
                entry = new ResourceEntry(resId, context);
                // The entry is kept only when the support says this attribute can use a resource
                // of the entry's type name.
                if (delegate.isValueApplicable(attrName, entry.resourceTypeName)) {
                  mapCache.put(attrName, entry);
                }
              } else {
                int rid = 0;
                // Direct @ references are parsed the same way: @456 gives 456, and anything
                // unparsable gives 0 and no entry.
                if (!TextUtils.isEmpty(attrVal) && attrVal.startsWith("@")) {
                  String resStr = attrVal.substring(1, attrVal.length());
                  try {
                    rid = Integer.valueOf(resStr);
                  } catch (Exception e) {
                    rid = 0;
                    // can't parse
                  }
                }

                if (rid != 0) {
                  entry = new ResourceEntry(rid, context);
                  if (delegate.isValueApplicable(attrName, entry.resourceTypeName)) {
                    mapCache.put(attrName, entry);
                  }
                }
              }
            }
          }
        }
      }
    }

    if (!TextUtils.isEmpty(specUiMode)) {
      // Names are split on | and trimmed, so a value of a | b removes keys a and b; blank pieces
      // are skipped.
      String[] specUiModeArr = specUiMode.split("\\|");
      for (String uiMode : specUiModeArr) {
        if (!TextUtils.isEmpty(uiMode = uiMode.trim())) {
          mapCache.remove(uiMode);
        }
      }
    }

    // A copy is needed because mapCache belongs to the thread and is cleared for the next
    // inflation, while the view keeps its own map.
    if (!mapCache.isEmpty()) {
      // 存在自定义属性
      // 复制 map 并重置 cache
      HashMap<String, Object> attrMap = new HashMap<>(mapCache);
      mapCache.clear();

      // A view that is still missing is created here only because it has attributes to track,
      // falling back to ViewCreator with the tag name.
      if (view == null) view = ViewCreator.createViewFromTag(context, name, attrs);

      if (view != null) {
        HashMap registry = app.events.UiModeManager.viewAttrMap;
        Object object = view.getTag(R.id.tag_ui_mode);
        Map<String, Object> viewAttrs;
        // A map left on the view by an earlier pass is merged into, and putAll replaces the values
        // of keys seen again.
        if (object instanceof HashMap) viewAttrs = (Map<String, Object>) object;
        else {
          viewAttrs = new HashMap<>(attrMap.size());
          view.setTag(R.id.tag_ui_mode, viewAttrs);
        }

        viewAttrs.putAll(attrMap);

        UiModeManager.registerView(context, view);
      }
    } else if (view != null) {
      // 自己拓展
      if (view instanceof UiModeChangeListener) {
        // Without tracked attributes, a view is registered only if it implements
        // UiModeChangeListener itself.
        UiModeManager.registerView(context, view);
      }
    } else {
      // With no view yet, the tag name is loaded as a class, which only works for fully qualified
      // names. Any failure is swallowed and leaves view null, so the method returns null.
      try {
        Class<?> clazz = Class.forName(name);
        if (UiModeChangeListener.class.isAssignableFrom(clazz)) {
          // 第三方 view
          view = ViewCreator.createViewFromTag(context, name, attrs);
          UiModeManager.registerView(context, view);
        }
      } catch (Exception e) {
      }
    }
    // Each TextView gets its own MaskHelper, stored under the mask tag and shared by all of its
    // wrapped compound drawables.
    if (view instanceof TextView) {
      MaskHelper helper = new MaskHelper(context, attrs);
      view.setTag(R.id.tag_ui_mode_mask_drawable, helper);
      TextView textView = (TextView) view;
      // The array holds the left, top, right and bottom drawables in that order, matching the four
      // arguments below.
      Drawable[] drawables = textView.getCompoundDrawables();
      boolean replace = false;
      for (int i = 0; i < drawables.length; i++) {
        Drawable drawable = drawables[i];
        if (drawable != null) {
          drawables[i] = new MaskDrawable(drawable, helper);
          replace = true;
        }
      }
      // Re-setting with intrinsic bounds sizes each wrapper from its inner drawable, because
      // MaskDrawable reports the inner drawable's intrinsic width and height.
      if (replace)
        textView.setCompoundDrawablesWithIntrinsicBounds(
            drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    return view;
  }
}

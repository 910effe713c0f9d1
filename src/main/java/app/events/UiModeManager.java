/*
 * Central registry for UI-mode handling and for switching between day and night. A static map ties
 * view attribute names such as "background" or "textColor" to handler objects, which getUiApply
 * returns as UiApply. getInstance lazily builds one shared manager holding a
 * UiModeInflaterSupport. setNightMode sets the AppCompat default night mode and rewrites the night
 * bits of the application Resources configuration. Below API 28 it also reaches the Resources
 * drawable cache by reflection and flushes it. appContext has to be assigned before setNightMode
 * runs, because it is dereferenced right after the AppCompat call.
 */
package app.events;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatDelegate;

import app.util2.AppUtils;

import com.obribex.uimode.intef.ApplyPolicy;
import com.obribex.uimode.intef.UiApply;
import com.facebook.appevents.cloudbridge.DrawableCacheReflection;
import com.facebook.appevents.cloudbridge.CloudBridgeUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import okio.internal.UiModeInflaterSupport;

import uiapply.CollectInActivityStateCollector;
import uiapply.ChineseSymbolTable;
import util.CollectInFragmentSharedCollector;

public final class UiModeManager implements ApplyPolicy, uiapply.UiApplyRegistry {
    /**
     * Raw map from attribute name to handler, filled in the static initialiser. getUiApply casts
     * each value to UiApply, so every value put here must implement it.
     */
    public static final HashMap viewAttrMap = new HashMap();

    public static volatile UiModeManager instance;
    public static Context appContext;
    public static HashSet cachedDrawables;
    public static final ActivityStackTracker activityTracker;
    public UiModeInflaterSupport lruCache;

    static {
        // Most attributes share CollectInActivityStateCollector and differ only in the int passed
        // in. The four compound-drawable sides use CollectInFragmentSharedCollector, and
        // foreground has its own handler type.
        viewAttrMap.put("theme", new CollectInActivityStateCollector(10));
        viewAttrMap.put("background", new CollectInActivityStateCollector(1));
        viewAttrMap.put("foreground", new ChineseSymbolTable());
        viewAttrMap.put("alpha", new CollectInActivityStateCollector(0));
        viewAttrMap.put("textColor", new CollectInActivityStateCollector(8));
        viewAttrMap.put("textColorHint", new CollectInActivityStateCollector(9));
        viewAttrMap.put("divider", new CollectInActivityStateCollector(3));
        viewAttrMap.put("src", new CollectInActivityStateCollector(7));
        viewAttrMap.put("navigationIcon", new CollectInActivityStateCollector(5));
        viewAttrMap.put("button", new CollectInActivityStateCollector(2));
        viewAttrMap.put("progressDrawable", new CollectInActivityStateCollector(6));
        viewAttrMap.put("thumb", new CollectInActivityStateCollector(11));
        viewAttrMap.put("drawableTop", new CollectInFragmentSharedCollector(3));
        viewAttrMap.put("drawableBottom", new CollectInFragmentSharedCollector(0));
        viewAttrMap.put("drawableRight", new CollectInFragmentSharedCollector(2));
        viewAttrMap.put("drawableLeft", new CollectInFragmentSharedCollector(1));
        viewAttrMap.put("invalidate", new CollectInActivityStateCollector(4));
        activityTracker = new ActivityStackTracker();
    }

    public static UiModeManager getInstance() {
        if (UiModeManager.instance == null) {
            synchronized (UiModeManager.class) {
                if (UiModeManager.instance == null) {
                    // lruCache is set before the volatile write to instance, so a thread that sees
                    // a non-null instance without taking the lock also sees its cache.
                    final UiModeManager manager = new UiModeManager();
                    manager.lruCache = new UiModeInflaterSupport();
                    UiModeManager.instance = manager;
                }
            }
        }
        return UiModeManager.instance;
    }

    /**
     * Returns null for any key that was not registered.
     */
    public final UiApply getUiApply(final String key) {
        return (UiApply) UiModeManager.viewAttrMap.get(key);
    }
    /**
     * Returns true only when the configuration's night bits actually change. Calling it again with
     * the same mode still sets the AppCompat default, but finds matching bits and returns false.
     */
    public static boolean setNightMode(int night_mode) {
        AppCompatDelegate.setDefaultNightMode(night_mode);
        Resources resources = appContext.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        // Masking with 48 keeps only the Configuration night-mode bits, which leaves 32 for night,
        // 16 for day or 0 when undefined.
        int nightMode = configuration.uiMode & 48;
        // Only AppCompat's night value 2 maps to 32; every other argument, follow-system included,
        // is forced to 16, day. Example: current bits 16 and argument 2 give 16 != 32, so the
        // configuration is rewritten.
        night_mode = night_mode == 2?32: 16;
        if (nightMode != night_mode) {
            Configuration newConfig = new Configuration(configuration);
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // -49 is the complement of 48, so this clears only the night bits before OR-ing in the
            // target. For example, uiMode 0x11 with target 32 becomes 0x21 and keeps its UI type
            // bits.
            newConfig.uiMode = newConfig.uiMode & -49 | night_mode;
            resources.updateConfiguration(newConfig, displayMetrics);

            // Below API 28 the cached drawables are flushed by hand so they reload for the new mode
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // no manual flush
            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Each field lookup runs once per process. The flag is set even when the field is
                // missing, so a failed lookup is logged once, and later calls skip the flush
                // because the field stays null.
                if (!DrawableCacheReflection.resourcesImplLookedUp) {
                    try {
                        (DrawableCacheReflection.resourcesImplField = Resources.class.getDeclaredField("mResourcesImpl")).setAccessible(true);
                    } catch (NoSuchFieldException ex) {
                        AppUtils.logError("Could not retrieve Resources#mResourcesImpl field", ex);
                    }
                    DrawableCacheReflection.resourcesImplLookedUp = true;
                }
                Field resourcesImplField = DrawableCacheReflection.resourcesImplField;
                if (resourcesImplField != null) {
                    Object resourcesImpl;
                    try {
                        // For API 24 to 27, mDrawableCache is reached through the object held in
                        // mResourcesImpl, so that object is read first. A failed read leaves it
                        // null and skips the flush.
                        resourcesImpl = resourcesImplField.get(resources);
                    } catch (IllegalAccessException ex) {
                        AppUtils.logError("Could not retrieve value from Resources#mResourcesImpl", ex);
                        resourcesImpl = null;
                    }
                    if (resourcesImpl != null) {
                        // mDrawableCache is looked up on the runtime class of that object, guarded
                        // by the same once-only flag.
                        if (!DrawableCacheReflection.drawableCacheLookedUp) {
                            try {
                                (DrawableCacheReflection.drawableCacheField = resourcesImpl.getClass().getDeclaredField("mDrawableCache")).setAccessible(true);
                            } catch (NoSuchFieldException ex) {
                                AppUtils.logError("Could not retrieve ResourcesImpl#mDrawableCache field", ex);
                            }
                            DrawableCacheReflection.drawableCacheLookedUp = true;
                        }
                        Field drawableCacheField = DrawableCacheReflection.drawableCacheField;
                        Object drawableCache = null;
                        if (drawableCacheField != null) {
                            try {
                                drawableCache = drawableCacheField.get(resourcesImpl);
                            } catch (IllegalAccessException ex) {
                                AppUtils.logError("Could not retrieve value from ResourcesImpl#mDrawableCache", ex);
                            }
                        }
                        if (drawableCache != null) {
                            // The cache object is handed to
                            // CloudBridgeUtils.clearThemedResourceCache, unlike the pre-M branch,
                            // which clears it directly as a Map.
                            CloudBridgeUtils.INSTANCE.clearThemedResourceCache(drawableCache);
                        }
                    }
                }
            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 the field is read straight from Resources, with no mResourcesImpl hop.
                if (!DrawableCacheReflection.drawableCacheLookedUp) {
                    try {
                        (DrawableCacheReflection.drawableCacheField = Resources.class.getDeclaredField("mDrawableCache")).setAccessible(true);
                    } catch (NoSuchFieldException ex) {
                        AppUtils.logError("Could not retrieve Resources#mDrawableCache field", ex);
                    }
                    DrawableCacheReflection.drawableCacheLookedUp = true;
                }
                Field drawableCacheField = DrawableCacheReflection.drawableCacheField;
                Object drawableCache = null;
                if (drawableCacheField != null) {
                    try {
                        drawableCache = drawableCacheField.get(resources);
                    } catch (IllegalAccessException ex) {
                        AppUtils.logError("Could not retrieve value from Resources#mDrawableCache", ex);
                    }
                }
                if (drawableCache != null) {
                    CloudBridgeUtils.INSTANCE.clearThemedResourceCache(drawableCache);
                }
            } else {
                // Before API 23 the field value is cast to Map. A value of any other type would
                // throw ClassCastException, which is not caught here.
                if (!DrawableCacheReflection.drawableCacheLookedUp) {
                    try {
                        (DrawableCacheReflection.drawableCacheField = Resources.class.getDeclaredField("mDrawableCache")).setAccessible(true);
                    } catch (NoSuchFieldException ex) {
                        AppUtils.logError("Could not retrieve Resources#mDrawableCache field", ex);
                    }
                    DrawableCacheReflection.drawableCacheLookedUp = true;
                }
                Field drawableCacheField = DrawableCacheReflection.drawableCacheField;
                if (drawableCacheField != null) {
                    Map drawableCache = null;
                    try {
                        drawableCache = (Map) drawableCacheField.get(resources);
                    } catch (IllegalAccessException ex) {
                        AppUtils.logError("Could not retrieve value from Resources#mDrawableCache", ex);
                    }
                    if (drawableCache != null) {
                        drawableCache.clear();
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }
}

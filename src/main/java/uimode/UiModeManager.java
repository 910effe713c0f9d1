/*
 * Tracks views weakly per context and reapplies UI-mode attributes to them. registerView files a
 * view under its Application in applicationViews, whose references also enqueue into
 * referenceQueue, or, after unwrapping ContextWrappers, under its Activity in activityViews; a
 * view that fits neither is not stored. applyToViews walks one such set, reads the attribute map
 * tagged on each live view, applies "theme" and then every other attribute through the registry's
 * matching UiApply, notifies views that listen for mode changes, and removes references whose
 * views are gone.
 */
package uimode;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;

import com.obribex.uimode.R;
import com.obribex.uimode.intef.UiApply;
import com.obribex.uimode.intef.UiModeChangeListener;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import uiapply.UiApplyRegistry;

public abstract class UiModeManager {

    // Weak reference defaults to storing application-level views
    public static final HashMap<Context, Set<WeakReference<View>>> applicationViews = new HashMap<>();
    public static final HashMap<Context, Set<WeakReference<View>>> activityViews = new HashMap<>();


    /**
     * Weak reference for storing views
     */
    public static void registerView(Context context, View view) {
        if (view == null)
            return;

        if (context instanceof Application) {
            storeView(context, view, applicationViews, referenceQueue);
            return;
        } else { // Activity and other cases
            // Find the actual Activity type
            while (!(context instanceof Activity) && context instanceof ContextWrapper)
                context = ((ContextWrapper) context).getBaseContext();

            // The loop above unwraps ContextWrappers until it reaches an Activity; if the chain
            // ends on a context that is neither, the view is silently not registered.
            if (context instanceof Activity)
                storeView(context, view, activityViews, null);
        }

    }

    public static void storeView(Context context, View view, Map<Context, Set<WeakReference<View>>> viewMap, ReferenceQueue<View> referenceQueue) {
        Set<WeakReference<View>> views = viewMap.get(context);

        if (views == null) {
            views = new HashSet<>();
            viewMap.put(context, views);
        }

        // WeakReference does not override equals, so registering the same view twice adds two
        // entries and the view is processed twice per apply.
        views.add(referenceQueue == null ? new WeakReference<>(view) : new WeakReference<>(view, referenceQueue));

    }

    /**
     * Reference queue for application-level views
     */
    public static final ReferenceQueue<View> referenceQueue = new ReferenceQueue<>();

    /**
     * weak reference, @see {@link #registerView(Context, View)} 将已经注册的视图应用皮肤更改
     */
    public static void applyToViews(UiApplyRegistry applyRegistry, Set<WeakReference<View>> views) {
        if (views == null)
            return;
        // An explicit Iterator lets cleared references be removed mid-walk without a
        // ConcurrentModificationException.
        for (Iterator<WeakReference<View>> iterator = views.iterator(); iterator.hasNext(); ) {
            WeakReference<View> reference = iterator.next();
            if (reference == null)
                continue;

            View view = reference.get();
            if (view != null) {

                Object tag = view.getTag(R.id.tag_ui_mode);

                // Only a Map tag counts as attributes; a missing or other tag skips the applying
                // step, but the view is still notified below.
                Map<String, ResourceEntry> uiModeAttr = tag instanceof Map ? (Map) tag : null;

                if (uiModeAttr != null && applyRegistry != null) {

                    // Theme is handled here and skipped in the loop, so it runs exactly once and
                    // before every other attribute.
                    if (uiModeAttr.containsKey("theme")) {
                        UiApply themeApply = applyRegistry.getUiApply("theme");
                        if (themeApply != null)
                            themeApply.applyTo(view, uiModeAttr.get("theme"));
                    }

                    for (Map.Entry<String, ResourceEntry> entry : uiModeAttr.entrySet()) {
                        String attrKey = entry.getKey();

                        if (TextUtils.equals(attrKey, "theme"))
                            continue; // skip theme

                        UiApply uiApply = applyRegistry.getUiApply(attrKey);
                        if (uiApply != null)
                            uiApply.applyTo(view, entry.getValue());
                    }
                }

                if (view instanceof UiModeChangeListener)
                    ((UiModeChangeListener) view).onUiModeChanged(); // notify the view itself

            } else {
                iterator.remove(); //Does not hold a reference to the underlying view (the view has already been destroyed)
            }
        }

    }
}

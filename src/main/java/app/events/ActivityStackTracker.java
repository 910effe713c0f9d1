/*
 * Keeps a process-wide stack of live activities and prunes view bookkeeping as activities end.
 * onActivityCreated pushes each non-null activity onto EventBus.activityStack and creates that
 * stack on first use. onActivityDestroyed removes the activity again and drops its entry from
 * UiModeManager.activityViews. It then drains UiModeManager.referenceQueue, stripping every polled
 * reference from the per-context sets in UiModeManager.applicationViews. The other lifecycle
 * callbacks do nothing.
 */
package app.events;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

import uimode.UiModeManager;

public final class ActivityStackTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        if (activity == null) {
            return;
        }
        // The null check is repeated under the EventBus class lock, so two threads arriving
        // together for the first activity do not each install a stack and lose one push.
        if (EventBus.activityStack == null) {
            synchronized (EventBus.class) {
                if (EventBus.activityStack == null) {
                    EventBus.activityStack = new Stack<>();
                }
            }
        }
        EventBus.activityStack.push(activity);
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        final AbstractCollection activityStack = EventBus.activityStack;
        if (activityStack != null && activity != null) {
            activityStack.remove(activity);
        }
        UiModeManager.activityViews.remove(activity);
        final HashMap viewMap = UiModeManager.applicationViews;
        while (true) {
            // Each polled reference is searched for in every context's set. A context whose set
            // becomes empty is removed through the iterator, which keeps the key-set walk free of
            // ConcurrentModificationException.
            final WeakReference weakReference = (WeakReference) UiModeManager.referenceQueue.poll();
            if (weakReference == null) {
                break;
            }
            final Iterator iterator = viewMap.keySet().iterator();
            while (iterator.hasNext()) {
                final Set set = (Set) viewMap.get((Context) iterator.next());
                set.remove(weakReference);
                if (set.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }
}

// Stand-in for Firebase Performance Monitoring's first-draw listener (firebase-perf is not served by any
// registry): runs a callback after the view's next draw, once.
package com.google.firebase.perf.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

public class FirstDrawDoneListener implements ViewTreeObserver.OnDrawListener {
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private final View view;
    private Runnable callback;

    public FirstDrawDoneListener(View view, Runnable callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onDraw() {
        Runnable toRun = callback;
        if (toRun == null) {
            return;
        }
        callback = null;
        // A draw listener must not be removed while the draw is dispatched.
        mainThreadHandler.post(() -> view.getViewTreeObserver().removeOnDrawListener(this));
        mainThreadHandler.postAtFrontOfQueue(toRun);
    }

    /** Starts listening for the view's draws (run from a global-layout callback once the view is attached). */
    public static void attach(FirstDrawDoneListener listener, View view) {
        view.getViewTreeObserver().addOnDrawListener(listener);
    }
}

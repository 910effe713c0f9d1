package com.selvalor.online.widget.web;

import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.selvalor.online.databinding.ActivityWebBinding;

import java.lang.ref.WeakReference;

/**
 * Bridge that WebActivity hands to its page as "JSCallAndroid". The page calls come on the
 * WebView's own thread, so each one is posted to the screen's main thread as a JsInterfaceTask;
 * nothing is done once the screen is gone.
 */
public final class JsInterface {
    public final WeakReference<WebActivity> activityRef;

    public JsInterface(WeakReference<WebActivity> activityRef) {
        this.activityRef = activityRef;
    }

    /** The page hides the screen's toolbar. */
    @JavascriptInterface
    public void hideToolbar() {
        post(2);
    }

    /** The page hides the toolbar and the status bar and draws over the whole screen. */
    @JavascriptInterface
    public void hideToolbarAndStatusBar() {
        post(0);
    }

    /** The page's assets button: the web screen closes so the user is back in the app. */
    @JavascriptInterface
    public void onAssetClick() {
        post(1);
    }

    private void post(int type) {
        WebActivity activity = activityRef.get();
        if (activity != null) {
            activity.runOnUiThread(new JsInterfaceTask(this, type));
        }
    }

    public static void runHideToolbar(JsInterface jsInterface) {
        WebActivity activity = jsInterface.activityRef.get();
        if (activity == null) {
            return;
        }
        activity.setHideToolbar(true);
        ActivityWebBinding binding = activity.obtainBinding();
        if (binding != null) {
            binding.toolBar.setVisibility(View.GONE);
        }
    }

    public static void runHideToolbarAndStatusBar(JsInterface jsInterface) {
        WebActivity activity = jsInterface.activityRef.get();
        if (activity == null) {
            return;
        }
        activity.setHideToolbarAndStatusBar(true);
        ActivityWebBinding binding = activity.obtainBinding();
        if (binding != null) {
            binding.toolBar.setVisibility(View.GONE);
        }
        WindowInsetsControllerCompat controller =
                new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.statusBars());
    }

    public static void finishOnAssetClick(JsInterface jsInterface) {
        WebActivity activity = jsInterface.activityRef.get();
        if (activity != null) {
            activity.finish();
        }
    }
}

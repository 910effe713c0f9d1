// Stand-in for EasyFloat's float-window helper (com.lzf.easyfloat, not served by any registry), under the
// short package the app's code names it by: one floating view added to the WindowManager, with the size
// it was last laid out at, so a layout change can keep the window anchored on its gravity side.
package floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class EasyFloatWindow {

    /** The settings the window was built with. */
    public static class Config {
        /** Which side stays put when the content's size changes (Gravity flags). */
        public int layoutChangedGravity = Gravity.START | Gravity.TOP;
    }

    public final Config config;
    public final View floatView;
    /** The content size at the last layout pass; -1 until the first one. */
    public int lastWidth = -1;
    public int lastHeight = -1;

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams;

    public EasyFloatWindow(Context context, View floatView, Config config) {
        this.floatView = floatView;
        this.config = config;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public WindowManager windowManager() {
        return windowManager;
    }

    /** Adds the view as a floating window. */
    public void show() {
        if (floatView.getParent() == null) {
            windowManager.addView(floatView, layoutParams);
        }
    }

    /** Removes the floating window. */
    public void dismiss() {
        if (floatView.getParent() != null) {
            windowManager.removeViewImmediate(floatView);
        }
    }
}

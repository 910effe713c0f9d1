/*
 * Detects the soft keyboard opening or closing by measuring the decor view's visible frame on
 * every global layout. It compares that height with the last height stored in the listener's
 * keyboardHeight field. When the height changes by more than 200 pixels, it posts a
 * SoftKeyBoardStateRunnable to the main handler and stores the new height.
 */
package ui.keyboard;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import com.selvalor.online.ui.find.child.calculator.helper.SoftKeyBoardListener;

/**
 * 通过decorView可见区域的高度变化判断软键盘的弹出与收起
 */
public final class SoftKeyBoardGlobalListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SoftKeyBoardListener listener;

    public SoftKeyBoardGlobalListener(SoftKeyBoardListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onGlobalLayout() {
        SoftKeyBoardListener l = listener;
        // A destroyed listener or a missing decor view ends the call with no measurement.
        if (l.destroyed) return;
        if (l.decorView == null) return;
        try {
            Rect rect = new Rect();
            View decorView = l.decorView;
            if (decorView != null) decorView.getWindowVisibleDisplayFrame(rect);
            int availableHeight = rect.height();
            // Despite its name, keyboardHeight holds the last recorded visible height, and 0 means
            // nothing has been recorded yet.
            final int keyboardHeight = l.keyboardHeight;

            // The first layout only stores a baseline and reports nothing.
            if (keyboardHeight == 0) {
                l.keyboardHeight = availableHeight;
                return;
            }

            if (keyboardHeight == availableHeight) return;
            // Example: a baseline of 1800 and a visible height of 1000 gives 800, which is above
            // 200, so mode 0 (shown) is posted and the baseline becomes 1000.
            int hei = keyboardHeight - availableHeight;
            if (hei > 200) {// 可见高度减少超过200认为键盘弹出
                final Handler mHandler = l.mainHandler;
                SoftKeyBoardStateRunnable detectRunnable = new SoftKeyBoardStateRunnable(l, hei, 0);
                mHandler.post(detectRunnable);
                l.keyboardHeight = availableHeight;
            } else {
                // Continuing the example: a height of 1800 against 1000 gives 800, so mode 1
                // (hidden) is posted.
                hei = availableHeight - keyboardHeight;
                if (hei > 200) {
                    // 可见高度增加超过200认为键盘收起
                    final Handler mHandler = l.mainHandler;
                    SoftKeyBoardStateRunnable detectRunnable = new SoftKeyBoardStateRunnable(l, hei, 1);
                    mHandler.post(detectRunnable);
                    l.keyboardHeight = availableHeight;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

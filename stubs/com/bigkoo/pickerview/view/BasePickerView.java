// Stand-in for Android-PickerView 4.x (not served by any registry).
// BasePickerView: a picker laid over its decor view (a container the caller names, or the activity's
// content); shown and dismissed by adding and removing its root view.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {
    public final Context context;
    public PickerOptions options;
    public ViewGroup rootView;
    public ViewGroup contentContainer;
    public boolean showing;
    public boolean dismissing;
    protected View clickView;

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected void initViews() {
        if (options.decorView == null && context instanceof Activity) {
            options.decorView = ((Activity) context).findViewById(android.R.id.content);
        }
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(options.bgColor);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setKeyBackCancelable(true);
    }

    /**
     * withAnim is ignored: the root view is added at once, with no in-animation as the library
     * plays.
     */
    public void show(View v, boolean withAnim) {
        clickView = v;
        if (showing) {
            return;
        }
        showing = true;
        options.decorView.addView(rootView);
        rootView.requestFocus();
    }

    public void show(View v) {
        show(v, true);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Removal is only posted, with no out-animation; until it runs, showing stays true and further
     * calls return early.
     */
    public void dismiss() {
        if (dismissing) {
            return;
        }
        dismissing = true;
        options.decorView.post(() -> {
            options.decorView.removeView(rootView);
            showing = false;
            dismissing = false;
        });
    }

    /** Whether the back key dismisses the picker. */
    public void setKeyBackCancelable(boolean isCancelable) {
        rootView.setFocusable(isCancelable);
        rootView.setFocusableInTouchMode(isCancelable);
        rootView.setOnKeyListener(isCancelable ? (View.OnKeyListener) (v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && showing) {
                dismiss();
                return true;
            }
            return false;
        } : null);
    }
}

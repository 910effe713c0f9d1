// Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry): the frame a float window's content sits in;
// it hands every touch to touchListener (to drag the window) and tells layoutListener when it
// has been laid out.
package com.lzf.easyfloat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ParentFrameLayout extends FrameLayout {
    public interface OnFloatTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnLayoutListener {
        void onLayout();
    }

    public OnFloatTouchListener touchListener;
    public OnLayoutListener layoutListener;
    private boolean isCreated;

    public ParentFrameLayout(Context context) {
        super(context);
    }

    public ParentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!isCreated) {
            isCreated = true;
            if (layoutListener != null) {
                layoutListener.onLayout();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.onTouch(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        return super.onTouchEvent(event) || touchListener != null;
    }
}

/*
 * Lays out a ThumbView and a CountView side by side and makes the whole row clickable. The row
 * keeps its own liked flag and count, seeded from the ThumbUpView attributes and pushed to both
 * children at construction; each click flips the flag, moves the count by one, asks the thumb to
 * toggle and reports the new state to the listener, if one is set.
 */
package com.selvalor.online.ui.mine.child.message.widget.like;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.selvalor.online.R;

/**
 * 点赞控件: a thumb and the like count. A click likes or takes the like back, updates the count and
 * tells the listener.
 */
public class ThumbUpView extends LinearLayout implements View.OnClickListener {

    public int likeCount;
    public boolean isThumbUp;
    public ThumbView thumbView;
    public CountView countView;
    private ThumbView.ThumbUpClickListener thumbUpClickListener;

    public ThumbUpView(Context context) {
        this(context, null);
    }

    public ThumbUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ThumbUpView);
        likeCount = array.getInt(R.styleable.ThumbUpView_tuv_count, 0);
        isThumbUp = array.getBoolean(R.styleable.ThumbUpView_tuv_isThumbUp, false);
        // The default gap between thumb and count is 4dp, for example 8 pixels at density 2, used
        // as the count's start margin.
        int padding = array.getDimensionPixelSize(R.styleable.ThumbUpView_tuv_drawable_padding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        int textColor = array.getColor(R.styleable.ThumbUpView_tuv_text_color, Color.GRAY);
        float textSize = array.getDimension(R.styleable.ThumbUpView_tuv_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        array.recycle();

        thumbView = new ThumbView(context);
        // Seeding the thumb from isThumbUp keeps the two flags equal, which onClick relies on
        // since it flips them separately.
        thumbView.setIsThumbUp(isThumbUp);
        addView(thumbView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        countView = new CountView(context);
        countView.setTextColor(textColor);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        countView.setCount(likeCount);
        LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        countParams.setMarginStart(padding);
        addView(countView, countParams);

        setOnClickListener(this);
    }

    public void setThumbUpClickListener(ThumbView.ThumbUpClickListener listener) {
        this.thumbUpClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks while the thumb's bounce is running are ignored.
        if (!thumbView.animationEnded) {
            return;
        }
        isThumbUp = !isThumbUp;
        // Clamped at zero: a row that starts liked with a count of 0 stays at 0 when the like is
        // taken back.
        likeCount = Math.max(0, likeCount + (isThumbUp ? 1 : -1));
        countView.setCount(likeCount);
        thumbView.toggle();
        if (thumbUpClickListener != null) {
            if (isThumbUp) {
                thumbUpClickListener.onThumbUp();
            } else {
                thumbUpClickListener.onThumbUpCanceled();
            }
        }
    }
}

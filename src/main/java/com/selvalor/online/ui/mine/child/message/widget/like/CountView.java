/*
 * Shows a count that never goes below zero, with its text color, size and starting value read from
 * the CountView attributes.
 */
package com.selvalor.online.ui.mine.child.message.widget.like;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.selvalor.online.R;

/**
 * 点赞数: the like count beside the thumb.
 */
public class CountView extends AppCompatTextView {

    private int count;

    public CountView(Context context) {
        this(context, null);
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CountView);
        setTextColor(array.getColor(R.styleable.CountView_cv_text_color, Color.GRAY));
        // The size changes only when the attribute is given; otherwise the text keeps the size the
        // base class set up.
        if (array.hasValue(R.styleable.CountView_cv_text_size)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(R.styleable.CountView_cv_text_size, getTextSize()));
        }
        setCount(array.getInt(R.styleable.CountView_cv_count, 0));
        // Recycling after the last read returns the typed array to the system's pool.
        array.recycle();
    }

    public void setCount(int count) {
        // Negative input is clamped, so setCount(-3) stores and shows 0.
        this.count = Math.max(0, count);
        setText(String.valueOf(this.count));
    }

    public int getCount() {
        return count;
    }
}

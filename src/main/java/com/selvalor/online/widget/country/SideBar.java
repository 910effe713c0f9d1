/*
 * A vertical strip of 27 index letters that paints itself and tracks touches itself. The height
 * between the paddings is split into equal rows. onDraw centres each letter in its row, and
 * onTouchEvent maps the finger's y to a row. That row is stored in selected, which onDraw reads to
 * pick the highlight colour.
 */
package com.selvalor.online.widget.country;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.selvalor.online.R;

/**
 * 说明: 字母索引栏, the letters A-Z and # from top to bottom; the letter under the finger is drawn
 * in the select colour while it is touched.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int letterColor;
    private int selectColor;
    /**
     * The index of the highlighted letter, or -1 when none is touched.
     */
    private int selected = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SideBar);
        letterColor = array.getColor(R.styleable.SideBar_letterColor, Color.GRAY);
        selectColor = array.getColor(R.styleable.SideBar_selectColor, Color.BLACK);
        // Without styled attributes, the letters are gray, the touched one is black, and the size
        // is 12 sp.
        float letterSize = array.getDimension(R.styleable.SideBar_letterSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        array.recycle();
        paint.setTextSize(letterSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? selectColor : letterColor);
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2f;
            // The baseline is shifted by the mean of ascent and descent so each letter sits
            // centred on its row.
            canvas.drawText(LETTERS[i], x, centerY - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        // For example, a 540 px tall strip without padding has 20 px rows, so y = 65 picks index
        // 3, D. The clamp below makes a finger above or below the strip pick A or #.
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Repaints only when the row changes, not on every move event.
                if (index != selected) {
                    selected = index;
                    invalidate();
                }
                // Returning true for the down event keeps the move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

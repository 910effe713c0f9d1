/*
 * Draws a red badge beside a radio button's label after the normal drawing. The setters change the
 * number, visibility, size or padding and then invalidate, and onDraw reads those fields on the
 * next pass. It draws a dot for zero and a rounded pill with the count for anything above zero.
 * Size and padding are held in dp and scaled by the display density only when drawn.
 */
package com.selvalor.online.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 带角标的RadioButton: a red badge at the top end of the text. A number above 0 is drawn in the
 * badge, 0 shows a plain dot and a negative number hides it.
 */
public class BadgeRadioButton extends AppCompatRadioButton {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no badge, and setBadgeNumber keeps badgeShown in step with the sign of the number.
     */
    private int badgeNumber = -1;
    private boolean badgeShown = true;
    /** Badge size and padding in dp. */
    private int badgeSize = 8;
    private int badgePadding = 2;

    public BadgeRadioButton(Context context) {
        this(context, null);
    }

    public BadgeRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public BadgeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        badgePaint.setColor(Color.RED);
        numberPaint.setColor(Color.WHITE);
        numberPaint.setTextAlign(Paint.Align.CENTER);
    }

    public BadgeRadioButton setBadgeNumber(int number) {
        badgeNumber = number;
        badgeShown = number >= 0;
        invalidate();
        return this;
    }

    public BadgeRadioButton setBadgeSize(int sizeDp) {
        badgeSize = sizeDp;
        invalidate();
        return this;
    }

    public BadgeRadioButton setBadgePadding(int paddingDp) {
        badgePadding = paddingDp;
        invalidate();
        return this;
    }

    /**
     * This only hides or reveals the badge; with a negative badgeNumber, onDraw still draws
     * nothing after setBadgeShown(true).
     */
    public BadgeRadioButton setBadgeShown(boolean shown) {
        badgeShown = shown;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!badgeShown || badgeNumber < 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float padding = badgePadding * density;
        float textWidth = getPaint().measureText(getText().toString());
        // Finds the end of the label, taking it as centred between the compound paddings: the
        // middle of that span plus half the text width, kept inside the right padding.
        float textEnd = Math.min(getWidth() - getPaddingRight(),
                (getWidth() + getCompoundPaddingLeft() - getCompoundPaddingRight() + textWidth) / 2f);
        if (badgeNumber == 0) {
            float radius = badgeSize * density / 2f;
            float cx = Math.min(getWidth() - radius, textEnd + padding + radius);
            // Places the dot near the top of the text line, at least one radius below the view's
            // top so the dot is not clipped.
            float cy = Math.max(radius, getHeight() / 2f - getTextSize() / 2f);
            canvas.drawCircle(cx, cy, radius, badgePaint);
            return;
        }
        // Counts above 99 collapse, so 120 shows "99+".
        String text = badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        numberPaint.setTextSize(badgeSize * density * 0.7f);
        float height = badgeSize * density;
        // The pill is at least as wide as it is tall, so a single digit gets a circle; for
        // example, 8 dp at density 2 gives a 16 px high badge with 11.2 px text.
        float width = Math.max(height, numberPaint.measureText(text) + padding * 2);
        float left = Math.min(getWidth() - width, textEnd + padding);
        float top = Math.max(0f, getHeight() / 2f - getTextSize() / 2f - height / 2f);
        canvas.drawRoundRect(left, top, left + width, top + height, height / 2f, height / 2f, badgePaint);
        Paint.FontMetrics fm = numberPaint.getFontMetrics();
        // Subtracting the mean of ascent and descent centres the glyphs vertically in the pill.
        canvas.drawText(text, left + width / 2f, top + height / 2f - (fm.ascent + fm.descent) / 2f, numberPaint);
    }
}

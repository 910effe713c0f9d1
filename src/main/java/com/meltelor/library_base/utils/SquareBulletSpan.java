/*
 * Leading-margin span that draws a filled bar in the given color down the full height of every
 * line it covers, indenting the text by the bar plus a gap.
 */
package com.meltelor.library_base.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * 正方形项目跨度。
 */
public final class SquareBulletSpan implements LeadingMarginSpan {

    public final int color;
    /**
     * The bar's width and the gap between it and the text, in pixels (the standard ones of
     * android.text.style.QuoteSpan).
     */
    public final int width = 2;
    public final int gapWidth = 2;

    /**
     * @param color         符号漫的颜色。
     */
    public SquareBulletSpan(int color) {
        this.color = color;
    }

    /**
     * Margin is 2 + 2 = 4 px, the bar's width plus the gap.
     */
    @Override
    public int getLeadingMargin(boolean first) {
        return width + gapWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseLine, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {

        // The paint is shared with the text, so its style and color are restored after drawing.
        Paint.Style style = paint.getStyle();
        int oldColor = paint.getColor();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // No first-line check, so the bar runs from the top to the bottom of each line, forming
        // one continuous stripe; dir makes it grow left from x in right-to-left text.
        canvas.drawRect(x, top, x + dir * width, bottom, paint);
        paint.setStyle(style);
        paint.setColor(oldColor);
    }
}

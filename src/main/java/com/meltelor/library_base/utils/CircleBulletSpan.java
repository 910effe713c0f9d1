/*
 * Leading-margin span that draws a filled circle in the bullet color, only beside the first line
 * of the text it covers, and indents that text by the bullet width plus a gap.
 */
package com.meltelor.library_base.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * 圆形项目符号跨度。
 */
public final class CircleBulletSpan implements LeadingMarginSpan {
    /**
     * Built lazily on the first hardware-accelerated draw and reused by later draws of this span.
     */
    public Path circlePath = null;
    public final int color;
    /**
     * The bullet's radius and the gap between it and the text, in pixels (the standard ones of
     * android.text.style.BulletSpan).
     */
    public final int radius = 4;
    public final int gapWidth = 2;

    /**
     * Creates a bullet span.
     *
     * @param color  The color of the bullets.
     */
    public CircleBulletSpan(int color) {
        this.color = color;
    }

    /**
     * Margin is 2 * 4 + 2 = 10 px, the circle's diameter plus the gap.
     */
    @Override
    public int getLeadingMargin(boolean first) {
        return 2 * radius + gapWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Later lines of a multi-line span have a different start, so only the first line gets a
        // bullet.
        if (((Spanned) text).getSpanStart(this) == start) {
            // The paint is shared with the text, so its style and color are saved here and
            // restored after drawing.
            Paint.Style style = paint.getStyle();
            int oldcolor = paint.getColor();
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            // On a hardware-accelerated canvas the circle is drawn as a cached path at the origin,
            // moved into place by translating the canvas.
            if (canvas.isHardwareAccelerated()) {
                if (circlePath == null) {
                    circlePath = new Path();
                    circlePath.addCircle(0.0f, 0.0f, radius, Path.Direction.CW);
                }
                canvas.save();
                // Centre sits one radius inside the margin edge: x + 4 for left-to-right text (dir
                // 1), x - 4 for right-to-left (dir -1), vertically halfway between the line's top
                // and bottom.
                canvas.translate(x + dir * radius, (top + bottom) / 2.0f);
                canvas.drawPath(circlePath, paint);
                canvas.restore();
            } else {
                // Software canvases draw the circle directly at the same centre.
                canvas.drawCircle(x + dir * radius, (top + bottom) / 2.0f, radius, paint);
            }
            paint.setColor(oldcolor);
            paint.setStyle(style);
        }
    }
}

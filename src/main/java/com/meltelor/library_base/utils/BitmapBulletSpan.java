/*
 * Leading-margin span that draws a bitmap beside the text and enlarges line metrics so a bitmap
 * taller than the text fits. chooseHeight measures and caches heights in public fields across
 * calls, and drawLeadingMargin reads lineHeight from that cache to place the bitmap. None of the
 * cached fields is ever reset, so an instance keeps the values measured for the first text it was
 * laid out in.
 */
package com.meltelor.library_base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;

public final class BitmapBulletSpan implements LeadingMarginSpan, LineHeightSpan {
    /**
     * 自定义的位图
     */
    public Bitmap bitmap;
    /**
     * 位图与文字之间的间距。
     */
    public int padding;
    /**
     * Zero until chooseHeight runs on the line that ends the span; drawLeadingMargin then uses it
     * to bottom-align the bitmap.
     */
    public int lineHeight; // line height at the span end plus the base line height
    public int baseLineHeight; // height of text only
    public int ascentOverflow;
    public int descentOverflow;
    /**
     * Set once the later-line correction has been applied, so it is applied to at most one line.
     */
    public boolean adjusted;

    /**
     * Same margin for first and later lines: bitmap width plus padding, for example 24 + 8 = 32
     * px.
     */
    @Override
    public int getLeadingMargin(boolean first) {
        return bitmap.getWidth() + padding;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int istartv, int v, Paint.FontMetricsInt fm) {
        // Determine base line height and cache it.
        if (0 == baseLineHeight) {
            // Cached on the first call only, as the distance from the span's starting line top to
            // the current line top.
            baseLineHeight = (v - istartv);
        }
        // Runs on the line where the span ends, and only while ascentOverflow is still zero; the
        // result becomes the cached overflow for all later calls.
        if (0 == ascentOverflow && end == ((Spanned) text).getSpanEnd(this)) {
            int bmHeight = bitmap.getHeight();
            // Overflow is how much the bitmap is taller than the span measured from its start to
            // this line's descent, for example a 50 px bitmap against 40 px of text gives 10.
            ascentOverflow = bmHeight - (fm.descent + v - fm.ascent - istartv);
            descentOverflow = bmHeight - (fm.bottom + v - fm.top - istartv);
            lineHeight = baseLineHeight + (v - istartv);
        } else if (ascentOverflow > 0 || descentOverflow > 0) {
            // On the span's first line the ascent and top move up by the overflow, making room for
            // the bitmap; because overflow is measured on the span's last line, this branch takes
            // effect on a later chooseHeight pass over the first line.
            if (start == ((Spanned) text).getSpanStart(this)) {
                if (ascentOverflow > 0) fm.ascent -= ascentOverflow;
                if (descentOverflow > 0) fm.top -= descentOverflow;
            } else if (!adjusted) {
                if (ascentOverflow > 0) fm.ascent += ascentOverflow;
                if (descentOverflow > 0) fm.top += descentOverflow;
                adjusted = true;
            }
        }
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        Bitmap bm = bitmap;
        // Positions from the top of the span's first line, whatever line is currently being drawn.
        int lineForOffset = layout.getLineForOffset(((Spanned) text).getSpanStart(this));
        int lineTop = layout.getLineTop(lineForOffset);
        // For right-to-left text x marks the right edge, so the bitmap is shifted left by its own
        // width.
        if (dir < 0) {
            x -= bm.getWidth();
        }
        // Bottom-aligns the bitmap within the cached line height when that is taller, for example
        // a 60 px line and a 40 px bitmap draw 20 px below the line top; otherwise it is drawn at
        // the line top.
        int yOffset = lineHeight - bm.getHeight();
        if ((yOffset > 0))
            canvas.drawBitmap(bm, x, lineTop + yOffset, paint);
        else
            canvas.drawBitmap(bm, x, lineTop, paint);
    }
}

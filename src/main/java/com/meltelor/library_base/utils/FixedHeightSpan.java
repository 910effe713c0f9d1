/*
 * Line-height span that raises the ascent and top of each line it covers until the span reaches at
 * least the requested height; it leaves text drawing unchanged.
 */
package com.meltelor.library_base.utils;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.LineHeightSpan;

/**
 * 字符样式改变文本的排版外观
 */
public final class FixedHeightSpan extends CharacterStyle implements LineHeightSpan {
    public final int height;

    /**
     *  构造函数，设置固定的高度。
     */
    public FixedHeightSpan(int height) {
        this.height = height;
    }

    /**
     * Only ever enlarges the metrics; a line that is already at least as tall as height is left as
     * it is.
     */
    @Override
    public void chooseHeight(CharSequence text, int start, int end,
                             int spanstartv, int lineHeight,
                             Paint.FontMetricsInt fm) {
        // Shortfall between height and the span's extent from its start down to this line's
        // descent; for example, on the span's first line with ascent -20, descent 5 and height 40,
        // the shortfall is 40 - 25 = 15, so ascent becomes -35.
        int deltaAscent = height - (fm.descent + lineHeight - fm.ascent - spanstartv);
        if (deltaAscent > 0) {
            fm.ascent -= deltaAscent;
        }
        // Same calculation for top and bottom, the outer bounds that include extra font padding.
        int deltaTop = height - (fm.bottom + lineHeight - fm.top - spanstartv);
        if (deltaTop > 0) {
            fm.top -= deltaTop;
        }
    }

    /**
     * Leaves the paint untouched; only the line metrics change.
     */
    @Override
    public void updateDrawState(TextPaint ds) {

    }

}

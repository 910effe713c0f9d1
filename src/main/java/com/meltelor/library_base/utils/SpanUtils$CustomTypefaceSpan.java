/*
 * TypefaceSpan subclass that routes both drawing and measuring updates through one static helper
 * that inspects the paint's current typeface.
 */
package com.meltelor.library_base.utils;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

@SuppressLint("ParcelCreator")
class SpanUtils$CustomTypefaceSpan extends TypefaceSpan {

    /**
     * Passes a null family name to TypefaceSpan.
     */
    protected SpanUtils$CustomTypefaceSpan() {
        super((String) null);
    }

    /**
     * Drawing and measuring share the same helper, so both paths behave the same way.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds);
        throw null;
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint);
        throw null;
    }

    /**
     * Reads the paint's typeface and its style when one is set; a paint without a typeface skips
     * that read.
     */
    public static void applyCustomTypeFace(TextPaint paint) {
        Typeface typeface = paint.getTypeface();
        if (typeface != null) {
            typeface.getStyle();
        }
        // this span carries no typeface of its own, so applying it always fails
        throw null;
    }
}

/*
 * Character style that adds a glow around text, blurred by radius and drawn in the text's own
 * color.
 */
package com.meltelor.library_base.utils;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * 文本投影处理span
 */
public final class ShadowSpan extends CharacterStyle implements UpdateAppearance {
    public float radius;

    @Override
    public void updateDrawState(TextPaint tp) {
        // Zero offsets centre the shadow behind the glyphs; the color is read from the paint at
        // draw time, so it follows any color span applied alongside.
        tp.setShadowLayer(radius, 0.0f, 0.0f, tp.getColor());
    }
}

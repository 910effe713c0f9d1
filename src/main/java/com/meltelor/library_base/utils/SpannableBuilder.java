/*
 * Builds styled text one piece at a time into a single SpannableStringBuilder. Callers set text,
 * then configure that piece through setters or the public fields; the next setText, or a direct
 * appendWithSpans call, appends the pending piece, covers it with one span per configured setting
 * and resets every setting. The last piece is therefore only appended by a final appendWithSpans
 * call. A color setting exactly equal to the sentinel value cannot be applied, since it reads as
 * unset.
 */
package com.meltelor.library_base.utils;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import android.text.style.ClickableSpan;
import appcontext.AppContextHolder;

/**
 * Appends text pieces to one {@link SpannableStringBuilder} and applies the configured spans to each piece.
 * Colors use -16777217 and the other settings -1 to mean "not set".
 */
public final class SpannableBuilder {
    private final static String ls = System.getProperty("line.separator");
    /**
     * Read once, when the class is initialized, and used to load drawables for image bullets.
     */
    public static final Application application = AppContextHolder.getApplication();
    /**
     * Collects every appended piece; read it after the final appendWithSpans.
     */
    public final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Reset to SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at a piece's edges does not pick
     * up its spans.
     */
    public int flags;
    public int foregroundColor;
    public int backgroundColor;
    public int bulletColor;
    public int lineHeight;
    public int circleBulletColor;
    public int leadingMargin;
    public boolean bold;
    public int imageResId;
    public int imageMargin;
    public int textSize;
    public float relativeSize;
    public float scaleX;
    public float blurRadius;
    public float shadowRadius;
    public ClickableSpan clickSpan;
    /**
     * The pending piece; empty means nothing is appended on the next flush.
     */
    public CharSequence text = "";


    /**
     * Constructs a new {@code SpannableBuilder}.
     */
    public SpannableBuilder() {
        // Without this the fields would start at 0, which the flush would treat as set values, for
        // example a transparent color or a zero line height.
        reset();
    }

    /**
     * Settings made before this call belong to the previous piece; settings made after it apply to
     * the new text.
     */
    public final SpannableBuilder setText(CharSequence text) {
        // Flushes the previous piece first so its spans cover only its own range.
        appendWithSpans();
        this.text = text;
        return this;
    }

    /**
     * The size, in pixels, of the current piece.
     */
    public final SpannableBuilder setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public final SpannableBuilder setForegroundColor(int foregroundColor) {
        this.foregroundColor = foregroundColor;
        return this;
    }

    public final SpannableBuilder setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    /**
     * Appends the pending text and adds spans over its range only, from the builder's old length
     * to its new length; for example, appending "abc" to a 5-character builder styles 5 to 8.
     */
    public final void appendWithSpans() {
        // Empty text skips appending and styling, but the settings are still reset below.
        if (text.length() != 0) {
            // start
            int start = builder.length();
            builder.append(text);
            // end
            int end = builder.length();
            // Each setting is checked against its own sentinel, and several spans may cover the
            // same piece.
            if (foregroundColor != -16777217) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flags);
            }
            if (backgroundColor != -16777217) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, flags);
            }
            // Indents the first and later lines by leadingMargin pixels only on the first line,
            // since the rest offset is 0.
            if (leadingMargin != -1) {
                builder.setSpan(new LeadingMarginSpan.Standard(leadingMargin, 0), start, end, flags);
            }
            if (bulletColor != -16777217) {
                builder.setSpan(new SquareBulletSpan(bulletColor), start, end, flags);
            }
            if (circleBulletColor != -16777217) {
                builder.setSpan(new CircleBulletSpan(circleBulletColor), start, end, flags);
            }

            // Image bullets need both a resource id and a margin; there are no setters for these,
            // so they are set through the public fields.
            if (imageMargin != -1 && imageResId != -1) {
                BitmapBulletSpan bulletSpan = new BitmapBulletSpan();
                Drawable drawable = ContextCompat.getDrawable(application, imageResId);
                Canvas canvas = new Canvas();
                // Rasterizes the drawable at its intrinsic size; a drawable without a positive
                // intrinsic width and height, such as a plain color, makes createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                canvas.setBitmap(bitmap);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                drawable.draw(canvas);
                bulletSpan.bitmap = bitmap;
                bulletSpan.padding = imageMargin;
                builder.setSpan(bulletSpan, start, end, flags);
            }
            // False means textSize is in pixels, not density-independent units.
            if (textSize != -1) {
                builder.setSpan(new AbsoluteSizeSpan(textSize, false), start, end, flags);
            }
            if (relativeSize != -1f) {
                builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, flags);
            }
            if (scaleX != -1f) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, flags);
            }
            if (lineHeight != -1) {
                builder.setSpan(new FixedHeightSpan(lineHeight), start, end, flags);
            }
            if (bold) {
                builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, flags);
            }
            if (clickSpan != null) {
                // The caller's own instance is attached; attaching the same instance to a later
                // piece moves it there, because a Spannable holds each span object at only one
                // range.
                builder.setSpan(clickSpan, start, end, flags);
            }
            if (blurRadius != -1f) {
                builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)), start, end, flags);
            }
            if (shadowRadius != -1f) {
                ShadowSpan shadowSpan = new ShadowSpan();
                shadowSpan.radius = shadowRadius;
                builder.setSpan(shadowSpan, start, end, flags);
            }
        }
        // reset the span settings
        reset();
    }

    /**
     * Restores every styling setting to its unset sentinel; text and builder are left as they are,
     * so another appendWithSpans without setText appends the same text again, unstyled.
     */
    public final void reset() {
        flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        foregroundColor = -16777217;
        backgroundColor = -16777217;
        lineHeight = -1;
        bulletColor = -16777217;
        leadingMargin = -1;
        circleBulletColor = -16777217;
        imageResId = -1;
        imageMargin = -1;
        textSize = -1;
        relativeSize = -1f;
        scaleX = -1f;
        bold = false;
        clickSpan = null;
        blurRadius = -1f;
        shadowRadius = -1f;
    }
}

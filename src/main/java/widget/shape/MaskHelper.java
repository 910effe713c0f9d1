/*
 * Works out a mask color for an image view and paints it as a layer over the drawn content. The
 * constructor reads the maskUnion flag and the raw maskColor attribute, sorting it into a theme
 * attribute id, a color resource id or a literal color. It then calls updateMaskColor, which uses
 * the first source found in that order and otherwise falls back to the default theme attribute.
 * drawMask fills the whole canvas with the resolved color, either over every pixel or only over
 * pixels already drawn.
 */
package widget.shape;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obribex.uimode.R;

/**
 * Masks
 */
public final class MaskHelper {
    /**
     * Shared by every instance and overwritten by each theme lookup, so its fields must be read
     * right after resolveAttribute returns.
     */
    public final static TypedValue sharedTypedValue = new TypedValue();
    public final static int defaultMaskColorAttr = R.attr.maskColor;
    public final Context context;
    /**
     * when true, maskImageView imageView union maskColor layer.
     */
    public boolean maskUnion;
    /**
     * drawMask builds this lazily from maskUnion and then keeps it, so changing maskUnion after
     * the first draw has no effect unless this is set back to null.
     */
    public PorterDuffXfermode xfermode;
    /**
     * xml set theme attr res id maskColor
     */
    public int themeAttrRes = 0;
    /**
     * xml set color res id maskColor
     */
    public int colorRes = 0;
    /**
     * xml set maskColor value
     */
    public Integer colorValue = null;

    /**
     * current maskColor value
     */
    public int maskColor = 0;
    /**
     * mask layer paint
     */
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskHelper(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaskImageView);
            maskUnion = ta.getBoolean(R.styleable.MaskImageView_maskUnion, false);
            ta.recycle();

            // The raw attribute string is scanned, not the typed value, so the kind of reference
            // can be told apart. For example, "?123" sets themeAttrRes to 123 and "@123" sets
            // colorRes to 123.
            int count = attrs.getAttributeCount();
            for (int i = 0; i < count; i++) {
                if ("maskColor".equals(attrs.getAttributeName(i))) {
                    String raw = attrs.getAttributeValue(i);
                    if (!TextUtils.isEmpty(raw) && raw.startsWith("?")) {
                        // theme
                        String attr = raw.substring(1);
                        // Text that isn't a number is ignored and the id stays 0, so
                        // updateMaskColor skips this source.
                        try {
                            themeAttrRes = Integer.valueOf(attr);
                        } catch (Exception e) {
                            // not a numeric attr id; keep default
                        }
                    } else if (!TextUtils.isEmpty(raw) && raw.startsWith("@")) {
                        // color res
                        String attr = raw.substring(1);
                        try {
                            colorRes = Integer.valueOf(attr);
                        } catch (Exception e) {
                            // not a numeric res id; keep default
                        }
                    } else {
                        // color value
                        TypedArray mta = context.obtainStyledAttributes(attrs, new int[]{
                                R.attr.maskColor
                        });
                        // Only a literal value reaches here, and reading it through
                        // obtainStyledAttributes parses it into an ARGB int.
                        if (mta.hasValue(0)) {
                            colorValue = mta.getColor(0, 0);
                        }
                        mta.recycle();
                    }
                    // Only the first maskColor attribute found is used.
                    break;
                }
            }
        }
        updateMaskColor();
    }

    /**
     * draw mask color layer .
     *
     * @param canvas canvas
     */
    public final void drawMask(Canvas canvas) {
        final int color = maskColor;
        // A transparent mask draws nothing, which is also how an iv_useMaskColor of false turns
        // the mask off.
        if (color != Color.TRANSPARENT) {
            if (xfermode == null) {
                // SRC_OVER paints the color over every pixel of the canvas. SRC_ATOP paints only
                // where pixels already exist, so a non-union mask follows the image's shape.
                xfermode = maskUnion ?
                        new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                        :
                        new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
            }
            final PorterDuffXfermode xfermode = this.xfermode;
            Paint paint = maskPaint;
            paint.setXfermode(xfermode);
            canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
        }
    }

    public final void resolveMaskColor(@AttrRes int themeAttr) {
        Resources.Theme definedTheme = context.getTheme();
        // The lookup follows references because of the true argument. When the theme lacks the
        // attribute, the uiMode_maskColor resource is used.
        if (definedTheme != null && definedTheme.resolveAttribute(themeAttr, sharedTypedValue, true)) {
            switch (sharedTypedValue.type) {
                case TypedValue.TYPE_STRING:
                    // color resource id
                    maskColor = ContextCompat.getColor(context, sharedTypedValue.resourceId);
                    break;
                case TypedValue.TYPE_INT_COLOR_ARGB8:
                case TypedValue.TYPE_INT_COLOR_RGB8:
                case TypedValue.TYPE_INT_COLOR_ARGB4:
                case TypedValue.TYPE_INT_COLOR_RGB4:
                    maskColor = sharedTypedValue.data;
                    break;
                // Any other value type gives 0, which means no mask.
                default:
                    maskColor = 0;
            }
        } else {
            // default mask color
            maskColor = ContextCompat.getColor(context, R.color.uiMode_maskColor);
        }
    }

    /**
     * Unified calculation mask color value.
     */
    public final void updateMaskColor() {
        // Only the first non-empty source is used, so a color resource is ignored whenever a theme
        // attribute is set.
        if (themeAttrRes != 0) {
            resolveMaskColor(themeAttrRes);
        } else if (colorRes != 0) {
            maskColor = ContextCompat.getColor(context, colorRes);
        } else if (colorValue != null) {
            maskColor = colorValue;
            // the theme boolean iv_useMaskColor decides whether the xml mask color is applied
            Resources.Theme definedTheme = context.getTheme();
            if (definedTheme != null) {
                boolean flag = definedTheme.resolveAttribute(R.attr.iv_useMaskColor, sharedTypedValue, true);
                if (flag && sharedTypedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
                    if (sharedTypedValue.data == 0) {
                        // false value; no mask
                        maskColor = Color.TRANSPARENT;
                    } else {
                        // true value; use xml mask color
                        maskColor = colorValue;
                    }
                }
            }
        } else {
            resolveMaskColor(defaultMaskColorAttr);
        }
        // The paint is updated last so that drawMask picks up the new color. Call this again after
        // changing any source field or the theme.
        maskPaint.setColor(maskColor);
    }
}

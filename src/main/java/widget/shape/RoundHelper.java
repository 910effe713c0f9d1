/*
 * Holds the rounding and border settings read from a view's Round attributes: an oval flag, four
 * corner radii, a border width and color, and a raw border color resource id. hasRounding tells
 * callers whether any of them would change the drawn shape. The constructor does not set the
 * paths, rect, radii array, paint or CLEAR xfermode.
 */
package widget.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.obribex.uimode.R;

/**
 * Round helper.
 */
public final class RoundHelper {
    public final Context context;
    /**
     * is the oval flag
     */
    public boolean oval;
    /**
     * Custom corner radius
     */
    public float radiusLeftTop;
    public float radiusRightTop;
    public float radiusRightBottom;
    public float radiusLeftBottom;
    /**
     * Eight slots, one x/y pair per corner, in the layout Path.addRoundRect expects.
     */
    public final float[] radii = new float[8];

    /**
     * Custom border.
     */
    public float borderWidth;
    public int borderColor;
    @ColorRes
    public int borderColorRes = Color.TRANSPARENT;
    public Path boundsPath;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * CLEAR mode makes pixels drawn with this paint fully transparent.
     */
    public final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    /**
     * clip path
     */
    public Path path;
    public RectF rect;

    public RoundHelper(Context context, @Nullable AttributeSet attrs) {
        this.context = context;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Round);
            // shape
            oval = ta.getBoolean(R.styleable.Round_radius_oval, false);
            // An oval ignores all radius attributes and leaves the corners at 0.
            if (!oval) {
                // corner radius
                if (ta.hasValue(R.styleable.Round_radius)) {
                    float radius = ta.getDimension(R.styleable.Round_radius, 0);
                    if (radius > 0) {
                        radiusRightTop = radius;
                        radiusLeftTop = radius;
                        radiusRightBottom = radius;
                        radiusLeftBottom = radius;
                    }
                } else {
                    // Each corner is clamped at 0, so a value of -3 is stored as 0.
                    radiusLeftTop = Math.max(ta.getDimension(R.styleable.Round_radius_leftTop, 0), 0);
                    radiusRightTop = Math.max(ta.getDimension(R.styleable.Round_radius_rightTop, 0), 0);
                    radiusRightBottom = Math.max(ta.getDimension(R.styleable.Round_radius_rightBottom, 0), 0);
                    radiusLeftBottom = Math.max(ta.getDimension(R.styleable.Round_radius_leftBottom, 0), 0);
                }
            }
            // border
            borderWidth = ta.getDimension(R.styleable.Round_border_width, 0);
            borderColor = ta.getColor(R.styleable.Round_border_color, 0);
            ta.recycle();

            int count = attrs.getAttributeCount();
            for (int i = 0; i < count; i++) {
                // The raw string is scanned because only the resolved color is kept above. "@123"
                // stores 123 in borderColorRes; anything else leaves it at 0 (Color.TRANSPARENT).
                if ("border_color".equals(attrs.getAttributeName(i))) {
                    String raw = attrs.getAttributeValue(i);
                    if (!TextUtils.isEmpty(raw) && raw.startsWith("@")) {
                        // color res
                        String attr = raw.substring(1);
                        try {
                            borderColorRes = Integer.valueOf(attr);
                        } catch (Exception e) {
                            // not a numeric res id; keep default
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Check round or border info.
     *
     * @return true: has round
     */
    public final boolean hasRounding() {
        // A border counts only when it has both a positive width and a non-transparent color.
        // Width 2 with color 0 returns false unless the oval flag or some radius is set.
        return oval
                || radiusLeftTop > 0 || radiusLeftBottom > 0 || radiusRightTop > 0 || radiusRightBottom > 0
                || (borderWidth > 0 && borderColor != Color.TRANSPARENT);
    }
}

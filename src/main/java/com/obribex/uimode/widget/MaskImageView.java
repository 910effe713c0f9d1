/*
 * An image view that can draw a mask color over its image, cut its corners round or to an oval
 * with an optional border, and size itself from a width-to-height ratio. The constructor hands the
 * attributes to MaskHelper and RoundHelper and parses ratio_w2h into ratioHolder. onDraw combines
 * the image, mask, corner cut and border in one offscreen layer, and onMeasure turns the ratio
 * into an exact width or height. onUiModeChanged re-resolves the mask and border colors after a
 * night-mode switch and redraws.
 */
package com.obribex.uimode.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import widget.shape.MaskHelper;
import widget.shape.RadiusHolder;
import widget.shape.RoundHelper;

import com.obribex.uimode.R;
import com.obribex.uimode.intef.UiModeChangeListener;

/** 蒙层 ImageView */
public class MaskImageView extends AppCompatImageView implements UiModeChangeListener {

  public final MaskHelper maskHelper;
  /**
   * Its radius field stores the width-to-height ratio parsed from ratio_w2h, or -1 when none is
   * set.
   */
  public final RadiusHolder ratioHolder;
  /**
   * Supplies the corner radii, oval flag, border width and color, and the reusable path, rect and
   * paint objects that onDraw fills in.
   */
  public final RoundHelper roundHelper;

  public MaskImageView(Context context) {
    this(context, null);
  }

  public MaskImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MaskImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    maskHelper = new MaskHelper(context, attrs);
    RadiusHolder holder = new RadiusHolder();
    // -1 means no ratio, since onMeasure only adjusts specs when the value is above 0.
    holder.radius = -1;
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout);
      if (ta.hasValue(R.styleable.RatioLayout_ratio_w2h)) {
        String val = ta.getString(R.styleable.RatioLayout_ratio_w2h);
        // For example, 16:9 gives 16 / 9, about 1.78. A value without exactly two parts, such as
        // 1:2:3, or with a non-numeric part keeps -1.
        if (!TextUtils.isEmpty(val) && val.contains(":")) {
          String[] ratioStr = val.trim().split(":");
          if (ratioStr != null && ratioStr.length == 2) {
            try {
              float wr = Float.parseFloat(ratioStr[0].trim());
              float hr = Float.parseFloat(ratioStr[1].trim());
              holder.radius = wr / hr;
            } catch (NumberFormatException e) {}
          }
        }
      }
      ta.recycle();
    }
    ratioHolder = holder;

    roundHelper = new RoundHelper(context, attrs);
  }

  @Override
  public final void onUiModeChanged() {
    // With no drawable nothing is refreshed, so the colors stay as they were until a later change
    // finds an image.
    if (getDrawable() != null) {
      maskHelper.updateMaskColor();
      RoundHelper roundHelper = this.roundHelper;
      // A border color given as a resource is re-resolved through the helper's context so it
      // reflects the current night setting; if that fails, the previous color is kept.
      int colorRes = roundHelper.borderColorRes;
      if (colorRes != 0) {
        try {
          roundHelper.borderColor = ContextCompat.getColor(roundHelper.context, colorRes);
        } catch (Exception e) {}
      }
      invalidate();
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    MaskHelper maskHelper = this.maskHelper;
    RoundHelper roundHelper = this.roundHelper;
    // The layer is used only when a mask or rounding is needed. Inside it the image is drawn
    // first, then the mask, and then the corners are cut, so the cut also removes mask pixels
    // outside the shape.
    if (maskHelper.maskColor != 0 || roundHelper.hasRounding()) {
      int layer =
          canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
      super.onDraw(canvas);
      maskHelper.drawMask(canvas);

      float leftBottom = roundHelper.radiusLeftBottom;
      float rightBottom = roundHelper.radiusRightBottom;
      float rightTop = roundHelper.radiusRightTop;
      float leftTop = roundHelper.radiusLeftTop;
      boolean oval = roundHelper.oval;
      float[] radii = roundHelper.radii;
      float borderWidth = roundHelper.borderWidth;
      Paint paint = roundHelper.paint;
      if (roundHelper.hasRounding()) {
        if (roundHelper.rect == null) {
          roundHelper.rect = new RectF();
        }
        if (roundHelper.path == null) {
          roundHelper.path = new Path();
        }
        // The shape is rebuilt on every draw from the padded content rect, so size and padding
        // changes apply without extra bookkeeping.
        roundHelper.path.reset();
        roundHelper.rect.left = getPaddingLeft();
        roundHelper.rect.top = getPaddingTop();
        roundHelper.rect.right = getWidth() - getPaddingRight();
        roundHelper.rect.bottom = getHeight() - getPaddingBottom();
        if (oval) {
          roundHelper.path.addOval(roundHelper.rect, Path.Direction.CW);
        } else {
          // radii holds x and y radius pairs clockwise from the top-left corner, as addRoundRect
          // expects; a leftTop of 10 sets radii[0] and radii[1] to 10.
          radii[0] = radii[1] = leftTop;
          radii[2] = radii[3] = rightTop;
          radii[4] = radii[5] = rightBottom;
          radii[6] = radii[7] = leftBottom;
          roundHelper.path.addRoundRect(roundHelper.rect, radii, Path.Direction.CW);
        }
        if (roundHelper.boundsPath == null) {
          roundHelper.boundsPath = new Path();
        } else {
          roundHelper.boundsPath.reset();
        }
        // On API level P and above the bounds rect is grown by 1 on every side, so the region left
        // by the XOR reaches one unit past each canvas edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          roundHelper.boundsPath.addRect(
              -1.0F, -1.0F, canvas.getWidth() + 1, canvas.getHeight() + 1, Path.Direction.CW);
        } else {
          roundHelper.boundsPath.addRect(
              0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), Path.Direction.CW);
        }
        // 取圆角区域之外的部分，用 xfermode 擦除
        roundHelper.path.op(roundHelper.boundsPath, Path.Op.XOR);
        // paint is reset before each use because the same object serves both the corner cut and
        // the border stroke.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setXfermode(roundHelper.xfermode);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(roundHelper.path, paint);

        // 描边，路径向内缩进半个线宽
        if (borderWidth > 0.0F && roundHelper.borderColor != 0) {
          roundHelper.path.reset();
          float half = borderWidth / 2.0F;
          // The rect first loses its padding, which moves it out to the view edges, and then moves
          // in by half the stroke. For a width of 100, no padding and a border of 4, left becomes
          // 2 and right 98, so the 4-wide stroke covers 0 to 100; the border therefore ignores
          // padding.
          roundHelper.rect.left = roundHelper.rect.left - getPaddingLeft() + half;
          roundHelper.rect.top = roundHelper.rect.top - getPaddingTop() + half;
          roundHelper.rect.right = roundHelper.rect.right + getPaddingRight() - half;
          roundHelper.rect.bottom = roundHelper.rect.bottom + getPaddingBottom() - half;
          if (oval) {
            roundHelper.path.addOval(roundHelper.rect, Path.Direction.CW);
          } else {
            // Corner radii shrink by half the stroke, so with no padding the stroke's outer edge
            // lines up with the cut corners. A leftTop of 10 with a border of 4 becomes 8, and
            // radii below 2 clamp to 0.
            radii[0] = radii[1] = Math.max(leftTop - half, 0.0F);
            radii[2] = radii[3] = Math.max(rightTop - half, 0.0F);
            radii[4] = radii[5] = Math.max(rightBottom - half, 0.0F);
            radii[6] = radii[7] = Math.max(leftBottom - half, 0.0F);
            roundHelper.path.addRoundRect(roundHelper.rect, radii, Path.Direction.CW);
          }
          paint.reset();
          paint.setAntiAlias(true);
          paint.setStrokeWidth(borderWidth);
          paint.setColor(roundHelper.borderColor);
          paint.setStyle(Paint.Style.STROKE);
          canvas.drawPath(roundHelper.path, paint);
        }
      }

      // Restoring the layer composites the image, mask, cut and border onto the canvas in one
      // step.
      canvas.restoreToCount(layer);
    } else {
      super.onDraw(canvas);
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int w = widthMeasureSpec;
    ViewGroup.LayoutParams lp = getLayoutParams();
    // Width is derived from height when only the height is exact, or when the layout params wrap
    // the width but not the height. For example, an exact height of 90 with a 16:9 ratio gives an
    // exact width of round(90 * 16 / 9) = 160.
    if (ratioHolder.radius > 0) {
      int specWidthMode = View.MeasureSpec.getMode(widthMeasureSpec);
      int specHeightMode = View.MeasureSpec.getMode(heightMeasureSpec);
      int specHeight = View.MeasureSpec.getSize(heightMeasureSpec);
      if ((specWidthMode != View.MeasureSpec.EXACTLY
              && specHeightMode == View.MeasureSpec.EXACTLY)
          || (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT
              && lp.height != ViewGroup.LayoutParams.WRAP_CONTENT)) {
        w =
            View.MeasureSpec.makeMeasureSpec(
                Math.round(specHeight * ratioHolder.radius), View.MeasureSpec.EXACTLY);
      }
    }
    int h = heightMeasureSpec;
    lp = getLayoutParams();
    // Height is derived the other way: an exact width of 160 with a 16:9 ratio gives a height of
    // 90. Both blocks read the incoming specs, not w, so when a mode clause and a layout-params
    // clause hold together, both dimensions can change.
    if (ratioHolder.radius > 0) {
      int specWidthMode = View.MeasureSpec.getMode(widthMeasureSpec);
      int specHeightMode = View.MeasureSpec.getMode(heightMeasureSpec);
      int specWidth = View.MeasureSpec.getSize(widthMeasureSpec);
      if ((specWidthMode == View.MeasureSpec.EXACTLY
              && specHeightMode != View.MeasureSpec.EXACTLY)
          || (lp.width != ViewGroup.LayoutParams.WRAP_CONTENT
              && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
        h =
            View.MeasureSpec.makeMeasureSpec(
                Math.round(specWidth / ratioHolder.radius), View.MeasureSpec.EXACTLY);
      }
    }
    super.onMeasure(w, h);
  }
}

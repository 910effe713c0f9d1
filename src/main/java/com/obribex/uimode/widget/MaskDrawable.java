/*
 * Wraps another drawable so that a mask color can be drawn on top of it. draw renders the inner
 * drawable and then the MaskHelper mask into one offscreen layer, or the inner drawable alone when
 * the mask color is 0. Nearly every other Drawable call is passed straight to the inner drawable.
 * The wrapper also registers as the inner drawable's callback, so the inner drawable's invalidate
 * and scheduling requests are re-issued on the wrapper. onUiModeChanged refreshes the mask color
 * from the helper and then redraws.
 */
package com.obribex.uimode.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

import widget.shape.MaskHelper;

import com.obribex.uimode.intef.UiModeChangeListener;

public class MaskDrawable extends Drawable implements UiModeChangeListener, Drawable.Callback {

  /**
   * The helper can be shared with other wrappers and with a view tag, as the inflater factory does
   * for a TextView, so its maskColor is the same for all of them.
   */
  public final MaskHelper maskState;
  public final Drawable drawable;

  public MaskDrawable(Drawable drawable, MaskHelper maskState) {
    this.maskState = maskState;
    this.drawable = drawable;
    // Becoming the callback routes the inner drawable's invalidateSelf and scheduling calls to the
    // callback methods below, which repeat them on the wrapper.
    if (drawable != null) drawable.setCallback(this);
  }

  @Override
  public final void onUiModeChanged() {
    // The mask color is refreshed here and a redraw is requested.
    maskState.updateMaskColor();
    invalidateSelf();
  }

  @Override
  public final void draw(Canvas canvas) {
    final MaskHelper helper = this.maskState;
    // The layer spans the whole canvas, not just the bounds, and holds the drawable and the mask
    // together until restoreToCount composites them. With maskColor 0 there is no mask, so the
    // cheaper direct draw is used.
    if (helper.maskColor != 0) {
      Drawable d = this.drawable;
      int layer =
          canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);

      d.draw(canvas);

      helper.drawMask(canvas);
      canvas.restoreToCount(layer);
    } else {
      drawable.draw(canvas);
    }
  }

  @Override
  public final int getChangingConfigurations() {
    return drawable.getChangingConfigurations();
  }

  @Override
  public final Drawable getCurrent() {
    return drawable.getCurrent();
  }

  @Override
  public final int getIntrinsicHeight() {
    return drawable.getIntrinsicHeight();
  }

  @Override
  public final int getIntrinsicWidth() {
    return drawable.getIntrinsicWidth();
  }

  @Override
  public final int getMinimumHeight() {
    return drawable.getMinimumHeight();
  }

  @Override
  public final int getMinimumWidth() {
    return drawable.getMinimumWidth();
  }

  @Override
  public final int getOpacity() {
    // Opacity is taken from the inner drawable alone, even though a mask may be drawn over it.
    return drawable.getOpacity();
  }

  @Override
  public final boolean getPadding(Rect padding) {
    return drawable.getPadding(padding);
  }

  @Override
  public final int[] getState() {
    return drawable.getState();
  }

  @Override
  public final Region getTransparentRegion() {
    return drawable.getTransparentRegion();
  }

  @Override
  public final void invalidateDrawable(Drawable who) {
    // who is not checked: an invalidation from any drawable using this callback invalidates the
    // wrapper, which passes it on through its own callback to the host.
    invalidateSelf();
  }

  @Override
  public final boolean isAutoMirrored() {
    // Auto-mirroring, state jumps, hotspots and tinting go through DrawableCompat, which covers
    // the API-level differences of these calls.
    return DrawableCompat.isAutoMirrored(drawable);
  }

  @Override
  public final boolean isStateful() {
    return drawable.isStateful();
  }

  @Override
  public final void jumpToCurrentState() {
    DrawableCompat.jumpToCurrentState(drawable);
  }

  @Override
  public final void onBoundsChange(Rect bounds) {
    // Keeping the inner bounds equal to the wrapper's makes the inner drawable fill the same
    // rectangle the host assigns.
    drawable.setBounds(bounds);
  }

  @Override
  public final boolean onLevelChange(int level) {
    return drawable.setLevel(level);
  }

  @Override
  public final void scheduleDrawable(Drawable who, Runnable what, long when) {
    // Scheduling is re-issued as the wrapper's own, so the host sees the request coming from the
    // wrapper it knows.
    scheduleSelf(what, when);
  }

  @Override
  public final void setAlpha(int alpha) {
    drawable.setAlpha(alpha);
  }

  @Override
  public final void setAutoMirrored(boolean mirrored) {
    DrawableCompat.setAutoMirrored(drawable, mirrored);
  }

  @Override
  public final void setChangingConfigurations(int configs) {
    drawable.setChangingConfigurations(configs);
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    drawable.setColorFilter(colorFilter);
  }

  @Override
  public final void setDither(boolean dither) {
    drawable.setDither(dither);
  }

  @Override
  public final void setFilterBitmap(boolean filter) {
    drawable.setFilterBitmap(filter);
  }

  @Override
  public final void setHotspot(float x, float y) {
    DrawableCompat.setHotspot(drawable, x, y);
  }

  @Override
  public final void setHotspotBounds(int left, int top, int right, int bottom) {
    DrawableCompat.setHotspotBounds(drawable, left, top, right, bottom);
  }

  @Override
  public final boolean setState(int[] stateSet) {
    // On API level M and below, the inner callback is re-attached if it is no longer this wrapper,
    // so invalidations caused by the state change still reach the wrapper.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && drawable.getCallback() != this) {
      drawable.setCallback(this);
    }
    return drawable.setState(stateSet);
  }

  @Override
  public final void setTint(int tintColor) {
    DrawableCompat.setTint(drawable, tintColor);
  }

  @Override
  public final void setTintList(ColorStateList tint) {
    DrawableCompat.setTintList(drawable, tint);
  }

  @Override
  public final void setTintMode(PorterDuff.Mode tintMode) {
    DrawableCompat.setTintMode(drawable, tintMode);
  }

  @Override
  public final boolean setVisible(boolean visible, boolean restart) {
    // The | does not short-circuit, so the inner drawable's setVisible is always called.
    return super.setVisible(visible, restart) | drawable.setVisible(visible, restart);
  }

  @Override
  public final void unscheduleDrawable(Drawable who, Runnable what) {
    // Unscheduling mirrors scheduleDrawable and is issued as the wrapper's own.
    unscheduleSelf(what);
  }
}

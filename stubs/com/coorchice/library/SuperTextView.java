// Stand-in for SuperTextView (com.coorchice.library, not served by any registry): a TextView whose
// solid colour, stroke (1dp), corner radius and pressed colour are drawn as its background (a GradientDrawable, with a
// pressed state when a press colour is set), and whose drawable is drawn beside the text, sized by
// the drawable width and height when they are set. With the shader on, the background is a left-to-right
// gradient from the shader start colour to the end colour instead of the solid colour. The show state
// (on by default) says whether the drawable is shown at all.
package com.coorchice.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import android.widget.TextView;
import androidx.core.content.ContextCompat;

public class SuperTextView extends TextView {
    private int solid;
    private int strokeColor;
    private int pressBgColor;
    private float corner;
    private Drawable drawable;
    private float drawableWidth;
    private float drawableHeight;
    private boolean shaderEnable;
    private int shaderStartColor;
    private int shaderEndColor;
    private boolean showState = true;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getSolid() {
        return solid;
    }

    public void setSolid(int solid) {
        this.solid = solid;
        updateBackground();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
    }

    public void setCorner(float corner) {
        this.corner = corner;
        updateBackground();
    }

    public int getPressBgColor() {
        return pressBgColor;
    }

    /** 0 removes the pressed colour. */
    public void setPressBgColor(int pressBgColor) {
        this.pressBgColor = pressBgColor;
        updateBackground();
    }

    /** Text colour while pressed; the other states keep the current text colour. */
    public void setPressTextColor(int pressTextColor) {
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{pressTextColor, getCurrentTextColor()}));
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        updateDrawable();
    }

    public void setDrawable(int drawableRes) {
        setDrawable(drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes));
    }

    public void setDrawableWidth(float drawableWidth) {
        this.drawableWidth = drawableWidth;
        updateDrawable();
    }

    public void setDrawableHeight(float drawableHeight) {
        this.drawableHeight = drawableHeight;
        updateDrawable();
    }

    public void setShaderEnable(boolean shaderEnable) {
        this.shaderEnable = shaderEnable;
        updateBackground();
    }

    public void setShaderStartColor(int shaderStartColor) {
        this.shaderStartColor = shaderStartColor;
        updateBackground();
    }

    public void setShaderEndColor(int shaderEndColor) {
        this.shaderEndColor = shaderEndColor;
        updateBackground();
    }

    public void setShowState(boolean showState) {
        this.showState = showState;
        updateDrawable();
    }

    private GradientDrawable shape(int color) {
        return shape(color, false);
    }

    private GradientDrawable shape(int color, boolean shader) {
        GradientDrawable shape = new GradientDrawable();
        if (shader) {
            shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            shape.setColors(new int[]{shaderStartColor, shaderEndColor});
        } else {
            shape.setColor(color);
        }
        shape.setCornerRadius(corner);
        if (strokeColor != 0) {
            shape.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), strokeColor);
        }
        return shape;
    }

    private void updateBackground() {
        GradientDrawable normal = shape(solid, shaderEnable);
        if (pressBgColor == 0) {
            setBackground(normal);
            return;
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(pressBgColor));
        states.addState(new int[0], normal);
        setBackground(states);
    }

    private void updateDrawable() {
        Drawable shown = drawable == null || !showState ? null : drawable.mutate();
        if (shown != null) {
            int width = drawableWidth > 0 ? Math.round(drawableWidth) : shown.getIntrinsicWidth();
            int height = drawableHeight > 0 ? Math.round(drawableHeight) : shown.getIntrinsicHeight();
            shown.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        }
        Drawable[] current = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(shown, current[1], current[2], current[3]);
    }
}

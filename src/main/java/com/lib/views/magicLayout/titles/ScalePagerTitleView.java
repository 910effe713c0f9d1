/*
 * Pager title that grows from minScale to full size as its page comes in and shrinks back as it
 * leaves. It scales from its left edge at mid-height and can swap typefaces on selection. Colors
 * follow the inherited selected and normal colors, which onSelected and onDeselected apply.
 */
package com.lib.views.magicLayout.titles;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ScalePagerTitleView extends SimplePagerTitleView {

    public float minScale = 0.75f;
    public Typeface selectedTf = null, unSelectedTf = null;
    public boolean enableScale = true;

    public ScalePagerTitleView(Context context) {
        super(context);
        setPivotX(0);
        // The measured height is still zero before the first measure, so onLayout sets the
        // vertical pivot again.
        setPivotY(getMeasuredHeight() / 2.0f);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        // A null typeface leaves the current typeface in place.
        if (selectedTf != null) {
            setTypeface(selectedTf);
        }
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        if (unSelectedTf != null) {
            setTypeface(unSelectedTf);
        }
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        if (!enableScale) {
            return;
        }
        // With minScale 0.75, an enterPercent of 0.4 gives 0.75 + 0.25 * 0.4 = 0.85.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        if (!enableScale) {
            return;
        }
        // Inverse ramp: with minScale 0.75, a leavePercent of 0.4 gives 1 - 0.25 * 0.4 = 0.9,
        // reaching minScale at 1.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // While scaling is disabled, the pivot is not refreshed after layout.
        if (!enableScale) {
            return;
        }
        setPivotX(0);
        setPivotY(getMeasuredHeight() / 2.0f);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setSelectedTf(Typeface selectedTf) {
        this.selectedTf = selectedTf;
    }

    public void setUnSelectedTf(Typeface unSelectedTf) {
        this.unSelectedTf = unSelectedTf;
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }
}

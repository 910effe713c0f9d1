/*
 * Pager title that swaps its text between the normal and selected colors in one step once a page
 * transition passes a threshold, rather than blending them. The selection callbacks do nothing, so
 * color changes come only from onEnter and onLeave.
 */
package com.lib.views.magicLayout.titles;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    public float changePercent = 0.5F;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // With changePercent at 0.5, an enterPercent of 0.6 shows the selected color and 0.4 keeps
        // the normal one; an exact match counts as passed.
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }


    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

    public float getChangePercent() {
        return changePercent;
    }
}

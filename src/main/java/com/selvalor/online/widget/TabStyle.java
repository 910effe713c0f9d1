/*
 * Magic-indicator tab title that keeps the colour transition of its parent class and also turns
 * bold on entering and back to normal on leaving.
 */
package com.selvalor.online.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TabStyle extends ColorTransitionPagerTitleView {

    public TabStyle(Context context) {
        super(context);
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Bold is set on every onEnter call, whatever the enterPercent, once the parent's colour
        // update has run.
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // onLeave restores the regular weight the same way.
        setTypeface(Typeface.DEFAULT);
    }

}

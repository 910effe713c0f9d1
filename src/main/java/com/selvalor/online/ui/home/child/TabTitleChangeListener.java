/*
 * Styles one chart period tab when its selection changes. Selecting it sets
 * colorChartTabTextSelect and the shape_chart_tab background; deselecting restores
 * colorChartTabText and shape_chart_tab_un. DealChartIndicatorAdapter creates one instance per tab
 * with that tab's own text and container views, so each listener changes only its own tab.
 */
package com.selvalor.online.ui.home.child;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvalor.online.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import com.selvalor.online.utils.ResUtils;
public final class TabTitleChangeListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final TextView titleView;
    public final LinearLayout container;

    public TabTitleChangeListener(LinearLayout linearLayout, TextView textView) {
        this.titleView = textView;
        this.container = linearLayout;
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener
    public final void onDeselected(int i, int i2) {
        // The index arguments are not used; the listener acts only on the views it was built with.
        int color = ResUtils.getColor(R.color.colorChartTabText);
        TextView textView = this.titleView;
        textView.setTextColor(color);
        Drawable drawableS = ResUtils.getDrawable(R.drawable.shape_chart_tab_un);
        LinearLayout linearLayout = this.container;
        linearLayout.setBackground(drawableS);
    }

    /**
     * Paging progress is ignored, so the style switches at once on select or deselect instead of
     * blending while the user swipes.
     */
    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener
    public final void onEnter(int i, int i2, float f, boolean z) {
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener
    public final void onLeave(int i, int i2, float f, boolean z) {
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener
    public final void onSelected(int i, int i2) {
        int color = ResUtils.getColor(R.color.colorChartTabTextSelect);
        TextView textView = this.titleView;
        textView.setTextColor(color);
        Drawable drawableS = ResUtils.getDrawable(R.drawable.shape_chart_tab);
        LinearLayout linearLayout = this.container;
        linearLayout.setBackground(drawableS);
    }
}

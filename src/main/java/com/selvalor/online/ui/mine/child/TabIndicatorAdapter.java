/*
 * Builds the tab titles and underline indicator for a MagicIndicator common navigator and serves
 * two hosts selected by type. Type 0 draws tabs for a RedEnvelopeActivity from its titles list,
 * and any other type draws exactly two tabs for a ProBusinessPopup. Each title view gets a
 * DispatchClickListener carrying this adapter, the tab index and a fixed code, so tab taps are
 * routed through that listener.
 */
package com.selvalor.online.ui.mine.child;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.selvalor.online.R;
import com.selvalor.online.adapter.DispatchClickListener;
import com.selvalor.online.utils.helper.TypefaceHelper;
import com.selvalor.online.widget.TabStyle;
import com.selvalor.online.widget.popup.pro.ProBusinessPopup;

import com.selvalor.online.utils.ResourceHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class TabIndicatorAdapter extends CommonNavigatorAdapter {
    public final int type;
    /**
     * Cast to RedEnvelopeActivity when type is 0 and to ProBusinessPopup otherwise; a host of the
     * other class throws ClassCastException on first use.
     */
    public final Object host;

    public TabIndicatorAdapter(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public int getCount() {
        switch (type) {
            case 0: {
                RedEnvelopeActivity activity = (RedEnvelopeActivity) host;
                // A null titles list reports 0 tabs instead of failing.
                return activity.titles == null ? 0 : activity.titles.size();
            }
            default:
                // The count is fixed at 2, so the popup's titles list must hold at least two
                // entries or getTitleView throws IndexOutOfBoundsException.
                return 2;
        }
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        switch (type) {
            case 0: {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                RedEnvelopeActivity activity = (RedEnvelopeActivity) host;
                colorTransitionPagerTitleView.setText((CharSequence) activity.titles.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setTypeface(TypefaceHelper.mediumTypeface);
                // Unselected tabs use the toolbar text colour and the selected tab uses the tab
                // layout colour, which the indicator below also uses.
                colorTransitionPagerTitleView.setNormalColor(activity.getResources().getColor(R.color.color_toolbar_text));
                colorTransitionPagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.color_tab_layout));
                // The popup tabs below pass code 7 here instead of 5.
                colorTransitionPagerTitleView.setOnClickListener(new DispatchClickListener(this, index, 5));
                return colorTransitionPagerTitleView;
            }
            default: {
                TabStyle style = new TabStyle(context);
                ProBusinessPopup popup = (ProBusinessPopup) host;
                style.setText((CharSequence) popup.titles.get(index));
                style.setTextSize(15);
                style.setTypeface(TypefaceHelper.regularTypeface);
                style.setNormalColor(ContextCompat.getColor(popup.activity, R.color.colorGray));
                style.setSelectedColor(ContextCompat.getColor(popup.activity, R.color.colorBlack));
                style.setOnClickListener(new DispatchClickListener(this, index, 7));
                return style;
            }
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        switch (type) {
            case 0: {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the set width, 13 dp converted to pixels by
                // screen density. At density 2.0 that is 26 px wide and 4 px high.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(1);
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                RedEnvelopeActivity activity = (RedEnvelopeActivity) host;
                indicator.setColors(ResourceHelper.getColor(R.color.color_tab_layout, activity));
                return indicator;
            }
            default: {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The popup's indicator is a wider 55 dp line with no corner rounding set,
                // coloured through the popup's activity.
                indicator.setLineWidth(UIUtil.dip2px(context, 55));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(ContextCompat.getColor(((ProBusinessPopup) host).activity, R.color.colorPrimaryBlue));
                return indicator;
            }
        }
    }
}

/*
 * Applies a volatility choice from the bottom popup to the market-subscribe activity. The same
 * position indexes two lists of detailBean, its volatility beans and its volatility strings, so
 * the two must line up entry for entry.
 */
package com.selvalor.online.ui.home.child.chart;

import com.selvalor.online.bean.SubscribeDetailItemBean;
import com.selvalor.online.bean.VolatilityBean;
import com.selvalor.online.widget.popup.BottomSubscribeListPopup;

import java.util.List;

import app.data.filter.CollectionUtils;

/**
 * Callback for selecting a volatility item.
 */
public final class SubscribeListCallBack implements BottomSubscribeListPopup.CallBack {
    public final MarketSubscribeActivity activity;

    public SubscribeListCallBack(MarketSubscribeActivity target) {
        this.activity = target;
    }

    @Override
    public final void onItemSelected(Integer position) {
        MarketSubscribeActivity marketSubscribeActivity = this.activity;
        List<Integer> frequencyList;
        SubscribeDetailItemBean selectedDetail = marketSubscribeActivity.detailBean;

        // When detailBean is null, a null list goes into the lookup.
        VolatilityBean volatilityBean = CollectionUtils.getOrNullSafe(position,
                selectedDetail != null ? selectedDetail.getVolatility() : null);

        if (volatilityBean != null) {
            frequencyList = volatilityBean.getFrequencyList();
        } else {
            frequencyList = null;
        }

        // frequencyList is replaced on every selection, and becomes null when no volatility bean
        // is found, so FrequencyListCallBack then falls back to a frequency of 1.
        marketSubscribeActivity.frequencyList = frequencyList;

        SubscribeDetailItemBean detailBean = marketSubscribeActivity.detailBean;

        // detailBean is read again for this second lookup.
        String volatilityStr = CollectionUtils.getOrNullSafe(position,
                detailBean != null ? detailBean.getVolatilityList() : null);

        // updateRatio gets the volatility string at the same position, which may be null.
        marketSubscribeActivity.updateRatio(volatilityStr);
    }
}

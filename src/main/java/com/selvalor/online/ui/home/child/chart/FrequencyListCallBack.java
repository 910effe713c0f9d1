/*
 * Applies a frequency chosen in the bottom popup: it looks up the value at position in the
 * activity's frequencyList, stores it as the activity's frequency and shows the label.
 */
package com.selvalor.online.ui.home.child.chart;

import com.selvalor.online.widget.popup.BottomFrequencyListPopup;

import app.data.filter.CollectionUtils;

/**
 * Callback for selecting a frequency item.
 */
public final class FrequencyListCallBack implements BottomFrequencyListPopup.CallBack {
    public final MarketSubscribeActivity activity;

    public FrequencyListCallBack(MarketSubscribeActivity target) {
        this.activity = target;
    }

    @Override
    public final void onFrequencySelected(Integer position, String label) {
        MarketSubscribeActivity marketSubscribeActivity = this.activity;
        // When the lookup yields null, the frequency falls back to 1; otherwise the list value is
        // used, so index 2 of [1, 5, 15] gives 15.
        Object selectedFrequency = CollectionUtils.getOrNullSafe(position, marketSubscribeActivity.frequencyList);

        Integer defaultValue = 1;

        int selectedValue = ((Number) (selectedFrequency == null ? defaultValue : selectedFrequency)).intValue();

        marketSubscribeActivity.frequency = selectedValue;
        // A null label is shown as empty text.
        marketSubscribeActivity.getBinding().frequencyText.setText(label != null ? label : "");
    }
}

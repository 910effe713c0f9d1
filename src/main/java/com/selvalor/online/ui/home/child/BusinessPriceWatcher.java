/*
 * Tracks the order quantity field: afterTextChanged caps it at two decimals. onTextChanged parses
 * the text into the fragment's volume and colours the field by whether the value lies within the
 * bounds of the volumes list. It then updates the commission and refreshes any stop-loss and
 * take-profit amounts already entered.
 */
package com.selvalor.online.ui.home.child;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.databinding.FragmentBusinessBinding;
import com.lib.socket.bean.TickBean;
import com.lib.socket.builder.WebSocketLib;

import com.selvalor.online.utils.ResourceUtils;
/**
 * TextWatcher for the order quantity input field.
 */
public final class BusinessPriceWatcher implements TextWatcher {
    public final BusinessFragment fragment;

    public BusinessPriceWatcher(BusinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String strTrim = editable.toString().trim();
        int indexOf = strTrim.indexOf(".");
        // Keep at most two decimal places
        if (indexOf >= 0 && strTrim.length() - indexOf - 1 > 2) {
            // The cap is fixed at two decimals rather than the symbol's digits: "2.345" has 3
            // decimals, so delete(4, 5) leaves "2.34".
            editable.delete(indexOf + 3, indexOf + 4);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        BusinessFragment fragment = this.fragment;
        try {
            FragmentBusinessBinding binding = fragment.getBinding();
            if (binding == null) return;

            TextView tvPopupVolumes = binding.etPopupVolumes;
            // Every edit resets selectedPosition to -1 before the value is checked.
            fragment.selectedPosition = -1;
            String price = charSequence.toString();
            // Blank or dot-leading input counts as zero volume and keeps the normal text colour.
            if (TextUtils.isEmpty(price) || price.startsWith(".")) {
                fragment.volume = 0.0;
                tvPopupVolumes.setTextColor(ResourceUtils.getColor(R.color.color_toolbar_text, BusinessFragment.getHostActivity(fragment)));
            } else {
                // A parse failure such as "1.2.3" throws here and is silently swallowed by the
                // catch below, so volume keeps its previous value.
                fragment.volume = Double.parseDouble(price);
                // The first volumes entry acts as the lower bound and the last as the upper bound.
                // With entries from "0.01" to "100", typing 0.005 or 150 turns the text dark red.
                if (Double.parseDouble(price) < Double.parseDouble(fragment.volumes.get(0))) {
                    tvPopupVolumes.setTextColor(ResourceUtils.getColor(R.color.color_dark_red, BusinessFragment.getHostActivity(fragment)));
                } else if (Double.parseDouble(price) > Double.parseDouble(fragment.volumes.get(fragment.volumes.size() - 1))) {
                    tvPopupVolumes.setTextColor(ResourceUtils.getColor(R.color.color_dark_red, fragment._mActivity));
                } else {
                    tvPopupVolumes.setTextColor(ResourceUtils.getColor(R.color.color_toolbar_text, fragment._mActivity));
                }
                // Amounts are refreshed only for a stop-loss or take-profit that is set and
                // non-zero, so empty or "0.0" values leave their labels as they are.
                fragment.updateCommission(fragment.volume);
                if (!TextUtils.isEmpty(fragment.stopLossValue) && Double.parseDouble(fragment.stopLossValue) != 0.0) {
                    int dealType = fragment.dealType;
                    String stopLoss = fragment.stopLossValue;
                    TickBean tick = WebSocketLib.getVarietyTick(fragment.symbol.getSymbolName());
                    String amount = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(fragment.calculateStopLossAmount(dealType, stopLoss, tick), 2, 2);
                    binding.tvPopupSlOptionSet.setText(amount);
                }
                if (!TextUtils.isEmpty(fragment.takeProfitValue) && Double.parseDouble(fragment.takeProfitValue) != 0.0) {
                    int dealType = fragment.dealType;
                    String takeProfit = fragment.takeProfitValue;
                    TickBean tick = WebSocketLib.getVarietyTick(fragment.symbol.getSymbolName());
                    String amount = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(fragment.calculateTakeProfitAmount(dealType, takeProfit, tick), 2, 2);
                    binding.tvPopupTpOptionSet.setText(amount);
                }
            }
        } catch (Exception ignored) {
        }
    }
}

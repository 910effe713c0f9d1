/*
 * Reacts to edits of the pending price field: afterTextChanged limits decimals to the symbol's
 * digit count, and onTextChanged stores the text in pendingText and then refreshes everything
 * derived from a usable value. The refresh runs in a fixed order. First come the take-profit and
 * stop-loss amounts, from the stored takeProfitValue and stopLossValue, then the limit prices from
 * the first option entries. Then come the compare icons and labels that show those prices, and
 * last the quote and price colours, each step reading the live WebSocketLib tick.
 */
package com.selvalor.online.ui.home.child;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.databinding.FragmentBusinessBinding;
import com.lib.socket.bean.TickBean;
import com.lib.socket.builder.WebSocketLib;

import com.selvalor.online.utils.ResourceUtils;
/**
 * TextWatcher for the pending order price input field.
 */
public final class BusinessInputWatcher implements TextWatcher {
    public final BusinessFragment fragment;
    /**
     * Held from construction and used without a null check, unlike the watchers that call
     * getBinding().
     */
    public final FragmentBusinessBinding binding;

    public BusinessInputWatcher(BusinessFragment fragment, FragmentBusinessBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String priceInput = editable.toString().trim();
        // With digits 3, "2.5678" has 4 decimals, so delete(5, 6) removes the last 8. The
        // re-triggered watcher repeats until the count fits.
        if (!TextUtils.isEmpty(priceInput) && priceInput.indexOf(".") >= 0 && (priceInput.length() - priceInput.indexOf(".")) - 1 > Integer.parseInt(this.fragment.symbol.getDigits())) {
            editable.delete(priceInput.indexOf(".") + Integer.parseInt(this.fragment.symbol.getDigits()) + 1, priceInput.indexOf(".") + Integer.parseInt(this.fragment.symbol.getDigits()) + 2);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        FragmentBusinessBinding binding = this.binding;
        TextView tvPopupTpCompareSet = binding.tvPopupTpCompareSet;
        ImageView ivPopupTpCompareSet = binding.ivPopupTpCompareSet;
        TextView tvPopupSlCompareSet = binding.tvPopupSlCompareSet;
        ImageView ivPopupSlCompareSet = binding.ivPopupSlCompareSet;
        BusinessFragment fragment = this.fragment;
        try {
            // Stored before the check below, so even blank or dot-leading text replaces the
            // previous pendingText.
            fragment.pendingText = String.valueOf(charSequence);
            if (TextUtils.isEmpty(fragment.pendingText) || fragment.pendingText.equals("0.0") || fragment.pendingText.startsWith(".")) {
                // Unlike the take-profit and stop-loss watchers, an unusable value returns here
                // without clearing any labels, so they keep showing the results for the last valid
                // price.
                return;
            }

            TickBean symbol = WebSocketLib.getVarietyTick(fragment.symbol.getSymbolName());

            // Recalculate the take-profit and stop-loss amounts
            String tpAmount = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(fragment.calculateTakeProfitAmount(fragment.dealType, fragment.takeProfitValue, symbol), 2, 2);
            binding.tvPopupTpOptionSet.setText(tpAmount);

            String slAmount = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(fragment.calculateStopLossAmount(fragment.dealType, fragment.stopLossValue, WebSocketLib.getVarietyTick(fragment.symbol.getSymbolName())), 2, 2);
            binding.tvPopupSlOptionSet.setText(slAmount);

            // Update the TP/SL auxiliary prices
            fragment.slLimitPrice = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(fragment.calculateStopLossPrice(fragment.dealType, String.valueOf(fragment.slOptions.get(0) / 100.0), WebSocketLib.getVarietyTick(fragment.symbol.getSymbolName())), Integer.parseInt(fragment.symbol.getDigits().trim()), 2);
            // Both limit prices use the first option divided by 100 as the rate and are formatted
            // to the symbol's digit count. They must be set before the branch below, which
            // displays them.
            fragment.tpLimitPrice = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(fragment.calculateTakeProfitPrice(fragment.dealType, String.valueOf(fragment.tpOptions.get(0) / 100.0), WebSocketLib.getVarietyTick(fragment.symbol.getSymbolName())), Integer.parseInt(fragment.symbol.getDigits().trim()), 2);

            // Update the compare icons and limit prices for buy/sell
            if (fragment.dealType == 0) {
                ivPopupSlCompareSet.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_small_equal));
                tvPopupSlCompareSet.setText(fragment.slLimitPrice);
                ivPopupTpCompareSet.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_big_equal));
                tvPopupTpCompareSet.setText(fragment.tpLimitPrice);
            } else if (fragment.dealType == 1) {
                ivPopupSlCompareSet.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_big_equal));
                tvPopupSlCompareSet.setText(fragment.slLimitPrice);
                ivPopupTpCompareSet.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_small_equal));
                tvPopupTpCompareSet.setText(fragment.tpLimitPrice);
            }

            // Update quotes
            fragment.updateQuote(WebSocketLib.getVarietyTick(fragment.symbol.getSymbolName()));

            fragment.updatePriceColors();
        } catch (Exception e) {
            // Any exception skips the remaining steps and is logged, so a failure in one
            // calculation leaves the later labels unrefreshed.
            com.google.common.base.SharedHelpers.logError("Exception:", e);
        }
    }
}

/*
 * Keeps BusinessFragment's stop-loss field in step with typing, mirroring the take-profit watcher.
 * afterTextChanged trims decimals beyond the symbol's digit count. onTextChanged stores the text
 * in stopLossValue, shows the loss amount computed from the live WebSocketLib tick, and refreshes
 * the price colours. It shares fragment state with the other watchers, including dealType,
 * slLimitPrice and the autoFocus flag.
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
 * TextWatcher for the stop-loss input field.
 */
public final class BusinessRateWatcher implements TextWatcher {
    public final BusinessFragment fragment;

    public BusinessRateWatcher(BusinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String slInput = editable.toString().trim();
        // With digits 1, "0.75" has 2 decimals, so delete(3, 4) drops the 5. The change re-runs
        // the watcher until the count fits.
        if (!TextUtils.isEmpty(slInput) && slInput.indexOf(".") >= 0 && (slInput.length() - slInput.indexOf(".")) - 1 > Integer.parseInt(this.fragment.symbol.getDigits())) {
            editable.delete(slInput.indexOf(".") + Integer.parseInt(this.fragment.symbol.getDigits()) + 1, slInput.indexOf(".") + Integer.parseInt(this.fragment.symbol.getDigits()) + 2);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ImageView imageView;
        TextView textView;
        BusinessFragment fragment = this.fragment;
        try {
            FragmentBusinessBinding binding = fragment.getBinding();
            // With no binding there is no view to update, so the edit is ignored.
            if (binding == null) {
                return;
            }
            TextView tvPopupSlCompareSet = binding.tvPopupSlCompareSet;
            ImageView ivPopupSlCompareSet = binding.ivPopupSlCompareSet;
            fragment.stopLossValue = String.valueOf(charSequence);
            // Blank text, a leading dot or exactly "0.0" becomes "0.0" and empties the amount
            // label; other zero spellings reach calculateStopLossAmount.
            if (TextUtils.isEmpty(fragment.stopLossValue) || fragment.stopLossValue.equals("0.0") || fragment.stopLossValue.startsWith(".")) {
                fragment.stopLossValue = "0.0";
                binding.tvPopupSlOptionSet.setText("");
                fragment.updatePriceColors();
            } else {
                int dealType = fragment.dealType;
                String inputValue = fragment.stopLossValue;
                // The tick is fetched on every keystroke, so the amount follows the latest quote
                // for the symbol.
                TickBean symbol = WebSocketLib.getVarietyTick(fragment.symbol.getSymbolName());
                String amount = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(fragment.calculateStopLossAmount(dealType, inputValue, symbol), 2, 2);
                binding.tvPopupSlOptionSet.setText(amount);
                fragment.updatePriceColors();
            }
            // One-shot flag: the next edit shows slLimitPrice with ic_small_equal for dealType 0
            // or ic_big_equal for dealType 1, the reverse of the take-profit icons. The flag is
            // then cleared.
            if (fragment.autoFocus) {
                int dealType = fragment.dealType;
                if (dealType == 0) {
                    imageView = ivPopupSlCompareSet;
                    textView = tvPopupSlCompareSet;
                    imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_small_equal));
                    textView.setText(fragment.slLimitPrice);
                } else {
                    imageView = ivPopupSlCompareSet;
                    textView = tvPopupSlCompareSet;
                    if (dealType == 1) {
                        imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_big_equal));
                        textView.setText(fragment.slLimitPrice);
                    }
                }
                fragment.autoFocus = false;
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed so typing continues.
            com.google.common.base.SharedHelpers.logError("Exception:", e);
        }
    }
}

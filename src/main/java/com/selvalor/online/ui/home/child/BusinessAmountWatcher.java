/*
 * Keeps BusinessFragment's take-profit field in step with typing. afterTextChanged trims decimals
 * beyond the symbol's digit count. onTextChanged stores the text in takeProfitValue, shows the
 * profit amount computed from the live WebSocketLib tick, and refreshes the price colours. All
 * state lives on the fragment, so its symbol must be set before any text change arrives.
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
 * TextWatcher for the take-profit input field.
 */
public final class BusinessAmountWatcher implements TextWatcher {
    public final BusinessFragment fragment;

    public BusinessAmountWatcher(BusinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String tpInput = editable.toString().trim();
        // With digits 2, "1.234" has its dot at index 1 and 3 decimals, so delete(4, 5) drops the
        // final 4 and leaves "1.23". Changing the Editable here runs the watcher again, so longer
        // overflows shrink by one character per pass.
        if (!TextUtils.isEmpty(tpInput) && tpInput.indexOf(".") >= 0 && (tpInput.length() - tpInput.indexOf(".")) - 1 > Integer.parseInt(this.fragment.symbol.getDigits())) {
            editable.delete(tpInput.indexOf(".") + Integer.parseInt(this.fragment.symbol.getDigits()) + 1, tpInput.indexOf(".") + Integer.parseInt(this.fragment.symbol.getDigits()) + 2);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        TextView textView;
        ImageView imageView;
        BusinessFragment fragment = this.fragment;
        try {
            FragmentBusinessBinding binding = fragment.getBinding();
            // With no binding there is no view to update, so the edit is ignored.
            if (binding == null) {
                return;
            }
            TextView tvPopupTpCompareSet = binding.tvPopupTpCompareSet;
            ImageView ivPopupTpCompareSet = binding.ivPopupTpCompareSet;
            fragment.takeProfitValue = String.valueOf(charSequence);
            // Blank text, a leading dot or exactly "0.0" is stored as "0.0" and empties the amount
            // label. Other zero spellings such as "0" or "0.00" go on to the calculation.
            if (TextUtils.isEmpty(fragment.takeProfitValue) || fragment.takeProfitValue.equals("0.0") || fragment.takeProfitValue.startsWith(".")) {
                fragment.takeProfitValue = "0.0";
                binding.tvPopupTpOptionSet.setText("");
                fragment.updatePriceColors();
            } else {
                int dealType = fragment.dealType;
                String inputValue = fragment.takeProfitValue;
                TickBean symbol = WebSocketLib.getVarietyTick(fragment.symbol.getSymbolName());
                String amount = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(fragment.calculateTakeProfitAmount(dealType, inputValue, symbol), 2, 2);
                binding.tvPopupTpOptionSet.setText(amount);
                fragment.updatePriceColors();
            }
            // One-shot flag: the next edit writes tpLimitPrice with ic_big_equal for dealType 0 or
            // ic_small_equal for dealType 1, and other types change nothing. The flag is then
            // cleared, so later keystrokes leave that row alone.
            if (fragment.showMargin) {
                int dealType = fragment.dealType;
                if (dealType == 0) {
                    imageView = ivPopupTpCompareSet;
                    imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_big_equal));
                    textView = tvPopupTpCompareSet;
                    textView.setText(fragment.tpLimitPrice);
                } else {
                    imageView = ivPopupTpCompareSet;
                    textView = tvPopupTpCompareSet;
                    if (dealType == 1) {
                        imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_small_equal));
                        textView.setText(fragment.tpLimitPrice);
                    }
                }
                fragment.showMargin = false;
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed so typing continues, and fields set before the
            // failure keep their new values.
            com.google.common.base.SharedHelpers.logError("Exception:", e);
        }
    }
}

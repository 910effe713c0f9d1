/*
 * Prefills an empty trade input on its first touch: selector 0 handles the take-profit field, 1
 * the pending price field, and any other value the stop-loss field. Each branch reads the
 * fragment's dealType, symbol and option lists plus the live tick from WebSocketLib, computes a
 * starting value and writes it into the EditText. Fields that already hold text are left alone.
 */
package com.selvalor.online.ui.home.child;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.selvalor.online.bean.BeanHelper;
import com.selvalor.online.databinding.FragmentBusinessBinding;
import com.lib.socket.builder.WebSocketLib;

/**
 * Fills an empty trade input with a default value when it is touched.
 */
public final class BusinessInputTouchListener implements View.OnTouchListener {
    public final int selector;
    public final BusinessFragment fragment;
    /**
     * The binding is captured at construction and used directly, without a null check.
     */
    public final FragmentBusinessBinding binding;

    public BusinessInputTouchListener(BusinessFragment fragment, FragmentBusinessBinding binding, int i) {
        this.selector = i;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View obj, MotionEvent motionEvent) {
        FragmentBusinessBinding binding = this.binding;
        BusinessFragment fragment = this.fragment;
        switch (this.selector) {
            case 0: {
                // Acts only on ACTION_DOWN, so moves and the release of the same touch don't
                // refill the field.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    EditText etPopupTp = binding.etPopupTp;
                    etPopupTp.setCursorVisible(true);
                    if (TextUtils.isEmpty(etPopupTp.getText().toString().trim())) {
                        int dealType = fragment.dealType;
                        // The first tpOptions entry divided by 100 is the rate passed to
                        // calculateTakeProfitPrice, and the result is formatted to the symbol's
                        // digit count.
                        String rate = BeanHelper.divideToString(fragment.tpOptions.get(0), 100.0);
                        String symbolName = fragment.symbol.getSymbolName();
                        etPopupTp.setText(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(fragment.calculateTakeProfitPrice(dealType, rate,
                                WebSocketLib.getVarietyTick(symbolName)),
                                Integer.parseInt(fragment.symbol.getDigits().trim()), 2));
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still gets its
                // normal focus and cursor handling.
                return false;
            }
            case 1: {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    EditText etPopupPrice = binding.etPopupPending;
                    etPopupPrice.setCursorVisible(true);
                    if (TextUtils.isEmpty(etPopupPrice.getText().toString().trim())) {
                        int digits = Integer.parseInt(fragment.symbol.getDigits());
                        int dealType = fragment.dealType;
                        // Offset the current price by one step of the second-to-last digit
                        if (dealType == 0) {
                            // With digits 5 the step is 1 / 10^4 = 0.0001, so a current price of
                            // 1.23450 gives 1.2344 for dealType 0 and 1.2346 for dealType 1.
                            Double price = Double.parseDouble(fragment.currentPrice) - 1.0 / Math.pow(10.0, digits - 1.0);
                            fragment.pendingText = androidx.core.graphics.TextViewHelper.formatPrice(fragment.symbol, price, 2);
                        } else if (dealType == 1) {
                            double currentPrice = Double.parseDouble(fragment.currentPrice);
                            Double price = 1.0 / Math.pow(10.0, digits - 1.0) + currentPrice;
                            fragment.pendingText = androidx.core.graphics.TextViewHelper.formatPrice(fragment.symbol, price, 2);
                        }
                        // For a dealType other than 0 or 1, pendingText is not recomputed, so
                        // whatever it already held is written into the field.
                        etPopupPrice.setText(fragment.pendingText);
                    }
                }
                return false;
            }
            default: {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    EditText etPopupSl = binding.etPopupSl;
                    etPopupSl.setCursorVisible(true);
                    if (TextUtils.isEmpty(etPopupSl.getText().toString().trim())) {
                        int dealType = fragment.dealType;
                        // Works like the take-profit branch, but takes the first slOptions entry
                        // and goes through calculateStopLossPrice.
                        String rate = BeanHelper.divideToString(fragment.slOptions.get(0), 100.0);
                        String symbolName = fragment.symbol.getSymbolName();
                        etPopupSl.setText(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(fragment.calculateStopLossPrice(dealType, rate,
                                WebSocketLib.getVarietyTick(symbolName)),
                                Integer.parseInt(fragment.symbol.getDigits().trim()), 2));
                    }
                }
                return false;
            }
        }
    }
}

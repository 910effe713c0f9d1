/*
 * Turns each message into one step on a trade popup's inputs: volume, pending price, stop loss and
 * take profit, each raised or lowered according to msg.what 1 to 8. Every message reaches the
 * target BusinessFragment through holder.popupListener, reads the fragment's stored value, writes
 * the new value back to that field, and copies it into the matching EditText of the fragment's
 * binding. The fragment's stepCount is shared by all eight cases: each applied step adds one, and
 * it chooses a 1x, 2x or 3x step size, so a run of messages moves faster over time. The stop-loss
 * and take-profit cases also recompute the money amount shown beside the field after every
 * message.
 */
package com.selvalor.online.widget;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.core.graphics.TextViewHelper;

import com.selvalor.online.bean.BeanHelper;
import com.selvalor.online.databinding.FragmentBusinessBinding;
import com.selvalor.online.ui.home.child.BusinessFragment;
import com.selvalor.online.ui.home.child.BusinessLongTouchCallback;
import com.lib.socket.builder.WebSocketLib;

import io.reactivex.internal.observers.ValueFormatUtils;

import java.util.ArrayList;

/**
 * A Handler subclass, so its work runs on the Looper it is bound to, and the view updates below
 * need that to be the thread that owns the views.
 */
public final class LongTouchHandler2 extends Handler {
    /**
     * Source of the popupListener callback; it is read again on every message, so a listener or
     * fragment swapped on the holder is used from the next message on.
     */
    public final LongTouchHolder holder;

    /**
     * The implicit super() is the no-argument Handler constructor, which binds to the Looper of
     * the constructing thread.
     */
    public LongTouchHandler2(LongTouchHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Only callback.fragment is used; every case reads and writes that fragment's fields
        // directly.
        BusinessLongTouchCallback callback = this.holder.popupListener;
        // Codes 1/2 step volume, 3/4 the pending price, 5/6 stop loss and 7/8 take profit, odd for
        // up and even for down; any other code does nothing.
        switch (msg.what) {
            case 1:
                {
                    // volume up
                    BusinessFragment fragment = callback.fragment;
                    FragmentBusinessBinding binding = fragment.getBinding();
                    // With no binding the case breaks out of the switch, so no value changes and
                    // stepCount is not incremented.
                    if (binding == null) {
                        break;
                    }
                    double volume = fragment.volume;
                    int count = fragment.stepCount;
                    // the step grows the longer the button is held
                    int multiplier;
                    // Tiers resolve as: count 0 to 19 (and any negative count) gives 1, count 20
                    // to 40 gives 2, 41 and above gives 3; e.g. count 15 falls through to the
                    // inner else and gets 1.
                    if (count < 0 || count >= 11) {
                        if (20 <= count && count < 41) {
                            multiplier = 2;
                        } else if (40 <= count && count <= Integer.MAX_VALUE) {
                            multiplier = 3;
                        } else {
                            multiplier = 1;
                        }
                    } else {
                        multiplier = 1;
                    }
                    // Example: volume 0.05 with stepCount 25 gives multiplier 2, so 0.05 + 0.02 is
                    // formatted to two decimals as 0.07.
                    String formatted = ValueFormatUtils.formatNumber(multiplier * 0.01 + volume, 2, 2);
                    // If the formatter returns null, the volume, the field and stepCount all stay
                    // as they were.
                    if (formatted == null) {
                        break;
                    }
                    // The parsed double is stored and then shown through String.valueOf, so the
                    // field shows Java's double text, for example "0.07".
                    double newVolume = fragment.volume = Double.parseDouble(formatted);
                    binding.etPopupVolumes.setText(String.valueOf(newVolume));
                    // The volume is now a typed value, so the static preset selection is emptied
                    // and selectedPosition is set to -1.
                    BusinessFragment.selectedVolumes.clear();
                    fragment.selectedPosition = -1;
                    // Incremented only after a step is applied, so the next message is measured
                    // against the new count.
                    fragment.stepCount++;
                    return;
                }
            case 2:
                {
                    // volume down
                    BusinessFragment fragment = callback.fragment;
                    // At or below 0.01 the case breaks out of the switch: the volume, the field
                    // and stepCount are left as they are.
                    if (fragment.volume > 0.01) {
                        FragmentBusinessBinding binding = fragment.getBinding();
                        if (binding == null) {
                            break;
                        }
                        double volume = fragment.volume;
                        int count = fragment.stepCount;
                        int multiplier;
                        if (count < 0 || count >= 11) {
                            if (20 <= count && count < 41) {
                                multiplier = 2;
                            } else if (40 <= count && count <= Integer.MAX_VALUE) {
                                multiplier = 3;
                            } else {
                                multiplier = 1;
                            }
                        } else {
                            multiplier = 1;
                        }
                        String formatted = ValueFormatUtils.formatNumber(volume - multiplier * 0.01, 2, 2);
                        if (formatted == null) {
                            break;
                        }
                        // Example: volume 0.02 with stepCount 45 gives 0.02 - 0.03, which is below
                        // 0.01, so the stored volume is set to 0.01.
                        if ((fragment.volume = Double.parseDouble(formatted)) < 0.01) {
                            fragment.volume = 0.01;
                        }
                        binding.etPopupVolumes.setText(String.valueOf(fragment.volume));
                        BusinessFragment.selectedVolumes.clear();
                        fragment.selectedPosition = -1;
                        fragment.stepCount++;
                        return;
                    }
                    // Reached only when the volume was already at or below the 0.01 floor.
                    break;
                }
            case 3:
                {
                    // pending price up
                    BusinessFragment fragment = callback.fragment;
                    FragmentBusinessBinding binding = fragment.getBinding();
                    if (binding == null) {
                        break;
                    }
                    EditText etPending = binding.etPopupPending;
                    // The field text is only tested for emptiness; an empty field seeds a price,
                    // otherwise the stored pendingText is stepped, not the typed text.
                    if (TextUtils.isEmpty(etPending.getText().toString().trim())) {
                        // getDigits must hold an integer string, or parseInt throws.
                        int digits = Integer.parseInt(fragment.symbol.getDigits());
                        int dealType = fragment.dealType;
                        if (dealType == 0) {
                            // The seed sits one unit of the second-to-last decimal place away from
                            // currentPrice; with digits 5 that offset is 1 / 10^4 = 0.0001, so
                            // 1.23456 becomes 1.23446 for dealType 0.
                            Double newPrice = Double.parseDouble(fragment.currentPrice) - 1.0 / Math.pow(10.0, digits - 1.0);
                            fragment.pendingText = TextViewHelper.formatPrice(fragment.symbol, newPrice, 2);
                        } else if (dealType == 1) {
                            double currentPrice = Double.parseDouble(fragment.currentPrice);
                            Double newPrice = 1.0 / Math.pow(10.0, digits - 1.0) + currentPrice;
                            fragment.pendingText = TextViewHelper.formatPrice(fragment.symbol, newPrice, 2);
                        }
                    } else {
                        // pendingText must parse as a number here, or parseDouble throws before
                        // anything changes.
                        double pendingPrice = Double.parseDouble(fragment.pendingText);
                        double priceStep = fragment.priceStep;
                        int count = fragment.stepCount;
                        int multiplier;
                        if (count < 0 || count >= 11) {
                            if (20 <= count && count < 41) {
                                multiplier = 2;
                            } else if (40 <= count && count <= Integer.MAX_VALUE) {
                                multiplier = 3;
                            } else {
                                multiplier = 1;
                            }
                        } else {
                            multiplier = 1;
                        }
                        // Example: pendingText 1.2000, priceStep 0.0001 and stepCount 30 give
                        // multiplier 2, so the new price is 1.2002 before formatting.
                        Double newPrice = priceStep * multiplier + pendingPrice;
                        fragment.pendingText = TextViewHelper.formatPrice(fragment.symbol, newPrice, 2);
                        // Seeding does not count as a step; only this branch advances stepCount.
                        fragment.stepCount++;
                    }
                    etPending.setText(fragment.pendingText);
                    return;
                }
            case 4:
                {
                    // pending price down
                    BusinessFragment fragment = callback.fragment;
                    FragmentBusinessBinding binding = fragment.getBinding();
                    if (binding == null) {
                        break;
                    }
                    EditText etPending = binding.etPopupPending;
                    // The seed logic is the same as for the up button: direction plays no part,
                    // and dealType alone decides whether the seed lies below or above
                    // currentPrice.
                    if (TextUtils.isEmpty(etPending.getText().toString().trim())) {
                        int digits = Integer.parseInt(fragment.symbol.getDigits());
                        int dealType = fragment.dealType;
                        if (dealType == 0) {
                            Double newPrice = Double.parseDouble(fragment.currentPrice) - 1.0 / Math.pow(10.0, digits - 1.0);
                            fragment.pendingText = TextViewHelper.formatPrice(fragment.symbol, newPrice, 2);
                        } else if (dealType == 1) {
                            double currentPrice = Double.parseDouble(fragment.currentPrice);
                            Double newPrice = 1.0 / Math.pow(10.0, digits - 1.0) + currentPrice;
                            fragment.pendingText = TextViewHelper.formatPrice(fragment.symbol, newPrice, 2);
                        }
                    } else if (Double.parseDouble(fragment.pendingText) > 0.01) {
                        double pendingPrice = Double.parseDouble(fragment.pendingText);
                        double priceStep = fragment.priceStep;
                        int count = fragment.stepCount;
                        int multiplier;
                        if (count < 0 || count >= 11) {
                            if (20 <= count && count < 41) {
                                multiplier = 2;
                            } else if (40 <= count && count <= Integer.MAX_VALUE) {
                                multiplier = 3;
                            } else {
                                multiplier = 1;
                            }
                        } else {
                            multiplier = 1;
                        }
                        // Example: 0.0150 with priceStep 0.01 at stepCount 50 gives 0.0150 - 0.03,
                        // which is negative, and the floor below then replaces it.
                        Double newPrice = pendingPrice - priceStep * multiplier;
                        fragment.pendingText = TextViewHelper.formatPrice(fragment.symbol, newPrice, 2);
                        fragment.stepCount++;
                    }
                    // The floor is the string "0.01", written as is and not passed through TextViewHelper.formatPrice,
                    // so its format can differ from a stepped value.
                    if (Double.parseDouble(fragment.pendingText) < 0.01) {
                        fragment.pendingText = "0.01";
                    }
                    // The field always receives pendingText, including when no branch above
                    // changed it.
                    etPending.setText(fragment.pendingText);
                    return;
                }
            case 5:
                {
                    // stop loss up
                    BusinessFragment fragment = callback.fragment;
                    // The list is raw; its first element is cast to Double below, so the options
                    // must hold Double values.
                    ArrayList slOptions = fragment.slOptions;
                    FragmentBusinessBinding binding = fragment.getBinding();
                    if (binding == null) {
                        break;
                    }
                    EditText etPopupSl = binding.etPopupSl;
                    // A non-empty field means the stored stopLossValue is stepped; it must parse
                    // as a number.
                    if (!TextUtils.isEmpty(etPopupSl.getText().toString().trim())) {
                        double stopLoss = Double.parseDouble(fragment.stopLossValue);
                        double priceStep = fragment.priceStep;
                        int count = fragment.stepCount;
                        int multiplier;
                        if (count < 0 || count >= 11) {
                            if (20 <= count && count < 41) {
                                multiplier = 2;
                            } else if (40 <= count && count <= Integer.MAX_VALUE) {
                                multiplier = 3;
                            } else {
                                multiplier = 1;
                            }
                        } else {
                            multiplier = 1;
                        }
                        // The up direction has no floor or ceiling, so repeated messages keep
                        // adding priceStep times the multiplier.
                        Double newPrice = priceStep * multiplier + stopLoss;
                        fragment.stopLossValue = TextViewHelper.formatPrice(fragment.symbol, newPrice, 2);
                        fragment.stepCount++;
                    } else if (!slOptions.isEmpty()) {
                        int dealType = fragment.dealType;
                        // The option is divided by 100 before being passed on as a string.
                        String valueResult = BeanHelper.divideToString((Double) slOptions.get(0), 100.0);
                        String symbolName = fragment.symbol.getSymbolName();
                        // The price is derived from the deal type, the scaled option and the tick
                        // size that WebSocketLib holds for this symbol's name.
                        Double newPrice = fragment.calculateStopLossPrice(dealType, valueResult, WebSocketLib.getVarietyTick(symbolName));
                        fragment.stopLossValue = TextViewHelper.formatPrice(fragment.symbol, newPrice, 2);
                    }
                    // If the field was empty and slOptions was empty too, the old stopLossValue is
                    // still written back here.
                    etPopupSl.setText(fragment.stopLossValue);
                    int dealType = fragment.dealType;
                    String stopLossValue = fragment.stopLossValue;
                    String symbolName = fragment.symbol.getSymbolName();
                    // The loss amount is computed from the value just written to the field and
                    // formatted to two decimals, so the label and the field stay in step.
                    String totalLoss = ValueFormatUtils.formatNumber(fragment.calculateStopLossAmount(dealType, stopLossValue, WebSocketLib.getVarietyTick(symbolName)), 2, 2);
                    binding.tvPopupSlOptionSet.setText(totalLoss);
                    return;
                }
            case 6:
                {
                    // stop loss down
                    BusinessFragment fragment = callback.fragment;
                    ArrayList slOptions = fragment.slOptions;
                    FragmentBusinessBinding binding = fragment.getBinding();
                    if (binding == null) {
                        break;
                    }
                    EditText etPopupSl = binding.etPopupSl;
                    if (!TextUtils.isEmpty(etPopupSl.getText().toString().trim())) {
                        // A value at or below 0.01 is left as is and does not increment stepCount.
                        if (Double.parseDouble(fragment.stopLossValue) > 0.01) {
                            double stopLoss = Double.parseDouble(fragment.stopLossValue);
                            double priceStep = fragment.priceStep;
                            int count = fragment.stepCount;
                            int multiplier;
                            if (count < 0 || count >= 11) {
                                if (20 <= count && count < 41) {
                                    multiplier = 2;
                                } else if (40 <= count && count <= Integer.MAX_VALUE) {
                                    multiplier = 3;
                                } else {
                                    multiplier = 1;
                                }
                            } else {
                                multiplier = 1;
                            }
                            Double newPrice = stopLoss - priceStep * multiplier;
                            fragment.stopLossValue = TextViewHelper.formatPrice(fragment.symbol, newPrice, 2);
                            fragment.stepCount++;
                        }
                    } else if (!slOptions.isEmpty()) {
                        int dealType = fragment.dealType;
                        String valueResult = BeanHelper.divideToString((Double) slOptions.get(0), 100.0);
                        String symbolName = fragment.symbol.getSymbolName();
                        Double newPrice = fragment.calculateStopLossPrice(dealType, valueResult, WebSocketLib.getVarietyTick(symbolName));
                        fragment.stopLossValue = TextViewHelper.formatPrice(fragment.symbol, newPrice, 2);
                    }
                    // The floor applies to stepped and seeded values alike and is stored as the
                    // literal "0.01".
                    if (Double.parseDouble(fragment.stopLossValue) < 0.01) {
                        fragment.stopLossValue = "0.01";
                    }
                    etPopupSl.setText(fragment.stopLossValue);
                    int dealType = fragment.dealType;
                    String stopLossValue = fragment.stopLossValue;
                    String symbolName = fragment.symbol.getSymbolName();
                    String totalLoss = ValueFormatUtils.formatNumber(fragment.calculateStopLossAmount(dealType, stopLossValue, WebSocketLib.getVarietyTick(symbolName)), 2, 2);
                    // The amount label is refreshed even when the value did not change.
                    binding.tvPopupSlOptionSet.setText(totalLoss);
                    return;
                }
            case 7:
                {
                    // take profit up
                    BusinessFragment fragment = callback.fragment;
                    // Raw list handled like slOptions; the first element must be a Double.
                    ArrayList tpOptions = fragment.tpOptions;
                    FragmentBusinessBinding binding = fragment.getBinding();
                    if (binding == null) {
                        break;
                    }
                    EditText etPopupTp = binding.etPopupTp;
                    // Only emptiness of the field is checked; the number stepped is the stored
                    // takeProfitValue.
                    if (!TextUtils.isEmpty(etPopupTp.getText().toString().trim())) {
                        double takeProfit = Double.parseDouble(fragment.takeProfitValue);
                        double priceStep = fragment.priceStep;
                        int count = fragment.stepCount;
                        int multiplier;
                        if (count < 0 || count >= 11) {
                            if (20 <= count && count < 41) {
                                multiplier = 2;
                            } else if (40 <= count && count <= Integer.MAX_VALUE) {
                                multiplier = 3;
                            } else {
                                multiplier = 1;
                            }
                        } else {
                            multiplier = 1;
                        }
                        Double newPrice = priceStep * multiplier + takeProfit;
                        fragment.takeProfitValue = TextViewHelper.formatPrice(fragment.symbol, newPrice, 2);
                        fragment.stepCount++;
                    } else if (!tpOptions.isEmpty()) {
                        int dealType = fragment.dealType;
                        String valueResult = BeanHelper.divideToString((Double) tpOptions.get(0), 100.0);
                        String symbolName = fragment.symbol.getSymbolName();
                        Double newPrice = fragment.calculateTakeProfitPrice(dealType, valueResult, WebSocketLib.getVarietyTick(symbolName));
                        fragment.takeProfitValue = TextViewHelper.formatPrice(fragment.symbol, newPrice, 2);
                    }
                    etPopupTp.setText(fragment.takeProfitValue);
                    int dealType = fragment.dealType;
                    String takeProfitValue = fragment.takeProfitValue;
                    String symbolName = fragment.symbol.getSymbolName();
                    // The profit amount is recalculated from the stored takeProfitValue and
                    // written to the take-profit label after every message.
                    String totalProfit = ValueFormatUtils.formatNumber(fragment.calculateTakeProfitAmount(dealType, takeProfitValue, WebSocketLib.getVarietyTick(symbolName)), 2, 2);
                    binding.tvPopupTpOptionSet.setText(totalProfit);
                    return;
                }
            case 8:
                {
                    // take profit down
                    BusinessFragment fragment = callback.fragment;
                    ArrayList tpOptions = fragment.tpOptions;
                    FragmentBusinessBinding binding = fragment.getBinding();
                    if (binding == null) {
                        break;
                    }
                    EditText etPopupTp = binding.etPopupTp;
                    if (!TextUtils.isEmpty(etPopupTp.getText().toString().trim())) {
                        // The guard keeps a value at or below 0.01 from being stepped further
                        // down.
                        if (Double.parseDouble(fragment.takeProfitValue) > 0.01) {
                            double takeProfit = Double.parseDouble(fragment.takeProfitValue);
                            double priceStep = fragment.priceStep;
                            int count = fragment.stepCount;
                            int multiplier;
                            if (count < 0 || count >= 11) {
                                if (20 <= count && count < 41) {
                                    multiplier = 2;
                                } else if (40 <= count && count <= Integer.MAX_VALUE) {
                                    multiplier = 3;
                                } else {
                                    multiplier = 1;
                                }
                            } else {
                                multiplier = 1;
                            }
                            Double newPrice = takeProfit - priceStep * multiplier;
                            fragment.takeProfitValue = TextViewHelper.formatPrice(fragment.symbol, newPrice, 2);
                            fragment.stepCount++;
                        }
                    } else if (!tpOptions.isEmpty()) {
                        int dealType = fragment.dealType;
                        String valueResult = BeanHelper.divideToString((Double) tpOptions.get(0), 100.0);
                        String symbolName = fragment.symbol.getSymbolName();
                        Double newPrice = fragment.calculateTakeProfitPrice(dealType, valueResult, WebSocketLib.getVarietyTick(symbolName));
                        fragment.takeProfitValue = TextViewHelper.formatPrice(fragment.symbol, newPrice, 2);
                    }
                    // Like stop loss, the floor is the literal "0.01", which applies to a seeded
                    // value as well.
                    if (Double.parseDouble(fragment.takeProfitValue) < 0.01) {
                        fragment.takeProfitValue = "0.01";
                    }
                    etPopupTp.setText(fragment.takeProfitValue);
                    int dealType = fragment.dealType;
                    String takeProfitValue = fragment.takeProfitValue;
                    String symbolName = fragment.symbol.getSymbolName();
                    String totalProfit = ValueFormatUtils.formatNumber(fragment.calculateTakeProfitAmount(dealType, takeProfitValue, WebSocketLib.getVarietyTick(symbolName)), 2, 2);
                    // The amount label follows the value after the floor, so a clamped value shows
                    // the amount for 0.01.
                    binding.tvPopupTpOptionSet.setText(totalProfit);
                    return;
                }
            // Unknown codes are ignored.
            default:
                break;
        }
    }
}

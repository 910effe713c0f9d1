/*
 * Shows a centered result popup for a TradeBean. It starts in a loading state, and getLoadFinish
 * moves it to its final state. onCreate writes the labels, the signed and colored profit, the
 * close price at the symbol's digit count, and the commission and swap. getLoadFinish hides the
 * progress view and loading text and shows the result rows. resultType chooses between the
 * close_success and cancel_order_success text and, in getLoadFinish, whether commission, swap and
 * the close icon appear. Callers can register a ShowCallBack, which onShow runs, and a CallBack,
 * which setCallBack stores.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selvalor.online.R;
import com.selvalor.online.databinding.PopupClosePendingSuccessBinding;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.helper.SymbolCache;
import com.lib.socket.bean.TradeBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import app.prefs.AppUtils;
import com.selvalor.online.utils.ResourceUtils;
public class ClosePendingSuccessPopup extends CenterPopupView {
    /**
     * Initial resultType. 0 uses the close_success text and the TradeBean constructor changes it
     * to 1.
     */
    public static final int DEFAULT_TYPE = 0;

    public CallBack callBack;
    public ShowCallBack showCallBack;
    public TradeBean trade;
    public int resultType = DEFAULT_TYPE;
    public PopupClosePendingSuccessBinding binding;

    public ClosePendingSuccessPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Sets resultType to 1, so the popup shows cancel_order_success text and, once loaded, hides
     * commission, swap and the close icon.
     */
    public ClosePendingSuccessPopup(Context context, TradeBean trade) {
        super(context);
        this.trade = trade;
        resultType = 1;
    }

    /**
     * Lazily binds once the impl view exists; onCreate and getLoadFinish both return early while
     * it is null.
     */
    private PopupClosePendingSuccessBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupClosePendingSuccessBinding.bind(getPopupImplView());
        }
        return binding;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_close_pending_success;
    }

    /**
     * Worked: an app width of 1080 gives 820, since 820.8 is truncated.
     */
    @Override
    public int getMaxWidth() {
        // Capped at 76% of the value XPopupUtils.getAppWidth gives for this context. The cast drops any fraction.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.76f);
    }

    /**
     * Returning null makes onDismiss skip fragment removal. A list here would name the fragments
     * to remove by their simple class name.
     */
    @Override
    public List<String> getInternalFragmentNames() {
        return null;
    }

    @Override
    public final void onDismiss() {
        // Only a FragmentActivity context has a support fragment manager to search.
        if (getContext() instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments != null && !fragments.isEmpty() && getInternalFragmentNames() != null) {
                for (int i = 0; i < fragments.size(); i++) {
                    String className = fragments.get(i).getClass().getSimpleName();
                    if (getInternalFragmentNames().contains(className)) {
                        // commitAllowingStateLoss lets the removal commit even after the activity
                        // has saved its state, where commit would throw.
                        fragmentManager.beginTransaction().remove(fragments.get(i)).commitAllowingStateLoss();
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate() {
        PopupClosePendingSuccessBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        TextView tpSlTv = binding.tpSl;
        TextView closePriceTv = binding.closePrice;
        TextView commissionKeyTv = binding.tvCommissionName;
        TextView swapKeyTv = binding.tvSwapName;
        TextView tradeTypeTv = binding.isClosePosition;
        TextView commissionTv = binding.tvCommission;
        TextView swapTv = binding.tvSwap;
        TextView tpSLPrice = binding.tvTpSl;
        TextView closePriceTradePrice = binding.tvClosePrice;
        SuperTextView closeOrderConfirm = binding.stvClosePositionConfirm;

        tpSlTv.setText(ResourceUtils.getString(R.string.tp_sl));
        closePriceTv.setText(ResourceUtils.getString(R.string.close_price));
        commissionKeyTv.setText(ResourceUtils.getString(R.string.commission));
        swapKeyTv.setText(ResourceUtils.getString(R.string.swap));
        closeOrderConfirm.setText(ResourceUtils.getString(R.string.confirm));

        // Any resultType other than 0 or 1 leaves the title as the layout sets it.
        if (resultType == 0) {
            tradeTypeTv.setText(ResourceUtils.getString(R.string.close_success));
        } else if (resultType == 1) {
            tradeTypeTv.setText(ResourceUtils.getString(R.string.cancel_order_success));
        }

        // Stored color preference: 0 paints gains red and losses green, and any other value does
        // the reverse. A profit of exactly zero counts as a gain.
        int color = (Integer) AppUtils.getMigratedValue(1, "red_green");
        double profit = io.reactivex.internal.observers.ValueFormatUtils.toDouble(trade.getProfit());
        if (profit >= 0) {
            if (color == 0) {
                tpSLPrice.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color));
            } else {
                tpSLPrice.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color));
            }
            tpSLPrice.setText("$" + io.reactivex.internal.observers.ValueFormatUtils.formatNumber(profit, 2, 2));
        } else {
            if (color == 0) {
                tpSLPrice.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color));
            } else {
                tpSLPrice.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color));
            }
            // The minus sign goes before the dollar sign and the absolute value is what gets
            // formatted, so a profit of -12.5 reads as "-$" followed by 12.5 formatted.
            tpSLPrice.setText("-$" + io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Math.abs(profit), 2, 2));
        }

        //处理小数点位数
        int digits = 2;
        // Digits default to 2. They are replaced by the cached symbol's digits string with
        // newlines stripped, which must then parse as an int or parseInt throws
        // NumberFormatException.
        if (trade.getSymbol() != null && SymbolCache.getSymbol(trade.getSymbol()) != null
                && SymbolCache.getSymbol(trade.getSymbol()).getDigits() != null) {
            digits = Integer.parseInt(SymbolCache.getSymbol(trade.getSymbol()).getDigits().replace("\n", ""));
        }
        // A null close price leaves the price text unset.
        if (trade.getClosePrice() != null) {
            closePriceTradePrice.setText(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(trade.getClosePrice(), digits, 2));
        }
        // A null or exactly zero commission shows the placeholder string instead of a number; swap
        // below follows the same rule.
        if (trade.getCommission() != null && trade.getCommission() != 0) {
            commissionTv.setText(String.valueOf(trade.getCommission()));
        } else {
            commissionTv.setText(ResourceUtils.getString(R.string.placeholder));
        }
        if (trade.getSwap() != null && trade.getSwap() != 0) {
            swapTv.setText(String.valueOf(trade.getSwap()));
        } else {
            swapTv.setText(ResourceUtils.getString(R.string.placeholder));
        }

        // Puts the closing text in the loading label; getLoadFinish hides this label later.
        binding.tvLoadDealSuccess.setText(ResourceUtils.getString(R.string.closing));
        closeOrderConfirm.setOnClickListener(new PopupClickListener2(this, 7));
    }

    /**
     * Switches the popup from loading to result. It returns early until the binding exists, so
     * call it after onCreate. Views set to VISIBLE at the end are shown for every resultType,
     * while commission, swap and the close icon depend on it.
     */
    public void getLoadFinish() {
        PopupClosePendingSuccessBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        TextView tpSLTv = binding.tpSl;
        TextView closePriceTv = binding.closePrice;
        TextView commissionKeyTv = binding.tvCommissionName;
        TextView swapKeyTv = binding.tvSwapName;
        TextView tradeTypeTv = binding.isClosePosition;
        TextView commissionTv = binding.tvCommission;
        TextView swapTv = binding.tvSwap;
        TextView tpSlPrice = binding.tvTpSl;
        TextView closePriceTradePrice = binding.tvClosePrice;
        SuperTextView closeOrderConfirm = binding.stvClosePositionConfirm;
        ImageView tpSlIcon = binding.ivClosePosition;
        View closePriceIcon = binding.pbDealSuccess;
        TextView gettingClosePrice = binding.tvLoadDealSuccess;

        // Type 0 shows commission, swap and the close icon. Type 1 sets them to GONE, so they take
        // up no space.
        if (resultType == 0) {
            tradeTypeTv.setText(ResourceUtils.getString(R.string.close_success));
            commissionKeyTv.setVisibility(View.VISIBLE);
            commissionTv.setVisibility(View.VISIBLE);
            swapKeyTv.setVisibility(View.VISIBLE);
            swapTv.setVisibility(View.VISIBLE);
            tpSlIcon.setVisibility(View.VISIBLE);
        } else if (resultType == 1) {
            tradeTypeTv.setText(ResourceUtils.getString(R.string.cancel_order_success));
            commissionKeyTv.setVisibility(View.GONE);
            commissionTv.setVisibility(View.GONE);
            swapKeyTv.setVisibility(View.GONE);
            swapTv.setVisibility(View.GONE);
            tpSlIcon.setVisibility(View.GONE);
        }

        // Hides the progress view and the loading text that onCreate filled in.
        closePriceIcon.setVisibility(View.GONE);
        gettingClosePrice.setVisibility(View.GONE);
        tradeTypeTv.setVisibility(View.VISIBLE);
        tpSLTv.setVisibility(View.VISIBLE);
        tpSlPrice.setVisibility(View.VISIBLE);
        closePriceTv.setVisibility(View.VISIBLE);
        closePriceTradePrice.setVisibility(View.VISIBLE);
        closeOrderConfirm.setVisibility(View.VISIBLE);
        binding.viewClosePosition.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onShow() {
        // The show callback is optional; without one, onShow does nothing.
        if (showCallBack != null) {
            showCallBack.show();
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setShowCallBack(ShowCallBack showCallBack) {
        this.showCallBack = showCallBack;
    }

    public interface ShowCallBack {
        void show();
    }

    public interface CallBack {
        void onConfirm();
    }
}

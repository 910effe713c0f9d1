/*
 * Shows a centred result dialog after a position has been closed, filled from an
 * OrdersSubscribeBean. onCreate binds the layout lazily, then turns the order state into a message
 * and icon, the profit into a signed dollar amount, the order type into buy or sell styling, and
 * the symbol's decimal digits into the close price format. SymbolCache.isRedGreenOff swaps the red
 * and green used for gains, losses and sides. onShow notifies an optional ShowCallBack, and
 * onDismiss removes any fragments whose simple class names getInternalFragmentNames lists.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.TextViewHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selvalor.online.R;
import com.selvalor.online.databinding.PopupCloseoutSuccessBinding;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.helper.SymbolCache;
import com.lib.socket.bean.OrdersSubscribeBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import io.reactivex.internal.observers.ValueFormatUtils;
import common.CommonUtils;
import com.selvalor.online.utils.ResourceUtils;
import java.util.List;

public class CloseoutSuccessPopup extends CenterPopupView {
    /**
     * onCreate dereferences this, so with the one-argument constructor it must be assigned before
     * the popup is shown.
     */
    public OrdersSubscribeBean bean;
    public Context context;
    public CallBack callBack;
    /**
     * Optional; onShow skips it when null.
     */
    public ShowCallBack showCallBack;

    /**
     * Commission and swap equal to this value show the placeholder text instead of a number.
     */
    public static final int DEFAULT_INT = 0;
    public PopupCloseoutSuccessBinding binding;

    /**
     * Returns null until the popup's content view exists, and onCreate then does nothing.
     */
    private PopupCloseoutSuccessBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupCloseoutSuccessBinding.bind(getPopupImplView());
        }
        return binding;
    }

    public CloseoutSuccessPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CloseoutSuccessPopup(@NonNull Context context, OrdersSubscribeBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_closeout_success;
    }

    @Override
    public int getMaxWidth() {
        // Capped at 0.76 of XPopupUtils.getAppWidth(getContext()), truncated: 1080 gives 820.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.76f);
    }

    // 初始化弹窗内容
    @Override
    public final void onCreate() {
        PopupCloseoutSuccessBinding binding = getBinding();
        if (binding == null) return;

        TextView tvPositionVolumes = binding.tvPositionVolumes;
        SuperTextView stvPositionType = binding.stvPositionType;
        TextView tvTpSl = binding.tvTpSl;
        TextView isClosePosition = binding.isClosePosition;
        ImageView ivClosePosition = binding.ivClosePosition;
        SuperTextView stvClosePositionConfirm = binding.stvClosePositionConfirm;
        TextView tvCommission = binding.tvCommission;
        TextView tvSwap = binding.tvSwap;
        stvClosePositionConfirm.setOnClickListener(new PopupClickListener2(this, 9));

        binding.tpSl.setText(ResourceUtils.getString(R.string.tp_sl));
        binding.closePrice.setText(ResourceUtils.getString(R.string.close_price));
        binding.tvCommissionName.setText(ResourceUtils.getString(R.string.commission));
        binding.tvSwapName.setText(ResourceUtils.getString(R.string.swap));
        stvClosePositionConfirm.setText(ResourceUtils.getString(R.string.confirm));

        if (bean.getState() != null) {
            // States 4 and 7 (system and risk close) share the warning icon, 5 (stop-loss) uses
            // the fail icon and 6 (take-profit) the success icon; any other state keeps the
            // layout's text and image.
            switch (bean.getState()) {
                case 4:
                    isClosePosition.setText(ResourceUtils.getString(R.string.system_close_position));
                    CommonUtils.loadResourceImage(ivClosePosition, R.drawable.ic_close_warning);
                    break;
                case 5:
                    isClosePosition.setText(ResourceUtils.getString(R.string.sl_close_position));
                    CommonUtils.loadResourceImage(ivClosePosition, R.drawable.ic_close_fail);
                    break;
                case 6:
                    isClosePosition.setText(ResourceUtils.getString(R.string.tp_close_position));
                    CommonUtils.loadResourceImage(ivClosePosition, R.drawable.ic_close_success);
                    break;
                case 7:
                    isClosePosition.setText(ResourceUtils.getString(R.string.risk_close_position));
                    CommonUtils.loadResourceImage(ivClosePosition, R.drawable.ic_close_warning);
                    break;
            }
        }

        if (bean.getProfit() != null) {
            // Zero counts as a gain. With red/green off a gain is red and a loss green, otherwise
            // the reverse.
            if (bean.getProfit() >= 0) {
                if (SymbolCache.isRedGreenOff()) {
                    tvTpSl.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
                } else {
                    tvTpSl.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, context));
                }
                String profit = ValueFormatUtils.formatNumber(bean.getProfit(), 2, 2);
                profit = "$" + profit;
                tvTpSl.setText(profit);
            } else {
                if (SymbolCache.isRedGreenOff()) {
                    tvTpSl.setTextColor(ResourceUtils.getColor(R.color.marquee_green_color, context));
                } else {
                    tvTpSl.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
                }
                // The sign goes before the dollar symbol: -12.5 is formatted from its absolute
                // value 12.5 and prefixed with "-$".
                String profit = ValueFormatUtils.formatNumber(Math.abs(bean.getProfit()), 2, 2);
                profit = "-$" + profit;
                tvTpSl.setText(profit);
            }
        }

        if (bean.getType() != null) {
            // Types 0, 2 and 4 are buys and 1, 3 and 5 sells, matched by value rather than parity,
            // so type 6 or a negative type leaves side label, colours and volume unset.
            switch (bean.getType()) {
                case 0:
                case 2:
                case 4:
                    if (SymbolCache.isRedGreenOff()) {
                        stvPositionType.setStrokeColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
                        stvPositionType.setTextColor(context.getResources().getColor(R.color.marquee_red_color));
                        // Stroke and text of the side label and the volume text all take the side
                        // colour.
                        TextViewHelper.setTextColorRes(context, R.color.marquee_red_color, tvPositionVolumes);
                    } else {
                        stvPositionType.setStrokeColor(ResourceUtils.getColor(R.color.marquee_green_color, context));
                        stvPositionType.setTextColor(context.getResources().getColor(R.color.marquee_green_color));
                        TextViewHelper.setTextColorRes(context, R.color.marquee_green_color, tvPositionVolumes);
                    }
                    stvPositionType.setText(ResourceUtils.getString(R.string.buy));
                    if (bean.getVolume() != null) {
                        // intValue() drops any fraction before dividing by 100.0, so 150 shows
                        // "1.5".
                        tvPositionVolumes.setText(String.valueOf(bean.getVolume().intValue() / 100.0));
                    }
                    break;
                case 1:
                case 3:
                case 5:
                    if (SymbolCache.isRedGreenOff()) {
                        stvPositionType.setStrokeColor(ResourceUtils.getColor(R.color.marquee_green_color, context));
                        stvPositionType.setTextColor(context.getResources().getColor(R.color.marquee_green_color));
                        TextViewHelper.setTextColorRes(context, R.color.marquee_green_color, tvPositionVolumes);
                    } else {
                        stvPositionType.setStrokeColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
                        stvPositionType.setTextColor(context.getResources().getColor(R.color.marquee_red_color));
                        TextViewHelper.setTextColorRes(context, R.color.marquee_red_color, tvPositionVolumes);
                    }
                    stvPositionType.setText(ResourceUtils.getString(R.string.sell));
                    if (bean.getVolume() != null) {
                        tvPositionVolumes.setText(String.valueOf(bean.getVolume().intValue() / 100.0));
                    }
                    break;
            }
        }
        // The display name comes from the symbol cache when it has a non-empty name; otherwise the
        // raw symbol is shown.
        String symbolName = bean.getSymbol();
        if (SymbolCache.getSymbol(bean.getSymbol()) != null && !TextUtils.isEmpty(SymbolCache.getSymbol(bean.getSymbol()).getName())) {
            symbolName = SymbolCache.getSymbol(bean.getSymbol()).getName();
        }
        binding.tvPositionName.setText(symbolName);
        // Local default of two places, replaced by the cached digits with newlines removed; a
        // non-numeric value makes parseInt throw NumberFormatException.
        int digits = 2;
        if (bean.getSymbol() != null &&
                SymbolCache.getSymbol(bean.getSymbol()) != null &&
                SymbolCache.getSymbol(bean.getSymbol()).getDigits() != null) {
            digits = Integer.parseInt(SymbolCache.getSymbol(bean.getSymbol()).getDigits().replace("\n", ""));
        }
        if (bean.getClose_price() != null) {
            binding.tvClosePrice.setText(ValueFormatUtils.formatNumber(bean.getClose_price(), digits, 2));
        }
        // Null and exactly zero both show the placeholder; any other value is printed with
        // String.valueOf, without digit formatting.
        if (bean.getCommission() != null && bean.getCommission() != DEFAULT_INT) {
            tvCommission.setText(String.valueOf(bean.getCommission()));
        } else {
            tvCommission.setText(ResourceUtils.getString(R.string.placeholder));
        }
        // Swap follows the same placeholder rule as commission.
        if (bean.getSwap() != null && bean.getSwap() != DEFAULT_INT) {
            tvSwap.setText(String.valueOf(bean.getSwap()));
        } else {
            tvSwap.setText(ResourceUtils.getString(R.string.placeholder));
        }
    }

    // 关闭后移除内部Fragment
    @Override
    public final void onDismiss() {
        if (getContext() instanceof FragmentActivity) {
            FragmentActivity context = (FragmentActivity) getContext();
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            // Nothing to remove when no fragments are attached or no names are listed, which is
            // the case while getInternalFragmentNames returns null.
            if (fragments.isEmpty() || getInternalFragmentNames() == null) {
                return;
            }

            //遍历当前托管的所有Fragment
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);//获取指定索引位置的Fragment

                //获取Simple Class Name，然后判断该名字是否存在List中
                if (getInternalFragmentNames().contains(fragment.getClass().getSimpleName())) {
                    FragmentTransaction delFgTransaction = fragmentManager.beginTransaction();
                    delFgTransaction.remove(fragment);//移除该Fragment
                    // Committed with state loss allowed, so removal still applies after the
                    // activity has saved its state.
                    delFgTransaction.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public final void onShow() {
        // Runs on every show, only when a ShowCallBack was set.
        if (showCallBack != null) {
            showCallBack.show();
        }
    }

    @Override
    public List<String> getInternalFragmentNames() {
        // A null list turns off the fragment cleanup in onDismiss.
        return null;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setShowCallBack(ShowCallBack showCallBack) {
        this.showCallBack = showCallBack;
    }

    /**
     * Called from onShow whenever the dialog appears.
     */
    public interface ShowCallBack {
        void show();
    }

    public interface CallBack {
        void onConfirm();
    }
}

/*
 * Shows a centred confirmation dialog before a position is closed or a pending order is cancelled,
 * filled from a TradeBean and the symbol cache. onCreate binds the layout lazily through
 * getBinding, sets the labels, picks buy or sell text and colours from the parity of the trade
 * type, and formats the open and close prices with the symbol's decimal digits. Between onCreate
 * and onDetachedFromWindow the popup listens on the event bus for order-change events, and
 * refreshPrice then rewrites the close price from the latest tick for the symbol. Confirming may
 * store a do-not-ask flag, then calls CallBack.onConfirm and dismisses; cancelling only dismisses.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selvalor.online.R;
import com.selvalor.online.app.AppState;
import com.selvalor.online.databinding.PopupClosePositionBinding;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.helper.SymbolCache;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.TickBean;
import com.lib.socket.bean.TradeBean;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.data.SocketData;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import io.reactivex.internal.observers.ValueFormatUtils;
import app.analytics.NamedValue;
import app.events.EventBusHelper;
import app.prefs.AppUtils;
import com.selvalor.online.utils.ResourceUtils;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 平仓弹窗
 */
public class ClosePositionPopup extends CenterPopupView {
    /**
     * Decides whether the real or the demo order-change event triggers a price refresh in
     * onEventBus.
     */
    public SocketType socketType;
    public TradeBean tradeBean;
    /**
     * 0是平仓 1是取消挂单
     */
    public int type;
    public Context context;
    public CallBack callBack;
    /**
     * Decimal places for prices; stays 2 unless the symbol cache supplies a value in onCreate or
     * refreshPrice.
     */
    public int digits = 2;
    /**
     * Cached view binding, filled on the first getBinding call once the popup's content view
     * exists.
     */
    public PopupClosePositionBinding binding;

    /**
     * Returns null while getPopupImplView() is still null, and each caller returns early in that
     * case instead of touching views.
     */
    private PopupClosePositionBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupClosePositionBinding.bind(getPopupImplView());
        }
        return binding;
    }

    /**
     * Leaves tradeBean, callBack and context unset; onCreate reads tradeBean and context and the
     * confirm path calls callBack, so with this form those fields must be assigned before the
     * popup is shown.
     */
    public ClosePositionPopup(@NonNull Context context) {
        super(context);
    }

    public ClosePositionPopup(@NonNull Context context, SocketType socketType, TradeBean tradeBean, int type, CallBack callBack) {
        super(context);
        this.socketType = socketType;
        this.tradeBean = tradeBean;
        this.type = type;
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_close_position;
    }

    @Override
    public int getMaxWidth() {
        // Width is capped at 0.8 of XPopupUtils.getAppWidth(getContext()), truncated: 1080 gives 864.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    // 初始化弹窗内容
    @Override
    public final void onCreate() {
        // Paired with the unregister in onDetachedFromWindow, so price events reach this popup
        // only between creation and detachment.
        EventBusHelper.register(this);

        PopupClosePositionBinding binding = getBinding();
        if (binding == null) return;

        TextView tvPositionVolumes = binding.tvPositionVolumes;
        TextView isClosePosition = binding.isClosePosition;
        SuperTextView stvClosePositionConfirm = binding.stvClosePositionConfirm;
        SuperTextView stvClosePositionCancel = binding.stvClosePositionCancel;
        SuperTextView stvPositionType = binding.stvPositionType;

        // Both buttons get a PopupClickListener2 built with the same arguments; onViewClick
        // separates cancel from confirm by view id.
        stvClosePositionCancel.setOnClickListener(new PopupClickListener2(this, 8));
        stvClosePositionConfirm.setOnClickListener(new PopupClickListener2(this, 8));

        stvClosePositionCancel.setText(ResourceUtils.getString(R.string.cancel));
        stvClosePositionConfirm.setText(ResourceUtils.getString(R.string.confirm));
        binding.notHint.setText(ResourceUtils.getString(R.string.not_hint));

        binding.openPrice.setText(ResourceUtils.getString(R.string.open_price));
        binding.closePrice.setText(ResourceUtils.getString(R.string.close_price));

        // 提示文本随 type 变化
        if (type == 0) {
            // type 0 asks about closing and type 1 about cancelling a pending order; any other
            // value leaves the layout's text.
            isClosePosition.setText(ResourceUtils.getString(R.string.is_close_position));
        } else if (type == 1) {
            isClosePosition.setText(ResourceUtils.getString(R.string.is_cancel_order_position));
        }

        // 默认值
        String typeStr = ResourceUtils.getString(R.string.buy);
        // Buy in red is the starting point, so a null trade type still shows the buy styling.
        int colorRes = R.color.colorRed;
        int bgColorRes = R.color.colorLightRed;

        TradeBean bean = tradeBean;
        if (bean.getType() != null) {
            // Parity picks the side: even types are buys and odd types sells, e.g. type 3 gives 3
            // % 2 = 1, a sell. AppState.colorType 0 paints buys red and sells green, any other
            // value swaps them. A negative odd type gives -1, matches neither case and keeps the
            // buy default.
            switch (bean.getType() % 2) {
                case 0:
                    if (AppState.colorType == 0) {
                        colorRes = R.color.colorRed;
                        bgColorRes = R.color.colorLightRed;
                    } else {
                        colorRes = R.color.colorGreen;
                        bgColorRes = R.color.colorLightGreen;
                    }
                    typeStr = ResourceUtils.getString(R.string.buy);
                    break;

                case 1:
                    if (AppState.colorType == 0) {
                        colorRes = R.color.colorGreen;
                        bgColorRes = R.color.colorLightGreen;
                    } else {
                        colorRes = R.color.colorRed;
                        bgColorRes = R.color.colorLightRed;
                    }
                    typeStr = ResourceUtils.getString(R.string.sell);
                    break;
            }
        }
        Context context = this.context;
        // Label text and volume use the strong colour of the side, the label background its light
        // variant.
        stvPositionType.setTextColor(ResourceUtils.getColor(colorRes, context));
        stvPositionType.setSolid(context.getResources().getColor(bgColorRes));
        tvPositionVolumes.setTextColor(context.getResources().getColor(colorRes));
        stvPositionType.setText(typeStr);

        if (bean.getVolume() != null) {
            // intValue() drops any fraction and the result is divided by 100.0, e.g. 250 shows
            // "2.5" and 100 shows "1.0".
            tvPositionVolumes.setText(String.valueOf(bean.getVolume().intValue() / 100.0));
        }

        // The raw symbol code is shown unless the cache holds an entry with a non-empty display
        // name.
        String symbolName = bean.getSymbol();
        if (SymbolCache.getSymbol(bean.getSymbol()) != null && !TextUtils.isEmpty(SymbolCache.getSymbol(bean.getSymbol()).getName())) {
            symbolName = SymbolCache.getSymbol(bean.getSymbol()).getName();
        }

        binding.tvPositionName.setText(symbolName);

        // 小数位初始化
        if (bean.getSymbol() != null &&
                SymbolCache.getSymbol(bean.getSymbol()) != null &&
                SymbolCache.getSymbol(bean.getSymbol()).getDigits() != null) {
            // Newlines are stripped before parsing, so "5\n" gives 5; any other non-digit content
            // makes parseInt throw NumberFormatException.
            digits = Integer.parseInt(SymbolCache.getSymbol(bean.getSymbol()).getDigits().replace("\n", ""));
        }

        if (bean.getOpenPrice() != null) {
            // A null open or close price leaves the layout's text in place.
            binding.tvOpenPrice.setText(ValueFormatUtils.formatNumber(bean.getOpenPrice(), digits, 2));
        }
        if (bean.getClosePrice() != null) {
            binding.tvClosePrice.setText(ValueFormatUtils.formatNumber(bean.getClosePrice(), digits, 2));
        }
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregister(this);
    }

    /**
     * Delivered on the main thread, so refreshPrice can write to views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(NamedValue formsEntity) {
        if (formsEntity != null) {
            // A real-account change refreshes only once SymbolCache.isDataReady is set and the
            // socket type is real; a demo change checks only that the socket type is demo. Other
            // event names are ignored.
            if (TextUtils.equals("event_real_order_change", formsEntity.getName())) {
                if (SymbolCache.isDataReady) {
                    if (SymbolCache.isReal(socketType)) {
                        refreshPrice();
                    }
                }
            } else if (TextUtils.equals("event_demo_order_change", formsEntity.getName())) {
                if (SymbolCache.isDemo(socketType)) {
                    refreshPrice();
                }
            }
        }
    }

    // 关闭后移除内部Fragment
    @Override
    public final void onDismiss() {
        // Only an activity context has a FragmentManager to clean up; any other context goes
        // straight to the callback check.
        if (getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getContext();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();

            // 列表非空且有内部Fragment名称时才处理
            if (fragments != null && !fragments.isEmpty() && getInternalFragmentNames() != null) {
                // 遍历当前托管的所有Fragment
                for (int i = 0; i < fragments.size(); i++) {
                    // Each matching fragment is removed in its own transaction, committed with
                    // commitAllowingStateLoss so it still applies after the activity has saved its
                    // state.
                    Fragment fragment = fragments.get(i); // 获取指定索引位置的Fragment

                    // 获取Simple Class Name，然后判断该名字是否存在List中
                    if (getInternalFragmentNames().contains(fragment.getClass().getSimpleName())) {
                        FragmentTransaction delFgTransaction = fragmentManager.beginTransaction();
                        delFgTransaction.remove(fragment); // 移除该Fragment
                        delFgTransaction.commitAllowingStateLoss(); // 提交事务并允许状态丢失
                    }
                }
            }
        }
        // 回调不可为空
        callBack.getClass();
    }

    @Override
    public final void onShow() {
        // 回调不可为空
        callBack.getClass();
    }

    public final void onViewClick(View view) {
        PopupClosePositionBinding binding = getBinding();
        if (binding == null) return;

        int id = view.getId();
        // Cancel only closes the dialog; the callback is not invoked.
        if (id == R.id.stv_close_position_cancel) {
            dismiss();
            return;
        }
        if (id == R.id.stv_close_position_confirm) {
            // 勾选后不再提示
            if (binding.cbClosePosition.isChecked()) {
                // Sequence on confirm is flag saved, then onConfirm, then dismiss; an unticked box
                // leaves the stored preference untouched.
                AppUtils.INSTANCE.saveToMmkv(Boolean.FALSE, "close_position_popup");
            }
            callBack.onConfirm();
            dismiss();
        }
    }

    // 根据最新报价刷新平仓价：买单用bid，卖单用ask
    public final void refreshPrice() {
        PopupClosePositionBinding binding = getBinding();
        if (binding == null) return;

        TextView tvClosePrice = binding.tvClosePrice;
        // Nothing is refreshed when the account has neither open positions nor pending orders.
        List<?> openOrderList = SocketData.getSocketAccountData().getPositionList();
        List<?> pendingOrderList = SocketData.getSocketAccountData().getPendingList();
        if (openOrderList.size() <= 0 && pendingOrderList.size() <= 0) {
            return;
        }
        TradeBean tradeBean = this.tradeBean;
        String symbol = tradeBean.getSymbol();
        // Without a live tick for the symbol the close price keeps its last value.
        TickBean tickBean = WebSocketLib.getVarietyTick(symbol);
        if (tickBean != null) {
            // Digits come from the cache with the current field as fallback, and the result is
            // kept for later refreshes.
            digits = SymbolCache.getDigitsOrDefault(digits, tradeBean.getSymbol());

            if (tradeBean.getType() != null) {
                // Same parity rule as onCreate; a null bid or ask leaves the previously shown
                // close price.
                switch (tradeBean.getType() % 2) {
                    case 0:
                        if (tickBean.getBid() != null) {
                            tvClosePrice.setText(ValueFormatUtils.formatNumber(tickBean.getBid(), digits, 2));
                        }
                        break;
                    case 1:
                        if (tickBean.getAsk() != null) {
                            tvClosePrice.setText(ValueFormatUtils.formatNumber(tickBean.getAsk(), digits, 2));
                            return;
                        }
                        break;
                    default:
                }
            }
        }
    }

    /**
     * Returning null makes onDismiss skip fragment removal; an override can list simple class
     * names of fragments to remove on dismiss.
     */
    @Override
    public List<String> getInternalFragmentNames() {
        return null;
    }

    /**
     * Implemented by the caller to carry out the close or cancel; only the confirm button calls
     * it.
     */
    public interface CallBack {
        void onConfirm();
    }
}

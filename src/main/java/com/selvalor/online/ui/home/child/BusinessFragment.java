/*
 * Runs an order-entry panel for one symbol. It reads its arguments into fields and fills the views
 * from the symbol and the latest tick. It then recomputes required funds, commission and the
 * stop-loss/take-profit limit prices whenever a tick, margin or account event reaches onEventBus.
 * dealType picks the side (0 reads the ask, 1 the bid); businessType picks an immediate order (0,
 * sent through SocketSend.open) or a pending one (1, sent through SocketSend.limit). submitOrder
 * checks trading windows, volume bounds and SL/TP limits, shows a DealSuccessPopup and sends the
 * request, and later socket events either update or dismiss that popup. The static
 * dealChartActivity and selectedVolumes are shared by every instance.
 */
package com.selvalor.online.ui.home.child;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selvalor.online.R;
import com.selvalor.online.adapter.ProVolumesAdapter;
import com.selvalor.online.app.AppCacheKeys;
import app.analytics.NamedValue;
import app.animation.ViewAnimator;
import app.callbacks.ClickHandler;
import app.callbacks.SwitchRunnable;
import app.events.EventPoster;
import app.prefs.AppUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.base.fragment.BaseFragment;
import com.selvalor.online.bean.BeanHelper;
import com.selvalor.online.databinding.FragmentBusinessBinding;
import com.selvalor.online.pro.chart.ProDealChartActivity;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.DataReportHelper;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.utils.helper.OrderFailPopupHelper;
import com.selvalor.online.utils.helper.RetrieveGoldHelper;
import com.selvalor.online.widget.LongTouchHolder;
import com.selvalor.online.widget.dialog.DealSuccessPopup;
import com.selvalor.online.widget.popup.task.TaskCenterHelper;
import com.meltelor.library_base.bean.OpenRulesBean;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.helper.UserHelper;
import com.meltelor.library_base.utils.DateUtils;
import com.meltelor.library_base.utils.DensityUtils;
import com.lib.socket.SocketEventHelper;
import com.lib.socket.SocketSend;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.SocketAccountData;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.data.SocketData;
import com.lib.socket.util.CalculationHelper;
import com.suke.widget.SwitchButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment state lives in public mutable fields that the listeners, watchers and helper classes
 * constructed in initView read and write. The getBinding, updateQuote and calculate* methods all
 * assume initView has already filled symbol, contractUnit, marginScale and pendingText.
 */
public class BusinessFragment extends BaseFragment implements ProVolumesAdapter.OnItemClickListener, SwitchButton.OnCheckedChangeListener {
    /**
     * Static, so every instance of the fragment sees the same set of selected volume indices.
     * initView and the tutorial-position event clear it before selecting, so that only one index
     * remains selected.
     */
    public static final HashSet<Integer> selectedVolumes = new HashSet<>();
    public LongTouchHolder longTouchHolder;
    public int businessType, dealType;
    public VarietiesBean.SymbolListBean symbol;
    public SocketType socketType = SocketData.getSocketType();
    /**
     * Current lot size. It starts at 0.01, is set by selectVolume, and is overwritten from the
     * volume edit text in submitOrder. The margin and the SL/TP amount formulas multiply by it.
     */
    public double volume = 0.01;
    public ArrayList<String> volumes;
    public ProVolumesAdapter volumesAdapter;
    /**
     * "0.0" means no stop loss or take profit is set: submitOrder skips its limit checks for that
     * value and onCheckedChanged resets to it. Both strings are passed straight to
     * Double.parseDouble when the order is sent, so they must stay numeric.
     */
    public String stopLossValue = "0.0";
    public String takeProfitValue = "0.0";
    /**
     * Formatted boundary prices derived from the first tp/sl option. submitOrder and
     * updatePriceColors compare the user's entry against them, and "0.0" switches the submitOrder
     * check off.
     */
    public String tpLimitPrice = "0.0";
    public String slLimitPrice = "0.0";
    /**
     * Filled from the symbol in initView. Only the first element of each list is used, to derive
     * the limit prices.
     */
    public final ArrayList<Double> tpOptions = new ArrayList<Double>();
    public final ArrayList<Double> slOptions = new ArrayList<Double>();
    /**
     * Latest ask (dealType 0) or bid (dealType 1), formatted to the symbol's digits. Pending
     * prices are compared against it, both for the colour check and to choose pendingType.
     */
    public String currentPrice;
    /**
     * Set in submitOrder: 0 means the pending price is on the wrong side and nothing is sent,
     * while 2 or 3 lead to SocketSend.limit.
     */
    public int pendingType;
    /**
     * updateQuote skips the margin calculation while this is 0, because the formula divides by it.
     */
    public double leverage;
    /**
     * -1 means no tutorial position has been chosen yet, so even position 0 counts as a change on
     * the first event.
     */
    public int selectedPosition = -1;
    /**
     * Pending price text. The calculate* methods parse it before they branch on businessType, so
     * it has to hold a number even for immediate orders; the default "0.01" satisfies that.
     */
    public String pendingText = "0.01";
    public boolean showMargin = true;
    public boolean autoFocus = true;
    /**
     * Commission plus the converted margin, as produced by updateQuote. submitOrder compares it
     * with the available margin for pending orders.
     */
    public String profitText;
    public DealSuccessPopup dealDialog;
    /**
     * delayHandler and dismissTask hold the single 5000 ms timer posted after a submit. Result
     * events and onDestroy cancel it before anything else.
     */
    public Handler delayHandler;
    public SwitchRunnable dismissTask;
    public String source;
    /**
     * Smallest price increment, 1/10^digits, computed at the end of initView.
     */
    public double priceStep;
    public String commission;
    /**
     * 0 selects one red/green drawable pairing for the buy button and any other value swaps the
     * pairing.
     */
    public int redGreenMode;
    public int stepCount = 0;
    /**
     * Parsed from the symbol's string fields in initView. Both are factors in the margin and
     * amount formulas, and contractUnit is also a divisor in the price formulas.
     */
    public double marginScale;
    public double contractUnit;
    /**
     * Toast prefix chosen by dealType; submitOrder appends the matching limit price when a check
     * fails.
     */
    public String slErrorPrefix;
    public String tpErrorPrefix;
    /**
     * Cached by getBinding once the content view exists.
     */
    public FragmentBusinessBinding binding;
    /**
     * Static and shared: the most recent newInstance call sets it for all instances, and onDestroy
     * clears it.
     */
    public static ProDealChartActivity dealChartActivity;
    /**
     * Time of the last accepted submit, in DateUtils.getCurrentTime units, used to drop repeated
     * taps.
     */
    public long lastSubmitTime = 0L;

    /**
     * Opens RetrieveGoldHelper on the host and returns Unit.INSTANCE, so the method fits a Kotlin
     * function type that returns Unit. The cast throws ClassCastException if the host is not a
     * ProDealChartActivity.
     */
    public static Unit openRetrieveGold(BusinessFragment fragment) {
        new RetrieveGoldHelper((ProDealChartActivity) fragment._mActivity).show();
        return Unit.INSTANCE;
    }

    /**
     * Starts InternalJumpHelper.jump from the host activity and returns Unit.INSTANCE for Kotlin
     * callers.
     */
    public static Unit openInternalJump(BusinessFragment fragment) {
        InternalJumpHelper.jump(fragment._mActivity);
        return Unit.INSTANCE;
    }

    /**
     * Same body as openInternalJump; kept as a separate entry point.
     */
    public static Unit openLimitInternalJump(BusinessFragment fragment) {
        InternalJumpHelper.jump(fragment._mActivity);
        return Unit.INSTANCE;
    }

    /**
     * Same body as openRetrieveGold, with the same ProDealChartActivity cast requirement.
     */
    public static Unit openLimitRetrieveGold(BusinessFragment fragment) {
        new RetrieveGoldHelper((ProDealChartActivity) fragment._mActivity).show();
        return Unit.INSTANCE;
    }

    /**
     * Exposes the protected _mActivity field to code outside the class. The three variants below
     * return the same field.
     */
    public static SupportActivity getHostActivity(BusinessFragment fragment) {
        return fragment._mActivity;
    }

    public static SupportActivity getRetrieveHostActivity(BusinessFragment fragment) {
        return fragment._mActivity;
    }

    public static SupportActivity getLimitHostActivity(BusinessFragment fragment) {
        return fragment._mActivity;
    }

    public static SupportActivity getLimitRetrieveHostActivity(BusinessFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * 创建一个实例
     */
    public static BusinessFragment newInstance(
            int businessType,
            int dealType,
            ProDealChartActivity proDealChartActivity,
            VarietiesBean.SymbolListBean symbolList,
            SocketType type,
            String position,
            List volumes
    ) {
        // Written before the fragment exists and shared by all instances, so creating a second
        // panel replaces the activity the first one uses for dialogs and its grid.
        dealChartActivity = proDealChartActivity;
        BusinessFragment fragment = new BusinessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("business_type", businessType);
        bundle.putInt("deal_type", dealType);
        bundle.putParcelable("symbol", symbolList);
        // Stored as a Serializable; initView keeps the field's default from
        // SocketData.getSocketType() if the stored value is not a SocketType.
        bundle.putSerializable("web_socket_mode", type);
        // The cast requires the caller to pass an ArrayList of numeric strings ordered from
        // smallest to largest, since the first and last entries act as the volume bounds in
        // submitOrder.
        bundle.putStringArrayList("volumes", (ArrayList) volumes);
        bundle.putString("source", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.fragment_business;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Copies the arguments into fields, configures views by side and order kind, derives the
        // SL/TP limits, then wires listeners. The limits are derived only after refreshMargin has
        // run.
        Bundle arguments = getArguments();
        if (arguments != null) {
            businessType = arguments.getInt("business_type");
            dealType = arguments.getInt("deal_type");
            symbol = arguments.getParcelable("symbol");
            source = arguments.getString("source");
            Serializable socketType = arguments.getSerializable("web_socket_mode");
            if (socketType instanceof SocketType) {
                this.socketType = (SocketType) socketType;
            }
            volumes = arguments.getStringArrayList("volumes");
            // Requests the position list for the chosen account type as soon as that type is
            // known.
            SocketSend.positionList(this.socketType);
        }
        FragmentBusinessBinding binding = getBinding();
        // 没有视图时跳过界面初始化
        setup:
        {
            // With no symbol, none of the price, contract or option fields are set, and
            // slOptions/tpOptions stay empty so the limit blocks below are skipped.
            if (symbol != null) {
                switch (socketType) {
                    case REAL:
                        if (binding == null) {
                            // Leaves the whole labelled block when there is no view, skipping
                            // parsing, price setup and the volume grid; execution resumes at
                            // refreshMargin.
                            break setup;
                        }
                        // Shows the balance label followed by a full-width colon on real accounts;
                        // demo accounts get the usable-coin label instead.
                        androidx.core.graphics.TextViewHelper.appendStringAndSetText(R.string.position_balance_usd, new StringBuilder(), "：", binding.tvDealTop);
                        break;
                    case DEMO:
                        if (binding == null) {
                            break setup;
                        }
                        binding.tvDealTop.setText(ResourceUtils.getString(R.string.usable_coin));
                        break;
                    default:
                        break;
                }
                // Both values are strings on the symbol, so a non-numeric value throws
                // NumberFormatException here.
                contractUnit = Double.parseDouble(symbol.getContractUnit());
                marginScale = Double.parseDouble(symbol.getMarginScale());
                if (symbol != null) {
                    // The lists are cleared first so that running initView again does not append
                    // duplicate options.
                    tpOptions.clear();
                    tpOptions.addAll(symbol.getTpOptionsDoubleCheck());

                    slOptions.clear();
                    slOptions.addAll(symbol.getSlOptionsDoubleCheck());
                }
            }

            //加载缓存
            redGreenMode = (Integer) AppUtils.getMigratedValue(1, "red_green");
            if (binding != null) {
                View viewPendingLine = binding.viewPendingTop;
                View viewPending = binding.clPending;
                TextView textPendingPrice = binding.etPopupPending;
                TextView textPrice = binding.tvChartBuyUp;
                TextView textPriceDirection = binding.tvChartBuyUpName;
                View buttonBuyDown = binding.clBuyRight;
                // dealType 1 takes its price from the bid and dealType 0 from the ask; the button
                // drawables are swapped between the two sides and again by redGreenMode.
                switch (dealType) {
                    case 1:
                        if (redGreenMode == 0) {
                            buttonBuyDown.setBackground(ResourceUtils.getDrawable(R.drawable.selector_green8, _mActivity));
                        } else {
                            buttonBuyDown.setBackground(ResourceUtils.getDrawable(R.drawable.selector_red8, _mActivity));
                        }
                        // "--" is treated like an empty value, so no price is set and currentPrice
                        // stays null until a tick arrives in updateQuote.
                        if (symbol != null && !TextUtils.isEmpty(symbol.getB()) && !symbol.getB().equals("--")) {
                            double bid = Double.parseDouble(symbol.getB());
                            // A live tick for the symbol, when present, replaces the bid stored on
                            // the symbol.
                            if (!TextUtils.isEmpty(symbol.getSymbolName()) && WebSocketLib.getVarietyTick(symbol.getSymbolName()) != null) {
                                TickBean varietyTick = WebSocketLib.getVarietyTick(symbol.getSymbolName());
                                if (varietyTick != null && varietyTick.getBid() != null) {
                                    bid = varietyTick.getBid();
                                }
                            }
                            int digit = Integer.parseInt(symbol.getDigits());
                            currentPrice = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(bid, digit, 2);
                            if (businessType == 0) {
                                androidx.core.graphics.TextViewHelper.appendStringAndSetText(R.string.confirm_buy_down, new StringBuilder(), " ", textPriceDirection);
                                textPrice.setText(currentPrice);
                            } else if (businessType == 1) {
                                textPriceDirection.setText(ResourceUtils.getString(R.string.confirm_buy_down));
                            }
                            if (businessType == 1) {
                                //数字位数1/10的n-1次方
                                double temp = 1.0 / Math.pow(10.0, digit - 1.0);
                                pendingText = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.valueOf(temp + bid), digit, 2);
                                textPendingPrice.setText(pendingText);
                            }

                        }
                        break;
                    case 0:
                        if (redGreenMode == 0) {
                            buttonBuyDown.setBackground(ResourceUtils.getDrawable(R.drawable.selector_red8, _mActivity));
                        } else {
                            buttonBuyDown.setBackground(ResourceUtils.getDrawable(R.drawable.selector_green8, _mActivity));
                        }
                        if (symbol != null && !TextUtils.isEmpty(symbol.getA()) && !symbol.getA().equals("--")) {
                            double ask = Double.parseDouble(symbol.getA());
                            if (!TextUtils.isEmpty(symbol.getSymbolName()) && WebSocketLib.getVarietyTick(symbol.getSymbolName()) != null) {
                                TickBean varietyTick = WebSocketLib.getVarietyTick(symbol.getSymbolName());
                                if (varietyTick != null && varietyTick.getAsk() != null) {
                                    ask = varietyTick.getAsk();
                                }
                            }
                            int digit = Integer.parseInt(symbol.getDigits());
                            currentPrice = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(ask, digit, 2);
                            if (businessType == 0) {
                                androidx.core.graphics.TextViewHelper.appendStringAndSetText(R.string.confirm_buy_up, new StringBuilder(), " ", textPriceDirection);
                                textPrice.setText(currentPrice);
                            } else if (businessType == 1) {
                                textPriceDirection.setText(ResourceUtils.getString(R.string.confirm_buy_up));
                            }
                            if (businessType == 1) {
                                //数字位数1/10的n-1次方
                                double temp = 1.0 / Math.pow(10.0, digit - 1.0);
                                pendingText = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.valueOf(ask - temp), digit, 2);
                                textPendingPrice.setText(pendingText);
                            }
                        }
                        break;
                }
                // The pending-price row and its separator are shown only for pending orders
                // (businessType 1).
                if (businessType == 0) {
                    viewPending.setVisibility(View.GONE);
                    viewPendingLine.setVisibility(View.GONE);
                } else if (businessType == 1) {
                    viewPending.setVisibility(View.VISIBLE);
                    viewPendingLine.setVisibility(View.VISIBLE);
                }
            }
            if (volumes != null) {
                FragmentBusinessBinding gridBinding = getBinding();
                if (gridBinding != null) {
                    // The grid uses the static activity as its context and shows five volume
                    // entries per row.
                    gridBinding.rvPopupVolumes.setLayoutManager(new GridLayoutManager(dealChartActivity, 5, GridLayoutManager.VERTICAL, false));
                    ProVolumesAdapter adapter = new ProVolumesAdapter();
                    adapter.items = volumes;
                    volumesAdapter = adapter;
                    gridBinding.rvPopupVolumes.setAdapter(adapter);
                    volumesAdapter.fragment = this;
                    // Commission is set for the first volume before selectVolume runs, because
                    // updateQuote parses the commission field.
                    updateCommission(Double.parseDouble(volumes.get(0)));
                    // selectVolume toggles membership, so the shared set is cleared first to
                    // guarantee that index 0 ends up selected, not removed.
                    selectedVolumes.clear();
                    selectVolume(0);
                }
            }
        }
        // Displays the margin, runs updateQuote and requests fresh margin data from the socket.
        refreshMargin(true);

        // slOptions is only filled when symbol is non-null, so a non-empty list also means symbol
        // can be dereferenced here.
        if (slOptions.size() > 0) {
            // Example for dealType 0, immediate order, rate 1: if the converted amount is 5, the
            // ask is 1.20000 and contractUnit is 100000, the limit is 1.2 - 500/100000 = 1.19500.
            Double bridge = calculateStopLossPrice(dealType, BeanHelper.divideToString(slOptions.get(0), 100.0), WebSocketLib.getVarietyTick(symbol.getSymbolName()));
            slLimitPrice = androidx.core.graphics.TextViewHelper.formatPrice(symbol, bridge, 2);
            FragmentBusinessBinding factory = getBinding();
            if (factory != null) {
                factory.tvPopupSlCompareSet.setText(slLimitPrice);
            }
            // 判断是涨还是跌，设置不同错误rule
            if (dealType == 0) {
                slErrorPrefix = ResourceUtils.getString(R.string.set_max_sl);
            } else if (dealType == 1) {
                slErrorPrefix = ResourceUtils.getString(R.string.set_min_sl);
            }
        }

        if (tpOptions.size() > 0) {
            Double stopLossPrice = calculateTakeProfitPrice(dealType, BeanHelper.divideToString(tpOptions.get(0), 100.0), WebSocketLib.getVarietyTick(symbol.getSymbolName()));
            tpLimitPrice = androidx.core.graphics.TextViewHelper.formatPrice(symbol, stopLossPrice, 2);
            FragmentBusinessBinding tradeBinding = getBinding();
            if (tradeBinding != null) {
                tradeBinding.tvPopupTpCompareSet.setText(tpLimitPrice);
            }
            // Take-profit bounds run the other way: for dealType 0 the take profit must not be
            // below the limit, and for dealType 1 not above it.
            if (dealType == 0) {
                tpErrorPrefix = ResourceUtils.getString(R.string.set_min_tp);
            } else if (dealType == 1) {
                tpErrorPrefix = ResourceUtils.getString(R.string.set_max_tp);
            }
        }

        FragmentBusinessBinding varBinding = getBinding();
        if (varBinding != null) {
            varBinding.switchButton.setOnCheckedChangeListener(this);

            // 提交
            varBinding.clBuyRight.setOnClickListener(new ClickHandler(this, 9));
        }
        FragmentBusinessBinding finalBinding = getBinding();
        if (finalBinding != null) {
            EditText pendingView = finalBinding.etPopupPending;
            EditText volumeView = finalBinding.etPopupVolumes;
            EditText slView = finalBinding.etPopupSl;
            EditText tpView = finalBinding.etPopupTp;

            // Each edit field gets its own watcher class that holds a reference to this fragment.
            volumeView.addTextChangedListener(new BusinessPriceWatcher(this));
            tpView.addTextChangedListener(new BusinessAmountWatcher(this));
            slView.addTextChangedListener(new BusinessRateWatcher(this));

            pendingView.addTextChangedListener(new BusinessInputWatcher(this, finalBinding));
            // The volume field uses TouchDispatchListener, while the three price fields share
            // BusinessInputTouchListener, each with its own index.
            volumeView.setOnTouchListener(new TouchDispatchListener(finalBinding, 0));
            slView.setOnTouchListener(new BusinessInputTouchListener(this, finalBinding, 2));
            tpView.setOnTouchListener(new BusinessInputTouchListener(this, finalBinding, 0));
            pendingView.setOnTouchListener(new BusinessInputTouchListener(this, finalBinding, 1));

        }
        // 价格最小变动单位：1/10的n次方
        priceStep = 1.0d / Math.pow(10.0d, Integer.parseInt(symbol.getDigits()));
        // 长按价格改变
        longTouchHolder = new LongTouchHolder(this, new BusinessLongTouchCallback(this));
    }

    @Override
    public final void initLanguageText() {
        FragmentBusinessBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        TextView deasTitle = binding.dealComprehensiveMoney;
        TextView freezeMsg = binding.dealFreezeMoney;
        TextView pendingMsg = binding.dealComprehensiveMoneyDirections;
        TextView dealMsg = binding.dealFreezeMoneyDirections;
        TextView dealNumMsg = binding.dealNum;
        dealNumMsg.setText(ResourceUtils.getString(R.string.deal_num));
        switch (businessType) {
            case 0:
                freezeMsg.setText(ResourceUtils.getString(R.string.deal_freeze_money));
                deasTitle.setText(ResourceUtils.getString(R.string.deal_comprehensive_money));
                dealMsg.setVisibility(View.GONE);
                pendingMsg.setVisibility(View.GONE);
                break;
            case 1:
                freezeMsg.setText(ResourceUtils.getString(R.string.deal_freeze_money_pending));
                deasTitle.setText(ResourceUtils.getString(R.string.deal_comprehensive_money_pending));
                dealMsg.setVisibility(View.VISIBLE);
                pendingMsg.setVisibility(View.VISIBLE);
                dealMsg.setText("(" + ResourceUtils.getString(R.string.deal_freeze_money_pending_directions) + ")");
                // Builds "(" + resource text + ")" for the combined-money note.
                androidx.core.graphics.TextViewHelper.appendStringAndSetText(R.string.deal_comprehensive_money_pending_directions, new StringBuilder("("), ")", pendingMsg);
                break;
        }
        TextView dealTotalMsg = binding.dealTotal;
        dealTotalMsg.setText(ResourceUtils.getString(R.string.deal_total));

        TextView tp_sl = binding.tvSlTp;
        TextView sl_hint = binding.etPopupSl;
        TextView tp_hint = binding.etPopupTp;
        tp_sl.setText(ResourceUtils.getString(R.string.sl_tp));
        sl_hint.setHint(ResourceUtils.getString(R.string.enter_point));
        tp_hint.setHint(ResourceUtils.getString(R.string.enter_point));

        TextView slCoinTitle = binding.tvPopupSlOption;
        androidx.core.graphics.TextViewHelper.appendStringAndSetText(R.string.sl_amount, new StringBuilder(), "：", slCoinTitle);
        TextView tpCoinTitle = binding.tvPopupTpOption;
        androidx.core.graphics.TextViewHelper.appendStringAndSetText(R.string.tp_amount, new StringBuilder(), "：", tpCoinTitle);

        TextView pending_set = binding.tvPopupPending;
        pending_set.setText(ResourceUtils.getString(R.string.set_pending));

        TextView tvSL = binding.tvPopupSlCompare;
        tvSL.setText(ResourceUtils.getString(R.string.stop_loss));

        TextView tvTP = binding.tvPopupTpCompare;
        tvTP.setText(ResourceUtils.getString(R.string.stop_profit));
    }

    @Override
    public final boolean regEvent() {
        return true;
    }

    /**
     * 展开或收起止盈止损设置
     */
    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        FragmentBusinessBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        View viewSlCustom = binding.clSlTp;
        if (isChecked) {
            // The panel is made visible before the height animation starts, so the growth can be
            // seen from zero.
            viewSlCustom.setVisibility(View.VISIBLE);
            //动画效果
            ViewAnimator animator = new ViewAnimator(viewSlCustom, 240L);
            animator.animateHeight(0, DensityUtils.dpToPx(160.0F));
            animator.start();

        } else {
            ViewAnimator animator = new ViewAnimator(viewSlCustom, 240L);
            animator.animateHeight(DensityUtils.dpToPx(160.0F), 0);
            animator.start();
            // Collapsing resets both displayed amounts, the inputs and the stored values to "0.0",
            // so a later submit sends no stop loss or take profit.
            binding.tvPopupSlOptionSet.setText(ResourceUtils.getString(R.string.placeholder));
            binding.tvPopupTpOptionSet.setText(ResourceUtils.getString(R.string.placeholder));
            binding.etPopupTp.setText("");
            binding.etPopupSl.setText("");
            takeProfitValue = "0.0";
            stopLossValue = "0.0";
        }
    }

    /**
     * 更新手续费
     */
    public final void updateCommission(double volume) {
        commission = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(symbol.getCommission() * volume, 2, 2);
        FragmentBusinessBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        TextView mCommission = binding.tvDealComprehensiveMoney;
        if (socketType == SocketType.REAL) {
            // Real accounts show a "$" prefix; demo accounts show the bare number.
            androidx.core.graphics.TextViewHelper.appendAndSetText(new StringBuilder("$"), commission, mCommission);
        } else if (socketType == SocketType.DEMO) {
            mCommission.setText(commission);
        }
        // 切换货币的时刷新购买信息
        TickBean quoteBean = WebSocketLib.getVarietyTick(symbol.getSymbolName());
        updateQuote(quoteBean);
    }


    /**
     * Shows the available margin for the current account type, reloads leverage, then recomputes
     * the quote. When refresh is true it also asks the socket for new margin data.
     */
    public final void refreshMargin(boolean refresh) {
        SocketEventHelper.checkConnection();
        SocketAccountData accountData = SocketData.getSocketAccountData(socketType);
        FragmentBusinessBinding binding = getBinding();
        if (binding != null) {
            TextView tvMargin = binding.tvDealTopMoney;
            if (socketType == SocketType.REAL) {
                // Real accounts show "$ " before the two-decimal margin; demo accounts show the
                // number alone.
                tvMargin.setText("$ " + io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.valueOf(accountData.getMarginAvailable()), 2, 2));
            } else if (socketType == SocketType.DEMO) {
                tvMargin.setText(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.valueOf(accountData.getMarginAvailable()), 2, 2));
            }

            // Leverage comes from the no-argument account data call, not from the
            // socketType-specific one used above.
            leverage = SocketData.getSocketAccountData().getLeverage();
            if (symbol != null) {
                updateQuote(WebSocketLib.getVarietyTick(symbol.getSymbolName()));
            }
            if (refresh) {
                SocketSend.margin(SocketData.getSocketType());
            }
        }
    }

    /**
     * Recomputes the required funds, the total and the displayed current price from a tick; a null
     * tick changes nothing.
     */
    public final void updateQuote(TickBean quoteBean) {
        if (quoteBean == null) {
            return;
        }
        //更新盈亏和冻结资金
        switch (dealType) {
            case 0:
                Double ask = quoteBean.getAsk();
                FragmentBusinessBinding binding = getBinding();
                // A zero leverage would divide by zero in the margin formula, so the funds are
                // left unchanged until leverage is known.
                if (leverage != 0 && ask != null) {
                    double rate = CalculationHelper.getExchangeRate(symbol.getSymbolName()).doubleValue();
                    double askPrice = ask;
                    if (businessType == 1 && binding != null) {
                        try {
                            // For pending orders the margin uses the typed pending price; if the
                            // field does not parse, the ask is used instead.
                            askPrice = Double.parseDouble(((binding.etPopupPending.getText().toString().trim())));
                        } catch (Exception e) {
                            askPrice = ask;
                        }
                    }
                    // Example: price 1.2, volume 0.01, contractUnit 100000, marginScale 1 and
                    // leverage 100 give 1.2 × 0.01 × 100000 × 1 / 100 = 12.00.
                    String price = io.reactivex.internal.observers.ValueFormatUtils.roundToTwoDecimals(askPrice * volume * contractUnit * marginScale / leverage);
                    // A null result ends the whole method, so currentPrice is also left unchanged
                    // for this tick.
                    if (price == null) {
                        return;
                    }
                    // Converts to account currency by dividing by the symbol's exchange rate; with
                    // rate 2, a margin of 12.00 becomes 6.00.
                    String formatPrice = io.reactivex.internal.observers.ValueFormatUtils.roundToTwoDecimals(Double.parseDouble(price) / rate);
                    if (formatPrice == null) {
                        return;
                    }
                    // 冻结资金（USD）=冻结资金/汇率+手续费
                    profitText = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.parseDouble(commission) + Double.parseDouble(formatPrice), 2, 2);
                    if (binding != null) {
                        TextView mProfit = binding.tvDealTotal;
                        TextView mFreeze = binding.tvDealFreezeMoney;
                        if (SymbolCache.isReal(socketType)) {
                            mFreeze.setText("$" + formatPrice);
                            androidx.core.graphics.TextViewHelper.appendAndSetText(new StringBuilder("$ "), profitText, mProfit);
                        } else if (SymbolCache.isDemo(socketType)) {
                            mFreeze.setText(formatPrice);
                            androidx.core.graphics.TextViewHelper.appendAndSetText(new StringBuilder(" "), profitText, mProfit);
                        }
                    }
                }
                if (ask != null) {
                    // currentPrice is updated even when leverage is 0; the digit count is looked
                    // up by the tick's name through SymbolCache.
                    currentPrice = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(ask, SymbolCache.getDigitsOrDefault(2, quoteBean.getName()), 2);
                    if (binding != null) {
                        TextView item = binding.tvChartBuyUpName;
                        switch (businessType) {
                            case 0:
                                androidx.core.graphics.TextViewHelper.appendStringAndSetText(R.string.confirm_buy_up, new StringBuilder(), " ", item);
                                binding.tvChartBuyUp.setText(currentPrice);
                                break;
                            case 1:
                                item.setText(ResourceUtils.getString(R.string.confirm_buy_up));
                                break;
                        }
                    }
                }
                break;
            // Same flow as case 0, but based on the bid and the sell-side labels.
            case 1:
                Double bid = quoteBean.getBid();
                FragmentBusinessBinding tradeBinding = getBinding();
                if (leverage != 0 && bid != null) {
                    double rate = CalculationHelper.getExchangeRate(symbol.getSymbolName()).doubleValue();
                    double bidPrice = bid;
                    if (businessType == 1 && tradeBinding != null) {
                        try {
                            // Falls back to the bid when the pending field is empty or not a
                            // number.
                            bidPrice = Double.parseDouble(((tradeBinding.etPopupPending.getText().toString().trim())));
                        } catch (Exception e) {
                            bidPrice = bid;
                        }
                    }
                    // Same margin formula as the ask branch, applied to the bid or typed pending
                    // price.
                    String price = io.reactivex.internal.observers.ValueFormatUtils.roundToTwoDecimals(bidPrice * volume * contractUnit * marginScale / leverage);
                    if (price == null) {
                        return;
                    }
                    String formatPrice = io.reactivex.internal.observers.ValueFormatUtils.roundToTwoDecimals(Double.parseDouble(price) / rate);
                    if (formatPrice == null) {
                        return;
                    }
                    //冻结资金（USD）=冻结资金/汇率+手续费
                    profitText = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.parseDouble(commission) + Double.parseDouble(formatPrice), 2, 2);

                    if (tradeBinding != null) {
                        TextView mProfit = tradeBinding.tvDealTotal;
                        TextView mFreeze = tradeBinding.tvDealFreezeMoney;
                        if (SymbolCache.isReal(socketType)) {
                            mFreeze.setText("$" + formatPrice);
                            androidx.core.graphics.TextViewHelper.appendAndSetText(new StringBuilder("$ "), profitText, mProfit);
                        } else if (SymbolCache.isDemo(socketType)) {
                            mFreeze.setText(formatPrice);
                            androidx.core.graphics.TextViewHelper.appendAndSetText(new StringBuilder(" "), profitText, mProfit);
                        }
                    }
                }

                if (bid != null) {
                    currentPrice = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(bid, SymbolCache.getDigitsOrDefault(2, quoteBean.getName()), 2);
                    if (tradeBinding != null) {
                        TextView item = tradeBinding.tvChartBuyUpName;
                        switch (businessType) {
                            case 0:
                                androidx.core.graphics.TextViewHelper.appendStringAndSetText(R.string.confirm_buy_down, new StringBuilder(), " ", item);
                                tradeBinding.tvChartBuyUp.setText(currentPrice);
                                break;
                            case 1:
                                item.setText(ResourceUtils.getString(R.string.confirm_buy_down));
                                break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * 价格变色
     */
    public final void updatePriceColors() {
        FragmentBusinessBinding tradeBinding = getBinding();
        if (tradeBinding == null) {
            return;
        }
        EditText pendingView = tradeBinding.etPopupPending;
        TextView hintView = tradeBinding.tvPopupPendingLimit;
        EditText tpView = tradeBinding.etPopupTp;
        EditText slView = tradeBinding.etPopupSl;
        View buyButton = tradeBinding.clBuyRight;

        // Values are read from the fields themselves, not from stopLossValue and takeProfitValue.
        String slText = BeanHelper.getTrimmedText(slView);
        String tpText = BeanHelper.getTrimmedText(tpView);
        String pendingText = BeanHelper.getTrimmedText(pendingView);

        // Immediate orders only change text colours; the button state is handled in the pending
        // branch.
        if (businessType == 0) {
            if (dealType == 0) {
                //判断tp值大小
                if (!TextUtils.isEmpty(tpText) && !tpText.equals("0.0") && !tpText.startsWith(".")) {
                    // For dealType 0 a take profit below the limit is flagged: with tpLimitPrice
                    // 1.20500, an entry of 1.20400 turns red.
                    if (Double.parseDouble(tpText) < Double.parseDouble(tpLimitPrice)) {
                        tpView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, _mActivity));
                    } else {
                        tpView.setTextColor(ResourceUtils.getColor(R.color.colorBlack, _mActivity));
                    }
                }
                //判断sl值大小
                if (!TextUtils.isEmpty(slText) && !slText.equals("0.0") && !slText.startsWith(".")) {
                    // For dealType 0 a stop loss above the limit is flagged: with slLimitPrice
                    // 1.19500, an entry of 1.19600 turns red.
                    if (Double.parseDouble(slText) > Double.parseDouble(slLimitPrice)) {
                        slView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, _mActivity));
                    } else {
                        slView.setTextColor(ResourceUtils.getColor(R.color.colorBlack, _mActivity));
                    }
                }
            } else if (dealType == 1) {
                //判断tp值大小
                if (!TextUtils.isEmpty(tpText) && !tpText.equals("0.0") && !tpText.startsWith(".")) {
                    // dealType 1 reverses both comparisons: a take profit above its limit and a
                    // stop loss below its limit are flagged.
                    if (Double.parseDouble(tpText) > Double.parseDouble(tpLimitPrice)) {
                        tpView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, _mActivity));
                    } else {
                        tpView.setTextColor(ResourceUtils.getColor(R.color.colorBlack, _mActivity));
                    }
                }
                //判断sl值大小
                if (!TextUtils.isEmpty(slText) && !slText.equals("0.0") && !slText.startsWith(".")) {
                    if (Double.parseDouble(slText) < Double.parseDouble(slLimitPrice)) {
                        slView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, _mActivity));
                    } else {
                        slView.setTextColor(ResourceUtils.getColor(R.color.colorBlack, _mActivity));
                    }
                }
            }
        } else if (businessType == 1) {
            if (dealType == 0) {
                // Nothing in the pending branch, including the button, changes until a usable
                // pending price has been typed.
                if (!TextUtils.isEmpty(pendingText) && !pendingText.equals("0.0") && !pendingText.startsWith(".")) {
                    //判断tp值大小
                    if (!TextUtils.isEmpty(tpText) && !tpText.equals("0.0") && !tpText.startsWith(".")) {
                        if (Double.parseDouble(tpText) < Double.parseDouble(tpLimitPrice)) {
                            tpView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, _mActivity));
                        } else {
                            tpView.setTextColor(ResourceUtils.getColor(R.color.colorBlack, _mActivity));
                        }
                    }
                    //判断sl值大小
                    if (!TextUtils.isEmpty(slText) && !slText.equals("0.0") && !slText.startsWith(".")) {
                        if (Double.parseDouble(slText) > Double.parseDouble(slLimitPrice)) {
                            slView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, _mActivity));
                        } else {
                            slView.setTextColor(ResourceUtils.getColor(R.color.colorBlack, _mActivity));
                        }
                    }
                    // With currentPrice 1.20000, a dealType 0 pending price of 1.20050 greys and
                    // disables the button and shows the hint. The early return skips the restore
                    // below.
                    if (Double.parseDouble(pendingText) > Double.parseDouble(currentPrice)) {
                        pendingView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, _mActivity));
                        buyButton.setBackground(ResourceUtils.getDrawable(R.drawable.shape_gray8, _mActivity));
                        buyButton.setClickable(false);
                        hintView.setVisibility(View.VISIBLE);
                        hintView.setText(ResourceUtils.getString(R.string.pending_limit_buy));
                        return;
                    }
                    // Restores the normal text colour, the redGreenMode drawable, clickability and
                    // the hidden hint once the pending price is acceptable.
                    pendingView.setTextColor(ResourceUtils.getColor(R.color.colorBlack, _mActivity));
                    if (redGreenMode == 0) {
                        buyButton.setBackground(ResourceUtils.getDrawable(R.drawable.selector_red8, _mActivity));
                    } else {
                        buyButton.setBackground(ResourceUtils.getDrawable(R.drawable.selector_green8, _mActivity));
                    }
                    buyButton.setClickable(true);
                    hintView.setVisibility(View.INVISIBLE);
                }
            } else if (dealType == 1) {
                if (!TextUtils.isEmpty(pendingText) && !pendingText.equals("0.0") && !pendingText.startsWith(".")) {
                    //判断tp值大小
                    if (!TextUtils.isEmpty(tpText) && !tpText.equals("0.0") && !tpText.startsWith(".")) {
                        if (Double.parseDouble(tpText) > Double.parseDouble(tpLimitPrice)) {
                            tpView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, _mActivity));
                        } else {
                            tpView.setTextColor(ResourceUtils.getColor(R.color.colorBlack, _mActivity));
                        }
                    }
                    //判断sl值大小
                    if (!TextUtils.isEmpty(slText) && !slText.equals("0.0") && !slText.startsWith(".")) {
                        if (Double.parseDouble(slText) < Double.parseDouble(slLimitPrice)) {
                            slView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, _mActivity));
                        } else {
                            slView.setTextColor(ResourceUtils.getColor(R.color.colorBlack, _mActivity));
                        }
                    }
                    // For dealType 1 a pending price below the current price is rejected the same
                    // way.
                    if (Double.parseDouble(pendingText) < Double.parseDouble(currentPrice)) {
                        pendingView.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, _mActivity));
                        buyButton.setBackground(ResourceUtils.getDrawable(R.drawable.shape_gray8, _mActivity));
                        buyButton.setClickable(false);
                        hintView.setVisibility(View.VISIBLE);
                        hintView.setText(ResourceUtils.getString(R.string.pending_limit_sell));
                        return;
                    }
                    pendingView.setTextColor(ResourceUtils.getColor(R.color.colorBlack, _mActivity));
                    if (redGreenMode == 0) {
                        buyButton.setBackground(ResourceUtils.getDrawable(R.drawable.selector_green8, _mActivity));
                    } else {
                        buyButton.setBackground(ResourceUtils.getDrawable(R.drawable.selector_red8, _mActivity));
                    }
                    buyButton.setClickable(true);
                    hintView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventBus(NamedValue namedValue) {
        if (namedValue == null) {
            return;
        }
        Object object = namedValue.tag;
        String type = namedValue.getName();
        // After a socket login the money text is reset to a placeholder first, so a stale balance
        // is not left on screen while the refresh runs.
        if (TextUtils.equals("event_socket_login_result", type)) {
            FragmentBusinessBinding binding = getBinding();
            if (binding != null) {
                binding.tvDealTopMoney.setText(ResourceUtils.getString(R.string.placeholder));
            }
            refreshMargin(true);
        } else if (TextUtils.equals("event_socket_info", type)) {
            refreshMargin(true);
        } else if (TextUtils.equals("event_real_order_change", type)) {
            if (socketType == SocketType.REAL) {
                refreshMargin(false);
            }
        } else if (TextUtils.equals("event_demo_order_change", type)) {
            if (socketType == SocketType.DEMO) {
                refreshMargin(false);
            }
        } else if (TextUtils.equals("event_socket_chart_tick", type)) {
            TickBean tickBean = (TickBean) object;
            // Ticks for other symbols are ignored; only the panel's own symbol updates prices.
            if (tickBean != null && tickBean.getName() != null && TextUtils.equals(tickBean.getName(), symbol.getSymbolName())) {
                updateQuote(tickBean);
                // Only immediate orders recompute the stop-loss limit on each tick; pending orders
                // keep the limit set in initView.
                if (businessType == 0 && slOptions.size() > 0) {
                    Double bridge = calculateStopLossPrice(dealType, BeanHelper.divideToString(slOptions.get(0), 100.0), WebSocketLib.getVarietyTick(symbol.getSymbolName()));
                    slLimitPrice = androidx.core.graphics.TextViewHelper.formatPrice(symbol, bridge, 2);
                    FragmentBusinessBinding factory = getBinding();
                    if (factory != null) {
                        TextView tvStopLoss = factory.tvPopupSlCompareSet;
                        ImageView slGreater = factory.ivPopupSlCompareSet;
                        // The icon shows which side of the limit is allowed; it flips with
                        // dealType.
                        if (dealType == 0) {
                            slGreater.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_small_equal));
                            tvStopLoss.setText(slLimitPrice);
                        } else if (dealType == 1) {
                            slGreater.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_big_equal));
                            tvStopLoss.setText(slLimitPrice);
                        }

                        // When a stop loss is set, its money amount is recomputed against the new
                        // tick so the display follows the price.
                        if (!TextUtils.isEmpty(stopLossValue) && Double.parseDouble(stopLossValue) != 0) {
                            Double amount = calculateStopLossAmount(dealType, stopLossValue, WebSocketLib.getVarietyTick(symbol.getSymbolName()));
                            String slCoin = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(amount, 2, 2);
                            factory.tvPopupSlOptionSet.setText(slCoin);
                        }
                    }

                }

                // Same per-tick refresh for the take-profit limit and amount, with the icons
                // reversed.
                if (businessType == 0 && tpOptions.size() > 0) {
                    Double stopLossPrice = calculateTakeProfitPrice(dealType, BeanHelper.divideToString(tpOptions.get(0), 100.0), WebSocketLib.getVarietyTick(symbol.getSymbolName()));
                    tpLimitPrice = androidx.core.graphics.TextViewHelper.formatPrice(symbol, stopLossPrice, 2);
                    FragmentBusinessBinding tradeBinding = getBinding();
                    if (tradeBinding != null) {
                        TextView tpTextView = tradeBinding.tvPopupTpCompareSet;
                        ImageView tpSmallView = tradeBinding.ivPopupTpCompareSet;
                        if (dealType == 0) {
                            tpSmallView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_big_equal));
                            tpTextView.setText(tpLimitPrice);
                        } else if (dealType == 1) {
                            tpSmallView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_small_equal));
                            tpTextView.setText(tpLimitPrice);
                        }

                        if (!TextUtils.isEmpty(takeProfitValue) && Double.parseDouble(takeProfitValue) != 0) {
                            Double amount = calculateTakeProfitAmount(dealType, takeProfitValue, WebSocketLib.getVarietyTick(symbol.getSymbolName()));

                            String tpCoin = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(amount, 2, 2);
                            tradeBinding.tvPopupTpOptionSet.setText(tpCoin);
                        }
                    }

                }
            }
            // Runs for every tick event, including those for other symbols, so the colours and
            // button state always reflect the current fields.
            updatePriceColors();
        } else if (TextUtils.equals("event_socket_margin_subscribe", type)) {
            SocketAccountData accountData = (SocketAccountData) object;
            // The event object must be a SocketAccountData; the new leverage is applied to the
            // symbol's latest tick at once.
            leverage = accountData.getLeverage();
            updateQuote(WebSocketLib.getVarietyTick(symbol.getSymbolName()));
        } else if (TextUtils.equals("event_socket_open", type)) {
            SocketBean socketBean = (SocketBean) object;
            // On an MT5-type server a code 0 here returns without touching the popup; the
            // open-success branch below also reacts to code 0 while the popup is showing.
            boolean mt5 = ServerTypeKt.isMT5DataType(ServerTypeKt.getServerType(SocketData.getSocketType()));
            if (mt5 && socketBean.getCode() != null && socketBean.getCode().intValue() == 0) {
                return;
            }
            // With no popup, no submit has been made from this fragment, so the result is not
            // shown here.
            if (dealDialog == null) return;
            // Cancels the 5 s dismiss timer before showing success or failure, so the timer cannot
            // close the outcome popup.
            if (delayHandler != null && dismissTask != null) delayHandler.removeCallbacks(dismissTask);
            if (socketBean.getCode() != null && socketBean.getCode() == 0) {
                showOpenSuccess();
            } else {
                Integer code = socketBean.getCode();
                String message = socketBean.getMessage();
                // On failure the waiting popup is closed before the failure popup opens; the two
                // suppliers pass codes 0 and 1.
                dealDialog.dismissDialog();
                OrderFailPopupHelper.INSTANCE.showOrderFailPopup(_mActivity, code, message, new BusinessFragmentSupplier(this, 0), new BusinessFragmentSupplier(this, 1));
            }
        } else if (TextUtils.equals("event_socket_open_success", type)) {
            // Results arriving after the popup has closed are ignored.
            if (dealDialog == null || dealDialog.isDialogDismissed()) return;
            SocketBean socketBean = (SocketBean) object;
            if (delayHandler != null && dismissTask != null) delayHandler.removeCallbacks(dismissTask);
            if (socketBean.getCode() != null && socketBean.getCode() == 0) {
                showOpenSuccess();
            } else {
                Integer code = socketBean.getCode();
                String message = socketBean.getMessage();
                dealDialog.dismissDialog();
                OrderFailPopupHelper.INSTANCE.showOrderFailPopup(_mActivity, code, message, new BusinessFragmentSupplier(this, 0), new BusinessFragmentSupplier(this, 1));
            }
        } else if (TextUtils.equals("event_socket_limit", type)) {
            SocketBean socketBean = (SocketBean) object;
            boolean mt5 = ServerTypeKt.isMT5DataType(ServerTypeKt.getServerType(SocketData.getSocketType()));
            if (mt5 && socketBean.getCode() != null && socketBean.getCode().intValue() == 0) {
                return;
            }
            if (dealDialog == null) return;
            if (delayHandler != null && dismissTask != null) delayHandler.removeCallbacks(dismissTask);
            if (socketBean.getCode() != null && socketBean.getCode() == 0) {
                // Pending-order success clears the popup views and sets callback code 0; it does
                // not run the analytics in showOpenSuccess.
                dealDialog.clearViews();
                dealDialog.callback = new DealSuccessDialogCallback(this, 0);
            } else {
                Integer code = socketBean.getCode();
                String message = socketBean.getMessage();
                dealDialog.dismissDialog();
                // Pending failures pass supplier codes 2 and 3, where open failures pass 0 and 1.
                OrderFailPopupHelper.INSTANCE.showOrderFailPopup(_mActivity, code, message, new BusinessFragmentSupplier(this, 2), new BusinessFragmentSupplier(this, 3));
            }
        } else if (TextUtils.equals("event_socket_limit_success", type) || TextUtils.equals("EVENT_SOCKET_ORDER_CHANGE_ERROR", type)) {
            if (dealDialog == null || dealDialog.isDialogDismissed()) return;
            SocketBean socketBean = (SocketBean) object;
            if (delayHandler != null && dismissTask != null) delayHandler.removeCallbacks(dismissTask);
            if (socketBean.getCode() != null && socketBean.getCode() == 0) {
                dealDialog.clearViews();
                dealDialog.callback = new DealSuccessDialogCallback(this, 0);
            } else {
                Integer code = socketBean.getCode();
                String message = socketBean.getMessage();
                dealDialog.dismissDialog();
                OrderFailPopupHelper.INSTANCE.showOrderFailPopup(_mActivity, code, message, new BusinessFragmentSupplier(this, 2), new BusinessFragmentSupplier(this, 3));

            }
        } else if (TextUtils.equals("event_novice_tutorial_deal", type)) {
            // The tutorial submits an order only through the fragment that is currently shown.
            if (!isHidden()) {
                submitOrder();
            }
        } else if (TextUtils.equals("event_novice_tutorial_position", type)) {
            if (!isHidden()) {
                Integer positionValue = (Integer) object;
                int position = positionValue;
                // A new position clears the shared set, so the position is added. The commission
                // is refreshed either way.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    selectedVolumes.clear();
                    selectVolume(position);
                }
                // The commission is refreshed even when the position is unchanged; a position
                // outside volumes throws IndexOutOfBoundsException.
                updateCommission(Double.parseDouble(volumes.get(position)));
            }
        }
    }

    /**
     * Toggles the index in the shared set and redraws the grid. It then writes that entry into the
     * volume field and into volume, even when the toggle removed the index.
     */
    public final void selectVolume(int position) {
        Integer positionValue = position;
        if (selectedVolumes.contains(positionValue)) {
            selectedVolumes.remove(position);
            selectedVolumes.remove(position);
        } else {
            selectedVolumes.add(position);
        }
        // The whole grid is redrawn, since any cell's selected state may have changed.
        volumesAdapter.notifyDataSetChanged();
        FragmentBusinessBinding volumeBinding = getBinding();
        if (volumeBinding == null) {
            return;
        }
        EditText volumeView = volumeBinding.etPopupVolumes;
        volumeView.setText((CharSequence) volumes.get(position));
        String volumeText = volumeView.getText().toString();
        if (!TextUtils.isEmpty(volumeText)) {
            // Moves the cursor to the end of the trimmed text.
            volumeView.setSelection(volumeText.trim().length());
        }
        String item = volumes.get(position);
        volume = Double.parseDouble(item);
    }

    /**
     * Logs the open event for the current account type and the source. It then either hands off to
     * the task popup or turns the waiting popup into a success view.
     */
    public final void showOpenSuccess() {
        // 开仓成功
        Bundle data = AnalyticsEvents.buildCommonBundle();
        if (SymbolCache.isRealSocket()) {
            AnalyticsEvents.trackEvent(data, "Live_open_pro");
        } else if (SymbolCache.isDemoSocket()) {
            AnalyticsEvents.trackEvent(data, "Demo_open_pro");
        }
        AnalyticsEvents.logGarvaLor(source);
        // When this check for task 21 returns true, the deal popup is dismissed, a close event is
        // posted and the task popup for 21 is shown.
        boolean complete = com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(21, SocketData.getSocketType());
        if (complete) {
            dealDialog.dismissDialog();
            EventPoster.post(new NamedValue("event_close_deal_popup"));
            new TaskCenterHelper(((BaseActivity) _mActivity), false).showTaskPopup(21);
        } else {
            dealDialog.clearViews();
            dealDialog.callback = new DealSuccessDialogCallback(this, 1);
        }
    }

    /**
     * 1.提交点击
     * 止盈止损判断
     */
    public final void submitOrder() {
        if (dealChartActivity == null) {
            return;
        }
        // The trading-hours check comes before the repeat-tap guard, so a rejected attempt outside
        // hours does not update lastSubmitTime.
        if (!symbol.isDealTime(DateUtils.getCurrentTime())) {
            showToast(ResourceUtils.getString(R.string.closing_time_no_trading));
            return;
        }
        long currentTime = DateUtils.getCurrentTime();
        // Example: with lastSubmitTime 10000 and a current time of 11200, the difference of 1200
        // is at most 1500, so the tap is dropped without a message.
        if (currentTime - lastSubmitTime <= 1500L) return;
        lastSubmitTime = currentTime;
        UserBean userBean = UserHelper.getCurrentUser();
        if (userBean == null || symbol == null) return;
        // 处于禁止开仓时段时提示
        long currentTimeL = DateUtils.getCurrentTime();
        List<OpenRulesBean> openRulesList = userBean.getOpenRulesList();
        // notOpenTime holds "start-end" in the same units as DateUtils.getCurrentTime. A value of
        // "-", or one without a dash, means no window. The tip is shown only strictly inside a
        // window, and then nothing is sent.
        for (OpenRulesBean openRulesBean : openRulesList) {
            if (!openRulesBean.getSymbolName().equals(symbol.getSymbolName())) continue;
            String notOpenTime = openRulesBean.getNotOpenTime();
            if (notOpenTime.equals("-") || !notOpenTime.contains("-")) continue;
            String[] split = notOpenTime.split("-");
            long notOpenTimeL = Long.parseLong(split[0]);
            long reportingTimeL = Long.parseLong(split[1]);
            if (notOpenTimeL < currentTimeL && reportingTimeL > currentTimeL
                    && !TextUtils.isEmpty(userBean.getNotOpenTips())) {
                showToast(userBean.getNotOpenTips());
                return;
            }
        }
        // 1.判断手数是否小于最小手数
        if (!TextUtils.isEmpty((CharSequence) volumes.get(0))) {
            if (volume < Double.parseDouble(volumes.get(0))) {
                showToast(ResourceUtils.getString(R.string.volume_not_low) + volumes.get(0) + ResourceUtils.getString(R.string.hand));
                return;
            }
        }
        // 2.判断手数是否大于最大手数
        if (!TextUtils.isEmpty((CharSequence) volumes.get(volumes.size() - 1))) {
            if (volume > Double.parseDouble(volumes.get(volumes.size() - 1))) {
                showToast(ResourceUtils.getString(R.string.volume_not_height) + volumes.get(volumes.size() - 1) + ResourceUtils.getString(R.string.hand));
                return;
            }
        }
        // 3.判断止盈和止损值规则
        if (businessType == 0) {
            if (dealType == 0) {
                //判断sl值大小
                if (!TextUtils.isEmpty(stopLossValue) && !stopLossValue.equals("0.0") && !TextUtils.isEmpty(slLimitPrice) && !slLimitPrice.equals("0.0")) {
                    if (Double.parseDouble(stopLossValue) > Double.parseDouble(slLimitPrice)) {
                        showToast(slErrorPrefix + slLimitPrice);
                        return;
                    }
                }
                //判断tp值大小
                if (!TextUtils.isEmpty(takeProfitValue) && !takeProfitValue.equals("0.0") && !TextUtils.isEmpty(tpLimitPrice) && !tpLimitPrice.equals("0.0")) {
                    if (Double.parseDouble(takeProfitValue) < Double.parseDouble(tpLimitPrice)) {
                        showToast(tpErrorPrefix + tpLimitPrice);
                        return;
                    }
                }
            } else if (dealType == 1) {
                //判断sl值大小
                if (!TextUtils.isEmpty(stopLossValue) && !stopLossValue.equals("0.0") && !TextUtils.isEmpty(slLimitPrice) && !slLimitPrice.equals("0.0")) {
                    if (Double.parseDouble(stopLossValue) < Double.parseDouble(slLimitPrice)) {
                        showToast(slErrorPrefix + slLimitPrice);
                        return;
                    }
                }
                //判断tp值大小
                if (!TextUtils.isEmpty(takeProfitValue) && !takeProfitValue.equals("0.0") && !TextUtils.isEmpty(tpLimitPrice) && !tpLimitPrice.equals("0.0")) {
                    if (Double.parseDouble(takeProfitValue) > Double.parseDouble(tpLimitPrice)) {
                        showToast(tpErrorPrefix + tpLimitPrice);
                        return;
                    }
                }

            }
        } else if (businessType == 1) {
            // An empty field keeps the previous pendingText; only an empty pendingText stops the
            // submit here.
            FragmentBusinessBinding tradeBinding = getBinding();
            String s = "";
            if (tradeBinding != null) {
                s = tradeBinding.etPopupPending.getText().toString();
            }
            if (!TextUtils.isEmpty(s)) {
                pendingText = s.trim();
            }
            if (TextUtils.isEmpty(pendingText)) {
                showToast(ResourceUtils.getString(R.string.please_pending));
                return;
            }
            if (dealType == 0) {
                //判断sl值大小
                if (!TextUtils.isEmpty(stopLossValue) && !stopLossValue.equals("0.0") && !TextUtils.isEmpty(slLimitPrice) && !slLimitPrice.equals("0.0")) {
                    if (Double.parseDouble(stopLossValue) > Double.parseDouble(slLimitPrice)) {
                        showToast(slErrorPrefix + slLimitPrice);
                        return;
                    }
                }
                //判断tp值大小
                if (!TextUtils.isEmpty(takeProfitValue) && !takeProfitValue.equals("0.0") && !TextUtils.isEmpty(tpLimitPrice) && !tpLimitPrice.equals("0.0")) {
                    if (Double.parseDouble(takeProfitValue) < Double.parseDouble(tpLimitPrice)) {
                        showToast(tpErrorPrefix + tpLimitPrice);
                        return;
                    }
                }
            } else if (dealType == 1) {
                //判断sl值大小
                if (!TextUtils.isEmpty(stopLossValue) && !stopLossValue.equals("0.0") && !TextUtils.isEmpty(slLimitPrice) && !slLimitPrice.equals("0.0")) {
                    if (Double.parseDouble(stopLossValue) < Double.parseDouble(slLimitPrice)) {
                        showToast(slErrorPrefix + slLimitPrice);
                        return;
                    }
                }
                //判断tp值大小
                if (!TextUtils.isEmpty(takeProfitValue) && !takeProfitValue.equals("0.0") && !TextUtils.isEmpty(tpLimitPrice) && !tpLimitPrice.equals("0.0")) {
                    if (Double.parseDouble(takeProfitValue) > Double.parseDouble(tpLimitPrice)) {
                        showToast(tpErrorPrefix + tpLimitPrice);
                        return;
                    }
                }
            }
        }
        // Chooses the popup text by order kind; pending orders may switch to a text about margin
        // below.
        String message = "";
        switch (businessType) {
            case 0:
                message = ResourceUtils.getString(R.string.deal_success);
                break;
            case 1:
                message = ResourceUtils.getString(R.string.pending_success);
                //判断保证金是否够用
                SocketAccountData socketAccountData = SocketData.getSocketAccountData(socketType);
                double marginAvailable = socketAccountData.getMarginAvailable();
                if (!TextUtils.isEmpty(profitText) && Double.parseDouble(profitText) > marginAvailable) {
                    message = ResourceUtils.getString(R.string.pending_success_but_margin);
                }
                break;
        }
        // The popup is created before the request is sent, so the result events find a non-null
        // dealDialog.
        dealDialog = new DealSuccessPopup();
        dealDialog.showDealSuccess(dealChartActivity, message);
        FragmentBusinessBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        EditText volumeText = binding.etPopupVolumes;
        String volumeValue = volumeText.getText().toString();
        // The typed volume replaces the one chosen from the grid when the field is not blank.
        if (!TextUtils.isEmpty(volumeValue) && !TextUtils.isEmpty(volumeValue.trim())) {
            volume = Double.parseDouble(volumeValue.trim());
        }
        switch (businessType) {
            //交易请求
            case 0:
                // The lot size is converted with lotsToVolume before sending; the SL/TP strings
                // are parsed here, so "0.0" sends zero.
                SocketSend.open(socketType, dealType, io.reactivex.internal.observers.ValueFormatUtils.lotsToVolume(volume), symbol.getSymbolName(), Double.parseDouble(stopLossValue), Double.parseDouble(takeProfitValue));
                if (symbol != null && !TextUtils.isEmpty(symbol.getSymbolName())) {
                    // Stores the symbol name as the last opened symbol after an immediate order.
                    AppCacheKeys.lastOpenSymbol.save(symbol.getSymbolName());
                }
                break;
            case 1:
                //挂单请求
                if (!TextUtils.isEmpty(pendingText)) {
                    // Example with currentPrice 1.20000: a dealType 0 pending price of 1.19900
                    // sets pendingType 2, and a dealType 1 pending price of 1.20100 sets
                    // pendingType 3. Any other value leaves 0.
                    pendingType = 0;
                    if (!TextUtils.isEmpty(currentPrice)) {
                        switch (dealType) {
                            case 0:
                                if (Double.parseDouble(pendingText) < Double.parseDouble(currentPrice)) {
                                    pendingType = 2;
                                }
                                break;
                            case 1:
                                if (Double.parseDouble(pendingText) > Double.parseDouble(currentPrice)) {
                                    pendingType = 3;
                                }
                                break;
                        }
                    }
                    if (pendingType == 2 || pendingType == 3) {
                        SocketSend.limit(socketType, Double.parseDouble(pendingText), dealType, io.reactivex.internal.observers.ValueFormatUtils.lotsToVolume(volume), symbol.getSymbolName(), Double.parseDouble(stopLossValue), Double.parseDouble(takeProfitValue));
                    } else {
                        // A pending price on the wrong side closes the popup and shows the side's
                        // hint. The return also skips the log and the timer.
                        dealDialog.dismissDialog();
                        showToast(ResourceUtils.getString(dealType == 0 ? R.string.pending_limit_buy : R.string.pending_limit_sell));
                        return;
                    }
                }
                break;
        }
        // Logs the host activity name, side, symbol, SL, TP and source for every sent request.
        DataReportHelper.logEvent("Form : " + dealChartActivity.getClass().getSimpleName() + "\nDealType : " + dealType + "\nSymbol : " +
                symbol.getSymbolName() + "\nSL : " + stopLossValue + "\nTP : " + takeProfitValue + "\nsource : " + source, 0, "Open Position");
        // Only one timer exists at a time: the old one is cancelled, and the new one runs
        // dismissTask after 5000 ms unless a result event cancels it first.
        if (delayHandler != null && dismissTask != null) delayHandler.removeCallbacks(dismissTask);
        delayHandler = new Handler();
        dismissTask = new SwitchRunnable(this, 19);
        delayHandler.postDelayed(dismissTask, 5000L);
    }

    /**
     * Converts an entered stop-loss price into a money amount at the current volume: the price
     * distance divided by rate, times volume and contractUnit. Example: ask 1.2, stop 1.195, rate
     * 1, volume 0.01 and contractUnit 100000 give 0.005 × 1000 = 5.0.
     */
    public final Double calculateStopLossAmount(int defaultDealType, String slText, TickBean quoteBean) {
        double result = 0.0;
        if (symbol == null || quoteBean == null) return 0.0;
        if (TextUtils.isEmpty(slText) || slText.equals("0.0") || slText.startsWith(".")) {
            return 0.0;
        }
        // pendingText is parsed before the branch, so even immediate orders return 0.0 when it is
        // empty.
        if (TextUtils.isEmpty(pendingText)) return 0.0;
        double price = Double.parseDouble(slText);
        double pendingPrice = Double.parseDouble(pendingText);
        double rate = CalculationHelper.getExchangeRate(symbol.getSymbolName()).doubleValue();
        switch (defaultDealType) {
            case 0:
                switch (businessType) {
                    case 0:
                        // A tick without an ask yields 0.0, not an exception.
                        if (quoteBean.getAsk() == null) return 0.0;
                        result = (quoteBean.getAsk() - price) / rate * volume * contractUnit;
                        break;
                    case 1:
                        result = (pendingPrice - price) / rate * volume * contractUnit;
                        break;
                }
                break;
            case 1:
                switch (businessType) {
                    case 0:
                        if (quoteBean.getBid() == null) return 0.0;
                        // For dealType 1 the sign flips, so a stop above the bid gives a positive
                        // amount.
                        result = (price - quoteBean.getBid()) / rate * volume * contractUnit;
                        break;
                    case 1:
                        result = (price - pendingPrice) / rate * volume * contractUnit;
                        break;
                }
                break;
        }
        return result;
    }

    //计算止损价
    public final Double calculateStopLossPrice(int defaultDealType, String slAmount, TickBean quoteBean) {
        double result = 0.0;
        // The "no stop loss" label, an empty string or a missing tick all yield 0.0. The equals
        // call comes first, so slAmount must not be null.
        if (slAmount.equals(ResourceUtils.getString(R.string.not_stop_loss)) || quoteBean == null || TextUtils.isEmpty(slAmount))
            return 0.0;
        if (TextUtils.isEmpty(pendingText)) return 0.0;
        // A leading "$" is stripped before parsing.
        double price = Double.parseDouble(slAmount.replace("$", ""));
        double pendingPrice = Double.parseDouble(pendingText);
        double rate = CalculationHelper.getExchangeRate(symbol.getSymbolName()).doubleValue();
        switch (defaultDealType) {
            case 0:
                switch (businessType) {
                    case 0:
                        if (quoteBean.getAsk() == null) return 0.0;
                        // For dealType 0 the stop sits below the ask: 1.2 - 0.005 = 1.195.
                        result = quoteBean.getAsk() - (price / 0.01) / contractUnit * rate;
                        break;
                    case 1:
                        result = pendingPrice - (price / 0.01) / contractUnit * rate;
                        break;
                }
                break;
            case 1:
                switch (businessType) {
                    case 0:
                        if (quoteBean.getBid() == null) return 0.0;
                        // For dealType 1 the stop sits above the bid by the same distance.
                        result = quoteBean.getBid() + (price / 0.01) / contractUnit * rate;
                        break;
                    case 1:
                        result = pendingPrice + (price / 0.01) / contractUnit * rate;
                        break;
                }
                break;
        }
        return result;
    }

    /**
     * Money amount for an entered take-profit price, with the directions reversed from the
     * stop-loss version. Example: take profit 1.205 against ask 1.2, with rate 1, volume 0.01 and
     * contractUnit 100000, gives 5.0.
     */
    public final Double calculateTakeProfitAmount(int defaultDealType, String tpText, TickBean quoteBean) {
        double result = 0.0;
        if (symbol == null || quoteBean == null) return 0.0;
        if (TextUtils.isEmpty(tpText) || tpText.equals("0.0") || tpText.startsWith(".")) {
            return 0.0;
        }
        if (TextUtils.isEmpty(pendingText)) return 0.0;
        double price = Double.parseDouble(tpText);
        double pendingPrice = Double.parseDouble(pendingText);
        double rate = CalculationHelper.getExchangeRate(symbol.getSymbolName()).doubleValue();
        switch (defaultDealType) {
            case 0:
                switch (businessType) {
                    case 0:
                        if (quoteBean.getAsk() == null) return 0.0;
                        result = (price - quoteBean.getAsk()) / rate * volume * contractUnit;
                        break;
                    case 1:
                        result = (price - pendingPrice) / rate * volume * contractUnit;
                        break;
                }
                break;
            case 1:
                switch (businessType) {
                    case 0:
                        if (quoteBean.getBid() == null) return 0.0;
                        result = (quoteBean.getBid() - price) / rate * volume * contractUnit;
                        break;
                    case 1:
                        result = (pendingPrice - price) / rate * volume * contractUnit;
                        break;
                }
                break;
        }
        return result;
    }

    //计算止盈价
    public final Double calculateTakeProfitPrice(int defaultDealType, String tpAmount, TickBean quoteBean) {
        double result = 0.0;
        // The "no take profit" label, an empty string or a missing tick all yield 0.0.
        if (tpAmount.equals(ResourceUtils.getString(R.string.not_stop_profit)) || quoteBean == null || TextUtils.isEmpty(tpAmount))
            return 0.0;
        if (TextUtils.isEmpty(pendingText)) return 0.0;
        double price = Double.parseDouble(tpAmount.replace("$", ""));
        double pendingPrice = Double.parseDouble(pendingText);
        double rate = CalculationHelper.getExchangeRate(symbol.getSymbolName()).doubleValue();
        switch (defaultDealType) {
            case 0:
                switch (businessType) {
                    case 0:
                        if (quoteBean.getAsk() == null) return 0.0;
                        result = quoteBean.getAsk() + (price / 0.01) / contractUnit * rate;
                        break;
                    case 1:
                        result = pendingPrice + (price / 0.01) / contractUnit * rate;
                        break;
                }
                break;
            case 1:
                switch (businessType) {
                    case 0:
                        if (quoteBean.getBid() == null) return 0.0;
                        result = quoteBean.getBid() - (price / 0.01) / contractUnit * rate;
                        break;
                    case 1:
                        result = pendingPrice - (price / 0.01) / contractUnit * rate;
                        break;
                }
                break;
        }
        return result;
    }

    /**
     * Binds lazily and caches the binding; it returns null until the content view exists, which is
     * why every caller checks for null.
     */
    public final FragmentBusinessBinding getBinding() {
        if (binding == null) {
            if (getContentView() == null) {
                return null;
            }
            binding = FragmentBusinessBinding.bind(getContentView());
        }
        return binding;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (delayHandler != null && dismissTask != null) {
            delayHandler.removeCallbacks(dismissTask);
        }
        if (longTouchHolder != null) {
            longTouchHolder.touchHandler.removeCallbacksAndMessages(null);
        }
        // Clears the shared static activity reference; this affects any other instance still
        // alive.
        if (dealChartActivity != null) {
            dealChartActivity = null;
        }
    }

}

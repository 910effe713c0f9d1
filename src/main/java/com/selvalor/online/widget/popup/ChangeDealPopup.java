/*
 * Lets the user change the take-profit (TP) and stop-loss (SL) prices of the order named by
 * orderId, then sends the change over the socket. onCreate builds two one-row option grids from
 * the symbol's TP and SL option lists, scaled by pointValue. It turns the prices passed in into
 * amounts with calcTpAmount/calcSlAmount and preselects any option whose label matches. Option
 * taps, the plus/minus buttons and field touches go the other way: calcTpPrice/calcSlPrice turn an
 * amount or a step into a price that is written to the fields. Live ticks reach setDynamicData,
 * which refreshes askPrice, bidPrice and the tpLimit/slLimit bounds that the confirm button and
 * updateEditTextColors check. Confirming sends editStopProfit and shows a loader, and the
 * modify-result event hides it and shows the outcome.
 */
package com.selvalor.online.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.DialogChangeDealSlAdapter;
import com.selvalor.online.adapter.DialogChangeDealTpAdapter;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.bean.BeanHelper;
import com.selvalor.online.databinding.PopupChangeDealBinding;
import com.selvalor.online.utils.helper.DataReportHelper;
import com.selvalor.online.widget.popup.task.TaskCenterHelper;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.utils.DateUtils;
import com.lib.socket.SocketSend;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.data.SocketData;
import com.lib.socket.util.CalculationHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import app.analytics.NamedValue;
import app.events.EventBus;
import com.selvalor.online.utils.ResourceUtils;
import com.lxj.xpopup.core.PopupInfo;
import app.util.view.ViewExtensions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改止盈止损
 */
public class ChangeDealPopup extends CenterPopupView {
    /**
     * Created by getBinding from the inflated popup view and cached. It stays null until that view
     * exists, so code reads it through getBinding and returns early on null.
     */
    public PopupChangeDealBinding binding;
    /**
     * Supplies the option lists, the digits and the name used to match ticks and look up the
     * exchange rate. The amount and price calculations return 0.0 when it is null.
     */
    public VarietiesBean.SymbolListBean symbol;
    public DialogChangeDealSlAdapter slAdapter;
    public DialogChangeDealTpAdapter tpAdapter;
    /**
     * Raw lists of Double option values. Each is multiplied by pointValue to make a grid label.
     * The first entry seeds the price written into an empty field, and the second feeds the
     * reference text shown for types 0 and 1 in onCreate.
     */
    public List tpOptions;
    public List slOptions;
    /**
     * Multiplies each option to form its label. When a label is picked, calcTpPrice/calcSlPrice
     * divide it back out, so a label and the price it produces round-trip through
     * calcTpAmount/calcSlAmount, which multiply by it again.
     */
    public double pointValue;
    public double volume;
    /**
     * How the calculations read it: types 0, 2 and 4 put TP above the reference price and SL
     * below, and types 1, 3 and 5 the reverse. Only 0 and 1 get live-tick bounds; the other types
     * are checked against basePrice. Any other value passes validation and yields 0.0 amounts.
     */
    public int dealType;
    public String orderId;
    public SocketType socketType;
    /**
     * Time of the last accepted confirm tap, as returned by DateUtils.getCurrentTime. Any tap
     * within 1000 of it is ignored.
     */
    public long lastClickTime = 0L;
    public Context context;
    public DealCallBack callback;
    /**
     * Static, so every open instance shares the highlighted grid positions. onDetachedFromWindow
     * clears both sets so the next popup starts with nothing selected.
     */
    public static final HashSet<Integer> slSelectedIndices = new HashSet<>();
    public static final HashSet<Integer> tpSelectedIndices = new HashSet<>();
    /**
     * Option index last tapped, or -1 after "not set", a plus/minus press or a fresh popup. The
     * option handlers toggle the highlight only when the tapped index differs from this one.
     */
    public int slSelectedIndex = -1;
    public int tpSelectedIndex = -1;
    /**
     * Amount texts shown next to the grids. They come from the current price via
     * calcSlAmount/calcTpAmount, or are the picked option's label; "0.0" goes with the not-set
     * state.
     */
    public String slValue = "0.0";
    public String tpValue = "0.0";
    /**
     * Prefixes of the confirm-time rejection messages, chosen in onCreate by dealType. The bound
     * that was broken is appended to them.
     */
    public String slHintText;
    public String tpHintText;
    /**
     * Latest prices from ticks; they stay 0.0 until a tick with a non-null value arrives. For
     * types 0 and 1 they replace basePrice in non-modify price calculations when
     * isBdConfirmEnabled is true.
     */
    public double askPrice;
    public double bidPrice;
    /**
     * Current price texts. Exactly "0.0" means the level is not set: the validations,
     * updateEditTextColors and the amount calculations all compare against that literal string.
     */
    public String tpPrice = "0.0";
    public String slPrice = "0.0";
    /**
     * Reference price from the caller. Every amount/price conversion starts from it, and types 2
     * to 5 are validated directly against it.
     */
    public final double basePrice;
    /**
     * Prices as they were at construction, kept only for the DataReportHelper event logged on
     * confirm.
     */
    public final String initialTpPrice;
    public final String initialSlPrice;
    /**
     * Formatted bounds written by setDynamicData for types 0 and 1. They stay null until a tick
     * has been processed; until then the confirm checks for those types skip them.
     */
    public String slLimit;
    public String tpLimit;
    /**
     * Set on each confirm. The task is posted with a 5000 delay, and hideLoadingView removes it
     * when the result event arrives first.
     */
    public Handler uiHandler;
    public PopupTaskRunnable hideTask;
    /**
     * Message of the latest modify result, reset to null before each result is classified.
     */
    public String resultMessage = null;
    /**
     * True until the first plus/minus press on an empty field. That press seeds its price with
     * isBdModify false, so live bid/ask may be used; later seeds pass true and stay on basePrice.
     */
    public boolean tpFirstAdjust = true;
    public boolean slFirstAdjust = true;

    /**
     * Sets only the final fields: basePrice 0.0 and both initial prices "0.0". Symbol, options,
     * context and callback stay null, so the calculations fall back to 0.0 through their
     * null-symbol guard.
     */
    public ChangeDealPopup(@NonNull Context context) {
        super(context);
        this.basePrice = 0.0;
        this.initialTpPrice = "0.0";
        this.initialSlPrice = "0.0";
    }

    /**
     * Takes the order's identity, socket type, deal type, volume, pointValue and reference price.
     * Each SL/TP text is stored twice: as the editable current price and as the initial copy for
     * the report. The context stored here is used for resources and follow-up popups.
     */
    public ChangeDealPopup(Context context, double pointValue, double volume, int dealType, VarietiesBean.SymbolListBean symbol, String orderId, SocketType socketType, String slPrice, String tpPrice, double basePrice, DealCallBack callback) {
        super(context);
        this.context = context;
        this.pointValue = pointValue;
        this.volume = volume;
        this.dealType = dealType;
        this.symbol = symbol;
        this.orderId = orderId;
        this.socketType = socketType;
        this.slPrice = slPrice;
        this.initialSlPrice = slPrice;
        this.tpPrice = tpPrice;
        this.initialTpPrice = tpPrice;
        this.basePrice = basePrice;
        this.callback = callback;
    }

    /**
     * Binds the popup view on the first call that finds it present and caches the binding. Returns
     * null before the view exists, so every caller must tolerate null.
     */
    @Nullable
    private PopupChangeDealBinding getBinding() {
        if (binding == null && getPopupImplView() != null) {
            binding = PopupChangeDealBinding.bind(getPopupImplView());
        }
        return binding;
    }

    /**
     * Static bridge so helper classes taking the popup as a parameter can reach the lazily bound
     * views.
     */
    public static PopupChangeDealBinding getPopupBinding(ChangeDealPopup popup) {
        return popup.getBinding();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_change_deal;
    }

    /**
     * Caps the dialog at 90% of the app width; for example, a 1080-pixel width gives 972 after the
     * int cast.
     */
    @Override
    public int getMaxWidth() {
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.9f);
    }

    /**
     * Runs at the end of onCreate, after the initial setText calls, so those writes happen before
     * any watcher is attached. The TP field gets an amount watcher, the SL field a total watcher,
     * and each field gets its own touch listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void getEditTextListener() {
        PopupChangeDealBinding binding = getBinding();
        if (binding == null) return;

        EditText etSl = binding.etPopupSl;
        EditText etTp = binding.etPopupTp;

        etTp.addTextChangedListener(new ChangeDealAmountWatcher(this));
        etSl.addTextChangedListener(new ChangeDealTotalWatcher(this));

        etSl.setOnTouchListener(new PopupTouchListener(this, 0));
        etTp.setOnTouchListener(new PopupTouchListener(this, 1));
    }

    /**
     * Records ask/bid from the tick, then for types 0 and 1 recomputes both bounds from the first
     * option distance. One candidate is measured from the live price (bid for type 0, ask for type
     * 1) and one from basePrice, and the bound keeps whichever is further in the allowed
     * direction. For types 2 to 5 neither bound is written, so tpLimit and slLimit keep their
     * earlier values. A null tick returns at once.
     */
    private void setDynamicData(TickBean bean) {
        if (bean == null) return;

        PopupChangeDealBinding binding = getBinding();
        if (binding == null) return;

        TextView tvSlOption = binding.tvPopupSlOptionSet;
        TextView tvTpOption = binding.tvPopupTpOptionSet;

        // A null ask or bid keeps the previous value, so a partial tick does not reset a price to
        // 0.
        if (bean.getAsk() != null) {
            askPrice = bean.getAsk();
        }
        if (bean.getBid() != null) {
            bidPrice = bean.getBid();
        }

        String limitTp = "0.0";
        String limitSl = "0.0";

        if (!TextUtils.isEmpty(tpValue)) {
            double tpPriceBase = 0;

            // Candidate from the live price. For types 2 to 5 it stays 0, and no branch below uses
            // it.
            if (dealType == 0) {
                double tpFixed = calcTpPrice(dealType, BeanHelper.divideToString((Double) tpOptions.get(0), 100), bidPrice, bidPrice, 0.01, false);
                tpPriceBase = tpFixed;
            }
            if (dealType == 1) {
                double tpFixed = calcTpPrice(dealType, BeanHelper.divideToString((Double) tpOptions.get(0), 100), askPrice, askPrice, 0.01, false);
                tpPriceBase = tpFixed;
            }

            // Candidate from basePrice. When isBdConfirmEnabled is true, calcTpPrice swaps
            // basePrice for the same bid/ask on types 0 and 1, so the two candidates come out
            // equal.
            double tpPriceBase1 = calcTpPrice(dealType, BeanHelper.divideToString((Double) tpOptions.get(0), 100), basePrice, basePrice, 0.01, false);
            if (dealType == 0) {
                // Type 0 keeps the higher TP candidate: with 1952.5 from bid and 1950.5 from
                // basePrice, tpLimit becomes 1952.5, and confirm rejects a TP below it.
                if (tpPriceBase > tpPriceBase1) {
                    limitTp = androidx.core.graphics.TextViewHelper.formatPrice(symbol, tpPriceBase, 2);
                    tpLimit = limitTp;
                    tvTpOption.setText(limitTp);
                } else {
                    limitTp = androidx.core.graphics.TextViewHelper.formatPrice(symbol, tpPriceBase1, 2);
                    tpLimit = limitTp;
                    tvTpOption.setText(limitTp);
                }
            }
            if (dealType == 1) {
                // Type 1 keeps the lower TP candidate: with 1947.5 from ask and 1949.5 from
                // basePrice, tpLimit becomes 1947.5, and confirm rejects a TP above it.
                if (tpPriceBase > tpPriceBase1) {
                    limitTp = androidx.core.graphics.TextViewHelper.formatPrice(symbol, tpPriceBase1, 2);
                    tpLimit = limitTp;
                    tvTpOption.setText(limitTp);
                } else {
                    limitTp = androidx.core.graphics.TextViewHelper.formatPrice(symbol, tpPriceBase, 2);
                    tpLimit = limitTp;
                    tvTpOption.setText(limitTp);
                }
            }
        }
        if (!TextUtils.isEmpty(slValue)) {
            double slPriceBase = 0;

            if (dealType == 0) {
                double slFixed = calcSlPrice(dealType, BeanHelper.divideToString((Double) slOptions.get(0), 100), bidPrice, bidPrice, 0.01, false);
                slPriceBase = slFixed;
            }

            if (dealType == 1) {
                double slFixed = calcSlPrice(dealType, BeanHelper.divideToString((Double) slOptions.get(0), 100), askPrice, askPrice, 0.01, false);
                slPriceBase = slFixed;
            }

            // Same scheme for SL, measured the other way from each reference by calcSlPrice.
            double slPriceBase1 = calcSlPrice(dealType, BeanHelper.divideToString((Double) slOptions.get(0), 100), basePrice, basePrice, 0.01, false);

            if (dealType == 0) {
                // Type 0 keeps the lower SL candidate: with 1947.5 against 1949.5, slLimit becomes
                // 1947.5, and confirm rejects an SL above it.
                if (slPriceBase > slPriceBase1) {
                    limitSl = androidx.core.graphics.TextViewHelper.formatPrice(symbol, slPriceBase1, 2);
                    slLimit = limitSl;
                    tvSlOption.setText(limitSl);
                } else {
                    limitSl = androidx.core.graphics.TextViewHelper.formatPrice(symbol, slPriceBase, 2);
                    slLimit = limitSl;
                    tvSlOption.setText(limitSl);
                }
            }

            if (dealType == 1) {
                // Type 1 keeps the higher SL candidate, so the SL must sit at or above the
                // stricter of the two references.
                if (slPriceBase > slPriceBase1) {
                    limitSl = androidx.core.graphics.TextViewHelper.formatPrice(symbol, slPriceBase, 2);
                    slLimit = limitSl;
                    tvSlOption.setText(limitSl);
                } else {
                    limitSl = androidx.core.graphics.TextViewHelper.formatPrice(symbol, slPriceBase1, 2);
                    slLimit = limitSl;
                    tvSlOption.setText(limitSl);
                }
            }
        }

        // Recolours both fields against the bounds just computed.
        updateEditTextColors();
    }

    /**
     * True only for a REAL socket with its flag resource set, or a DEMO socket with its own flag
     * set; any other socket type gives false. When true, amount labels update even when the amount
     * is zero or negative, and non-modify price calculations for types 0 and 1 use live bid/ask
     * instead of basePrice.
     */
    public final boolean isBdConfirmEnabled() {
        return (socketType == SocketType.REAL && ViewExtensions.parseBoolean(ResourceUtils.getString(R.string.change_deal_real_bd), false))
                || (socketType == SocketType.DEMO && ViewExtensions.parseBoolean(ResourceUtils.getString(R.string.change_deal_demo_bd), false));
    }

    // Display options of the message popups; the hint popups can be dismissed, the result popup cannot.
    private static PopupInfo createPopupConfig(boolean dismissible) {
        PopupInfo config = new PopupInfo();
        config.isDismissOnBackPressed = Boolean.valueOf(dismissible);
        config.isDismissOnTouchOutside = Boolean.valueOf(dismissible);
        config.autoDismiss = Boolean.TRUE;
        config.atView = null;
        config.popupAnimation = null;
        config.hasBlurBg = Boolean.FALSE;
        config.hasShadowBg = Boolean.TRUE;
        config.popupPosition = null;
        config.navigationBarColor = Integer.MIN_VALUE;
        config.isCenterHorizontal = false;
        config.isRequestFocus = true;
        config.isDestroyOnDismiss = false;
        config.isDarkTheme = false;
        config.isViewMode = false;
        return config;
    }

    /**
     * Dismissible message popup used to reject a confirm whose price breaks a bound.
     */
    private void showHintPopup(String text) {
        BasePopupView popup = new SinglePopup(context, text);
        popup.popupInfo = createPopupConfig(true);
        popup.show();
    }

    /**
     * Single handler for the close, "not set", confirm and four plus/minus views, told apart by
     * view id. Each price change writes the field, recomputes the amount, clears the grid
     * highlight and, when a cached tick exists, reruns setDynamicData before updating the amount
     * label.
     */
    public final void onButtonClick(View v) {
        PopupChangeDealBinding binding = getBinding();
        if (binding == null) return;
        TextView tvTpOption = binding.tvPopupTpOptionsSet;
        EditText tpInput = binding.etPopupTp;
        TextView tvSlOption = binding.tvPopupSlOptionsSet;
        EditText slInput = binding.etPopupSl;
        TextView tpNotSetText = binding.tvTpNotSet;
        TextView slNotSetText = binding.tvSlNotSet;

        int id = v.getId();

        if (id == R.id.iv_popup_deal_close) {
            dismiss();
        } else if (id == R.id.tv_sl_not_set) {
            slNotSetText.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal_select, context));
            slNotSetText.setTextColor(context.getResources().getColor(R.color.white));
            slSelectedIndices.clear();
            slAdapter.notifyDataSetChanged();
            slInput.setText("0.0");
            slPrice = "0.0";
            slValue = "0.0";
            tvSlOption.setText(slValue);
            slSelectedIndex = -1;

        } else if (id == R.id.tv_tp_not_set) {
            // TP "not set", mirroring the SL branch: afterwards the field, tpPrice and tpValue all
            // hold "0.0".
            tpNotSetText.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal_select, context));
            tpNotSetText.setTextColor(context.getResources().getColor(R.color.white));
            tpSelectedIndices.clear();
            tpAdapter.notifyDataSetChanged();
            tpInput.setText("0.0");
            tpPrice = "0.0";
            tpValue = "0.0";
            tvTpOption.setText(tpValue);
            tpSelectedIndex = -1;

        } else if (id == R.id.stv_popup_deal) {
            long currentTime = DateUtils.getCurrentTime();

            // lastClickTime is updated before validation, so a tap rejected by a bound check also
            // blocks a retry for the next 1000.
            if (currentTime - lastClickTime > 1000) {
                lastClickTime = currentTime;

                // This local shadows the field: validation reads the text as typed, trimmed, while
                // the send step for types 0 and 1 uses the fields.
                String tpPrice = BeanHelper.getTrimmedText(tpInput);
                boolean isTpEmpty = tpPrice.isEmpty();

                // Type 0 needs TP ≥ tpLimit, type 1 needs TP ≤ tpLimit, types 2 and 4 need TP ≥
                // basePrice, and types 3 and 5 need TP ≤ basePrice. Only the exact text "0.0"
                // means not set; "0" or "0.00" is checked as a price. Text starting with "." skips
                // the check. Types 0 and 1 skip it until setDynamicData has set tpLimit.
                if (!isTpEmpty && !tpPrice.startsWith(".")) {
                    if (dealType == 0) {
                        if (tpLimit != null && Double.parseDouble(tpPrice) < Double.parseDouble(tpLimit) && !tpPrice.equals("0.0")) {
                            showHintPopup(tpHintText + Double.parseDouble(tpLimit));
                            return;
                        }
                    } else if (dealType == 1) {
                        if (tpLimit != null && Double.parseDouble(tpPrice) > Double.parseDouble(tpLimit) && !tpPrice.equals("0.0")) {
                            showHintPopup(tpHintText + Double.parseDouble(tpLimit));
                            return;
                        }
                    } else if (dealType != 2 && dealType != 4) {
                        // Types 3 and 5 reach this branch. Any type outside 0 to 5 also lands
                        // here, fails the inner test and passes.
                        if ((dealType == 3 || dealType == 5) && Double.parseDouble(tpPrice) > basePrice && !tpPrice.equals("0.0")) {
                            showHintPopup(tpHintText + basePrice);
                            return;
                        }
                    } else if (Double.parseDouble(tpPrice) < basePrice && !tpPrice.equals("0.0")) {
                        showHintPopup(tpHintText + basePrice);
                        return;
                    }
                }

                String slPrice = BeanHelper.getTrimmedText(slInput);
                boolean isSlEmpty = slPrice.isEmpty();

                // Mirrors the TP rules with the directions swapped. Type 0 needs SL ≤ slLimit,
                // type 1 SL ≥ slLimit, types 2 and 4 SL ≤ basePrice, types 3 and 5 SL ≥ basePrice.
                // The "0.0", leading "." and null-limit exemptions are the same.
                if (!isSlEmpty && !slPrice.startsWith(".")) {
                    if (dealType == 0) {
                        if (slLimit != null && Double.parseDouble(slPrice) > Double.parseDouble(slLimit) && !slPrice.equals("0.0")) {
                            // The bound is printed as a parsed double, so a limit text "1947.50"
                            // appears as 1947.5 in the message.
                            showHintPopup(slHintText + Double.parseDouble(slLimit));
                            return;
                        }
                    } else if (dealType == 1) {
                        if (slLimit != null && Double.parseDouble(slPrice) < Double.parseDouble(slLimit) && !slPrice.equals("0.0")) {
                            showHintPopup(slHintText + Double.parseDouble(slLimit));
                            return;
                        }
                    } else if (dealType != 2 && dealType != 4) {
                        if ((dealType == 3 || dealType == 5) && Double.parseDouble(slPrice) < basePrice && !slPrice.equals("0.0")) {
                            showHintPopup(slHintText + basePrice);
                            return;
                        }
                    } else if (Double.parseDouble(slPrice) > basePrice && !slPrice.equals("0.0")) {
                        showHintPopup(slHintText + basePrice);
                        return;
                    }
                }
                PopupChangeDealBinding binding1 = getBinding();
                if (binding1 != null) {
                    // The loader stays up until hideLoadingView runs on the result event, or until
                    // the 5000 task posted below runs.
                    binding1.loading.smoothToShow();
                    String symbolName = (symbol != null && symbol.getSymbolName() != null)
                            ? symbol.getSymbolName() : null;

                    // Types 0 and 1 send the slPrice/tpPrice fields, which option taps, steps and
                    // "not set" maintain. Types 2 to 5 re-read both inputs, and an empty input
                    // becomes "0.0". Either way the symbol name is null when the symbol or its
                    // name is.
                    if (dealType == 0 || dealType == 1) {
                        double slVal = Double.parseDouble(this.slPrice);
                        double tpVal = Double.parseDouble(this.tpPrice);
                        SocketSend.editStopProfit(socketType, orderId, slVal, tpVal, symbolName);
                    } else {
                        // Assigns the local declared for validation, not the field, so the sent
                        // value and the field can differ here.
                        slPrice = BeanHelper.getTrimmedText(binding1.etPopupSl);
                        if (slPrice.isEmpty()) slPrice = "0.0";

                        tpPrice = BeanHelper.getTrimmedText(binding1.etPopupTp);
                        if (tpPrice.isEmpty()) tpPrice = "0.0";

                        double slVal = Double.parseDouble(slPrice);
                        double tpVal = Double.parseDouble(tpPrice);

                        SocketSend.editStopProfit(socketType, orderId, slVal, tpVal, symbolName);
                    }
                    // Reports old and new prices using the field values this.tpPrice and
                    // this.slPrice together with the initial copies.
                    DataReportHelper.logEvent(" Order : " + orderId + "\nTP : " + initialTpPrice + "\nUpdate To " + this.tpPrice + "\nSL : " + initialSlPrice + "\nUpdate To " + this.slPrice + "\nWeb Socket Mode : " + socketType, 0, "Update Take Profit And Stop Loss");
                    // Each confirm posts a new task and replaces both references, so
                    // hideLoadingView removes only the most recent one.
                    uiHandler = new Handler();
                    hideTask = new PopupTaskRunnable(this, 2);
                    uiHandler.postDelayed(hideTask, 5000);
                }
            }

        } else if (id == R.id.tv_popup_sl_add) {
            // SL plus. A non-empty field steps the slPrice field up by 0.01, e.g. 1947.50 becomes
            // 1947.51 before formatting. An empty field is seeded from the first option instead of
            // stepped.
            if (!TextUtils.isEmpty(slInput.getText().toString().trim())) {
                slPrice = androidx.core.graphics.TextViewHelper.formatPrice(symbol, Double.parseDouble(slPrice) + 0.01, 2);

            } else {
                String point = BeanHelper.divideToString((Double) slOptions.get(0), 100);
                // The seed is the first-option distance from basePrice. On the first press
                // isBdModify is false, so live bid/ask may be used when the flag is on.
                slPrice = androidx.core.graphics.TextViewHelper.formatPrice(symbol, calcSlPrice(dealType, point, basePrice, basePrice, 0.01, !slFirstAdjust), 2);
                slFirstAdjust = false;
            }
            slInput.setText(slPrice);
            slValue = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(calcSlAmount(dealType, slPrice, basePrice, basePrice), 2, 2);

            // Any manual price no longer matches an option, so "not set" is un-highlighted and the
            // grid selection cleared.
            slNotSetText.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal, context));
            slNotSetText.setTextColor(context.getResources().getColor(R.color.color_toolbar_text));
            slSelectedIndices.clear();
            slSelectedIndex = -1;
            slAdapter.notifyDataSetChanged();

            if (symbol != null) {
                if (symbol.getSymbolName() != null) {
                    if (WebSocketLib.getVarietyTick(symbol.getSymbolName()) != null) {
                        setDynamicData(WebSocketLib.getVarietyTick(symbol.getSymbolName()));
                        if (isBdConfirmEnabled()) {
                            tvSlOption.setText(slValue);
                        } else {
                            // Without the flag, only a positive amount replaces the label, i.e. an
                            // SL on the expected side of the reference price. Zero or negative
                            // leaves the previous text.
                            if (Double.parseDouble(slValue) > 0) {
                                tvSlOption.setText(slValue);
                            }
                        }
                    }
                }
            }
        } else if (id == R.id.tv_popup_sl_less) {
            if (!TextUtils.isEmpty(slInput.getText().toString().trim())) {
                // SL minus steps down only while the price is above 0.01, so 0.02 becomes 0.01 and
                // then further presses do nothing.
                if (Double.parseDouble(slPrice) > 0.01) {
                    slPrice = androidx.core.graphics.TextViewHelper.formatPrice(symbol, Double.parseDouble(slPrice) - 0.01, 2);
                    slInput.setText(slPrice);
                    slValue = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(calcSlAmount(dealType, slPrice, basePrice, basePrice), 2, 2);

                    slNotSetText.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal, context));
                    slNotSetText.setTextColor(context.getResources().getColor(R.color.color_toolbar_text));
                    slSelectedIndices.clear();
                    slSelectedIndex = -1;
                    slAdapter.notifyDataSetChanged();
                    if (symbol.getSymbolName() != null) {
                        if (WebSocketLib.getVarietyTick(symbol.getSymbolName()) != null) {
                            setDynamicData(WebSocketLib.getVarietyTick(symbol.getSymbolName()));
                            if (isBdConfirmEnabled()) {
                                tvSlOption.setText(slValue);
                            } else {
                                if (Double.parseDouble(slValue) > 0) {
                                    tvSlOption.setText(slValue);
                                }
                            }
                        }
                    }
                }
            } else {
                // Minus on an empty field seeds the same first-option price as plus rather than
                // stepping below anything.
                String point = BeanHelper.divideToString((Double) slOptions.get(0), 100);
                slPrice = androidx.core.graphics.TextViewHelper.formatPrice(symbol, calcSlPrice(dealType, point, basePrice, basePrice, 0.01, !slFirstAdjust), 2);
                slFirstAdjust = false;
                slInput.setText(slPrice);
                slValue = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(calcSlAmount(dealType, slPrice, basePrice, basePrice), 2, 2);

                slNotSetText.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal, context));
                slNotSetText.setTextColor(context.getResources().getColor(R.color.color_toolbar_text));
                slSelectedIndices.clear();
                slSelectedIndex = -1;
                slAdapter.notifyDataSetChanged();
                if (symbol.getSymbolName() != null) {
                    if (WebSocketLib.getVarietyTick(symbol.getSymbolName()) != null) {
                        setDynamicData(WebSocketLib.getVarietyTick(symbol.getSymbolName()));
                        if (isBdConfirmEnabled()) {
                            tvSlOption.setText(slValue);
                        } else {
                            if (Double.parseDouble(slValue) > 0) {
                                tvSlOption.setText(slValue);
                            }
                        }
                    }
                }
            }

        } else if (id == R.id.tv_popup_tp_add) {
            // TP plus, mirroring SL plus: step the tpPrice field by 0.01 or seed from the first
            // option, then recompute tpValue with calcTpAmount.
            if (!TextUtils.isEmpty(tpInput.getText().toString().trim())) {
                tpPrice = androidx.core.graphics.TextViewHelper.formatPrice(symbol, Double.parseDouble(tpPrice) + 0.01, 2);
                tpInput.setText(tpPrice);
                tpValue = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(calcTpAmount(dealType, tpPrice, basePrice, basePrice), 2, 2);
            } else {
                String point = BeanHelper.divideToString((Double) tpOptions.get(0), 100);
                tpPrice = androidx.core.graphics.TextViewHelper.formatPrice(symbol, calcTpPrice(dealType, point, basePrice, basePrice, 0.01, !tpFirstAdjust), 2);
                tpFirstAdjust = false;
                tpInput.setText(tpPrice);
                tpValue = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(calcTpAmount(dealType, tpPrice, basePrice, basePrice), 2, 2);
            }

            // The TP grid highlight and "not set" state are cleared for the same reason as on the
            // SL side.
            tpNotSetText.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal, context));
            tpNotSetText.setTextColor(context.getResources().getColor(R.color.color_toolbar_text));
            tpSelectedIndices.clear();
            tpSelectedIndex = -1;
            tpAdapter.notifyDataSetChanged();

            if (symbol != null) {
                if (symbol.getSymbolName() != null) {
                    if (WebSocketLib.getVarietyTick(symbol.getSymbolName()) != null) {
                        setDynamicData(WebSocketLib.getVarietyTick(symbol.getSymbolName()));
                        if (isBdConfirmEnabled()) {
                            tvTpOption.setText(tpValue);
                        } else {
                            if (Double.parseDouble(tpValue) > 0) {
                                tvTpOption.setText(tpValue);
                            }
                        }
                    }
                }
            }
        } else if (id == R.id.tv_popup_tp_less) {
            if (!TextUtils.isEmpty(tpInput.getText().toString().trim())) {
                // TP minus steps down only while the price is above 0.01.
                if (Double.parseDouble(tpPrice) > 0.01) {
                    tpPrice = androidx.core.graphics.TextViewHelper.formatPrice(symbol, Double.parseDouble(tpPrice) - 0.01, 2);
                    tpInput.setText(tpPrice);
                    tpValue = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(calcTpAmount(dealType, tpPrice, basePrice, basePrice), 2, 2);

                    tpNotSetText.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal, context));
                    tpNotSetText.setTextColor(context.getResources().getColor(R.color.color_toolbar_text));
                    tpSelectedIndices.clear();
                    tpSelectedIndex = -1;
                    tpAdapter.notifyDataSetChanged();

                    if (symbol.getSymbolName() != null) {
                        if (WebSocketLib.getVarietyTick(symbol.getSymbolName()) != null) {
                            setDynamicData(WebSocketLib.getVarietyTick(symbol.getSymbolName()));
                            if (isBdConfirmEnabled()) {
                                tvTpOption.setText(tpValue);
                            } else {
                                if (Double.parseDouble(tpValue) > 0) {
                                    tvTpOption.setText(tpValue);
                                }
                            }
                        }
                    }
                }
            } else {
                // Empty TP field on minus: seeded with the first-option TP price, the same way as
                // plus.
                String point = BeanHelper.divideToString((Double) tpOptions.get(0), 100);
                tpPrice = androidx.core.graphics.TextViewHelper.formatPrice(symbol, calcTpPrice(dealType, point, basePrice, basePrice, 0.01, !tpFirstAdjust), 2);
                tpFirstAdjust = false;
                tpInput.setText(tpPrice);
                tpValue = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(calcTpAmount(dealType, tpPrice, basePrice, basePrice), 2, 2);

                tpNotSetText.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal, context));
                tpNotSetText.setTextColor(context.getResources().getColor(R.color.color_toolbar_text));
                tpSelectedIndices.clear();
                tpSelectedIndex = -1;
                tpAdapter.notifyDataSetChanged();

                if (symbol.getSymbolName() != null) {
                    if (WebSocketLib.getVarietyTick(symbol.getSymbolName()) != null) {
                        setDynamicData(WebSocketLib.getVarietyTick(symbol.getSymbolName()));
                        if (isBdConfirmEnabled()) {
                            tvTpOption.setText(tpValue);
                        } else {
                            if (Double.parseDouble(tpValue) > 0) {
                                tvTpOption.setText(tpValue);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers for EventBus first; onDetachedFromWindow unregisters. Then it wires the buttons,
     * builds both grids and their initial amounts and selections, applies a cached tick, attaches
     * the field listeners and finally sets the static labels.
     */
    @Override
    public final void onCreate() {
        EventBus.register(this);

        PopupChangeDealBinding binding = getBinding();
        if (binding != null) {
            // One listener instance serves all eight views; their ids are the ones onButtonClick
            // tells apart.
            PopupClickListener2 clickListener = new PopupClickListener2(this, 5);

            binding.ivPopupDealClose.setOnClickListener(clickListener);
            binding.tvSlNotSet.setOnClickListener(clickListener);
            binding.tvTpNotSet.setOnClickListener(clickListener);
            binding.stvPopupDeal.setOnClickListener(clickListener);
            binding.tvPopupSlAdd.setOnClickListener(clickListener);
            binding.tvPopupSlLess.setOnClickListener(clickListener);
            binding.tvPopupTpAdd.setOnClickListener(clickListener);
            binding.tvPopupTpLess.setOnClickListener(clickListener);

            // Types 2 to 5 hide both estimated-amount captions and values. INVISIBLE keeps their
            // space, and the amounts are still computed.
            if (dealType == 2 || dealType == 4 || dealType == 3 || dealType == 5) {
                binding.tvPopupTpOptions.setVisibility(View.INVISIBLE);
                binding.tvPopupTpOptionsSet.setVisibility(View.INVISIBLE);
                binding.tvPopupSlOptions.setVisibility(View.INVISIBLE);
                binding.tvPopupSlOptionsSet.setVisibility(View.INVISIBLE);

            }

            if (symbol != null) {
                tpOptions = symbol.getTpOptionsDoubleCheck();
                slOptions = symbol.getSlOptionsDoubleCheck();
            }

            PopupChangeDealBinding binding1 = getBinding();
            if (binding1 != null) {

                TextView sl_not_set_text = binding1.tvSlNotSet;
                TextView sl_input = binding1.etPopupSl;
                TextView spt_popup_deal_sl_options_set_text = binding1.tvPopupSlOptionsSet;
                RecyclerView rv_sl = binding1.rvPopupDealSl;
                TextView spt_popup_deal_sl_options_tv = binding1.tvPopupSlOptionSet;

                ArrayList slOptionsList = new ArrayList<>();
                // Each label is option × pointValue, e.g. 5.0 × 100 gives 500.
                for (int i = 0; i < slOptions.size(); i++) {
                    slOptionsList.add(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.valueOf(((Double) slOptions.get(i)).doubleValue() * pointValue), 1, 2));
                }
                // The span count equals the number of options, so all options share one row.
                // GridLayoutManager requires a span count of at least 1, so the list needs at
                // least one entry, and types 0 and 1 also read its second entry.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, slOptionsList.size(), RecyclerView.VERTICAL, false);
                rv_sl.setLayoutManager(gridLayoutManager);
                DialogChangeDealSlAdapter adapter = new DialogChangeDealSlAdapter();
                adapter.items = slOptionsList;
                slAdapter = adapter;
                rv_sl.setAdapter(adapter);
                slAdapter.itemClickListener = new ChangeDealItemClickListener(this, slOptionsList);

                if (dealType == 0 || dealType == 2 || dealType == 4) {
                    slHintText = ResourceUtils.getString(R.string.set_max_sl);
                } else if (dealType == 1 || dealType == 3 || dealType == 5) {
                    slHintText = ResourceUtils.getString(R.string.set_min_sl);
                }
                // Initial amount from the SL price passed in: with SL 1900, basePrice 1950, rate
                // 1, pointValue 100 and volume 0.1 on type 0, (1950 − 1900) / 1 × 100 × 0.1 gives
                // 500.
                slValue = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(calcSlAmount(dealType, slPrice, basePrice, basePrice), 2, 2);

                if (slValue != null) {
                    if (isBdConfirmEnabled()) {
                        spt_popup_deal_sl_options_set_text.setText(slValue);
                    } else {
                        if (Double.parseDouble(slValue) > 0) {
                            spt_popup_deal_sl_options_set_text.setText(slValue);
                        }
                    }

                    // Preselects every option whose label equals the amount numerically, e.g. the
                    // 500 label in the example above, and fills the field. With an amount of 0
                    // each non-matching option re-highlights "not set", with the same result each
                    // time. A nonzero amount with no match highlights nothing.
                    for (int i = 0; i < slOptionsList.size(); i++) {
                        if (Double.parseDouble((String) slOptionsList.get(i)) == Double.parseDouble(slValue)) {
                            updateSlSelection(i);
                            sl_input.setText(slPrice);
                        } else {
                            if (Double.parseDouble(slValue) == 0) {
                                sl_not_set_text.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal_select, context));
                                androidx.core.graphics.TextViewHelper.setTextColorRes(context, R.color.white, sl_not_set_text);
                                slSelectedIndices.clear();
                                slAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    binding1.tvPopupSlOption.setText(slHintText);

                    // Types 0 and 1 show the second option's price from basePrice at the symbol's
                    // digits. setDynamicData later overwrites this view with slLimit, which uses
                    // the first option. Other types show basePrice itself.
                    if (dealType == 0 || dealType == 1) {
                        String point = BeanHelper.divideToString((Double) slOptions.get(1), 100);
                        Double pricePer = calcSlPrice(dealType, point, basePrice, basePrice, 0.01, false);
                        spt_popup_deal_sl_options_tv.setText(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(pricePer, Integer.parseInt(symbol.getDigits().trim()), 2));
                    } else {

                        spt_popup_deal_sl_options_tv.setText(String.valueOf(basePrice));
                    }
                    // The field is filled whenever an SL is set, even when no option matched.
                    if (!slPrice.equals("0.0")) {
                        sl_input.setText(slPrice);
                    }
                }

            }
            PopupChangeDealBinding binding2 = getBinding();
            if (binding2 != null) {

                TextView tp_not_set_text = binding2.tvTpNotSet;
                TextView tp_input = binding2.etPopupTp;
                TextView rpt_popup_deal_tp_options_set_text = binding2.tvPopupTpOptionsSet;
                RecyclerView rv_tp = binding2.rvPopupDealTp;
                TextView rtp_popup_deal_tp_options_tv = binding2.tvPopupTpOptionSet;

                // TP grid built the same way as the SL grid, from tpOptions.
                ArrayList tpOptionsList = new ArrayList<>();
                for (int i = 0; i < tpOptions.size(); i++) {
                    tpOptionsList.add(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(Double.valueOf(((Double) tpOptions.get(i)).doubleValue() * pointValue), 1, 2));
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, tpOptionsList.size(), RecyclerView.VERTICAL, false);
                rv_tp.setLayoutManager(gridLayoutManager);
                DialogChangeDealTpAdapter adapter = new DialogChangeDealTpAdapter();
                adapter.items = tpOptionsList;
                tpAdapter = adapter;
                rv_tp.setAdapter(adapter);
                tpAdapter.itemClickListener = new ChangeDealItemClickListener(this, tpOptionsList);

                if (dealType == 0 || dealType == 2 || dealType == 4) {
                    tpHintText = ResourceUtils.getString(R.string.set_min_tp);
                } else if (dealType == 1 || dealType == 3 || dealType == 5) {
                    tpHintText = ResourceUtils.getString(R.string.set_max_tp);
                }
                // With TP 2000, basePrice 1950, rate 1, pointValue 100 and volume 0.1 on type 0,
                // (2000 − 1950) × 100 × 0.1 gives 500.
                tpValue = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(calcTpAmount(dealType, tpPrice, basePrice, basePrice), 2, 2);

                if (tpValue != null) {
                    if (isBdConfirmEnabled()) {
                        rpt_popup_deal_tp_options_set_text.setText(tpValue);
                    } else {
                        if (Double.parseDouble(tpValue) > 0) {
                            rpt_popup_deal_tp_options_set_text.setText(tpValue);
                        }

                    }
                    // Same preselection as SL: matches are highlighted and the field filled, and a
                    // zero amount highlights "not set".
                    for (int i = 0; i < tpOptionsList.size(); i++) {
                        if (Double.parseDouble((String) tpOptionsList.get(i)) == Double.parseDouble(tpValue)) {
                            updateTpSelection(i);
                            tp_input.setText(tpPrice);
                        } else {
                            if (Double.parseDouble(tpValue) == 0) {
                                tp_not_set_text.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal_select, context));
                                androidx.core.graphics.TextViewHelper.setTextColorRes(context, R.color.white, tp_not_set_text);
                                tpSelectedIndices.clear();
                                tpAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    binding2.tvPopupTpOption.setText(tpHintText);

                    // Reference text for TP, following the SL scheme: second-option price for
                    // types 0 and 1, basePrice otherwise.
                    if (dealType == 0 || dealType == 1) {
                        String point = BeanHelper.divideToString((Double) tpOptions.get(1), 100);
                        Double pricePer = calcTpPrice(dealType, point, basePrice, basePrice, 0.01, false);
                        rtp_popup_deal_tp_options_tv.setText(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(pricePer, Integer.parseInt(symbol.getDigits().trim()), 2));
                    } else {
                        rtp_popup_deal_tp_options_tv.setText(String.valueOf(basePrice));
                    }
                    if (!tpPrice.equals("0.0")) {
                        tp_input.setText(tpPrice);
                    }
                }

            }
            if (symbol != null) {
                if (symbol.getSymbolName() != null) {
                    // Applies the cached tick so the bounds and colours exist before the first
                    // tick event arrives.
                    if (WebSocketLib.getVarietyTick(symbol.getSymbolName()) != null) {

                        setDynamicData(WebSocketLib.getVarietyTick(symbol.getSymbolName()));
                    }
                }
            }
            // Listeners are attached only after all the initial setText calls above.
            getEditTextListener();
        }

        // Static texts are applied on every create. Reaching them requires a binding, so they are
        // set only once the view exists.
        PopupChangeDealBinding binding2 = getBinding();
        if (binding2 == null) return;
        TextView spt_popup_deal_sl_options_text = binding2.tvPopupSlOptions;
        TextView spt_popup_deal_tp_options_text = binding2.tvPopupTpOptions;
        EditText et_popup_deal_sl_add = binding2.etPopupSl;
        EditText et_popup_deal_tp_add = binding2.etPopupTp;
        TextView sl_not_set_text2 = binding2.tvSlNotSet;
        TextView tp_not_set_text = binding2.tvTpNotSet;
        TextView spt_popup_deal_fix = binding2.tvPopupTp;
        TextView spt_popup_deal_sl = binding2.tvPopupDealTitle;
        TextView spt_popup_deal_tp = binding2.tvPopupSl;
        TextView stv_popup_deal = binding2.stvPopupDeal;
        et_popup_deal_sl_add.setHint(ResourceUtils.getString(R.string.enter_point));
        et_popup_deal_tp_add.setHint(ResourceUtils.getString(R.string.enter_point));
        sl_not_set_text2.setText(ResourceUtils.getString(R.string.not_set));
        tp_not_set_text.setText(ResourceUtils.getString(R.string.not_set));
        spt_popup_deal_fix.setText(ResourceUtils.getString(R.string.set_tp));
        spt_popup_deal_sl.setText(ResourceUtils.getString(R.string.change_tp_sl));
        spt_popup_deal_tp.setText(ResourceUtils.getString(R.string.set_sl));
        stv_popup_deal.setText(ResourceUtils.getString(R.string.confirm));

        // REAL sockets get the plain estimated profit/loss captions; every other socket type gets
        // the demo captions.
        if (socketType == SocketType.REAL) {
            spt_popup_deal_tp_options_text.setText(ResourceUtils.getString(R.string.estimated_profit));
            spt_popup_deal_sl_options_text.setText(ResourceUtils.getString(R.string.estimated_loss));
        } else {
            spt_popup_deal_tp_options_text.setText(ResourceUtils.getString(R.string.estimated_profit_demo));
            spt_popup_deal_sl_options_text.setText(ResourceUtils.getString(R.string.estimated_loss_demo));
        }
    }

    /**
     * Handles a tap on SL option index. For a new index the shared set is reduced to just that
     * index (cleared, then toggled in by updateSlSelection). Tapping the same index again leaves
     * the highlight as it is but still recomputes the price from the label.
     */
    public static void onSlOptionSelected(ChangeDealPopup popup, ArrayList itemList, int index) {
        VarietiesBean.SymbolListBean bean = popup.symbol;
        if (popup.slSelectedIndex != index) {
            popup.slSelectedIndex = index;
            if (!slSelectedIndices.contains(index)) {
                slSelectedIndices.clear();
            }
            popup.updateSlSelection(index);
        }

        popup.slValue = (String) itemList.get(index);
        // Label to price with incValue = pointValue and isBdModify true, so basePrice is always
        // used. For label 500, pointValue 100, volume 0.1, rate 1 and type 0 with base 1950: 500 /
        // 100 / 0.1 gives 50, and the price is 1900.
        popup.slPrice = androidx.core.graphics.TextViewHelper.formatPrice(bean, popup.calcSlPrice(popup.dealType, popup.slValue, popup.basePrice, popup.basePrice, popup.pointValue, true), 2);
        PopupChangeDealBinding binding = popup.getBinding();
        if (binding == null) {
            return;

        }
        TextView spt_popup_deal_sl_options_set_text = binding.tvPopupSlOptionsSet;
        EditText et_popup_deal_sl_add = binding.etPopupSl;
        if (!TextUtils.isEmpty(popup.slPrice)) {
            et_popup_deal_sl_add.setText(popup.slPrice);
            // Moves the cursor to the end of the new text.
            et_popup_deal_sl_add.setSelection(et_popup_deal_sl_add.getText().toString().trim().length());
        }

        // With a cached tick, the bounds are refreshed and the amount label follows the same
        // display rule as the buttons.
        if (bean.getSymbolName() != null) {
            if (WebSocketLib.getVarietyTick(bean.getSymbolName()) != null) {
                popup.setDynamicData(WebSocketLib.getVarietyTick(bean.getSymbolName()));
                if (popup.isBdConfirmEnabled()) {
                    spt_popup_deal_sl_options_set_text.setText(popup.slValue);
                } else {
                    if (Double.parseDouble(popup.slValue) > 0) {
                        spt_popup_deal_sl_options_set_text.setText(popup.slValue);
                    }
                }
            }

        }

    }

    /**
     * Toggles index in the shared SL set, so calling it twice for the same index deselects it.
     * Callers first clear the set when the index is new, which leaves a single highlight. "Not
     * set" is always un-highlighted afterwards.
     */
    public final void updateSlSelection(int index) {
        PopupChangeDealBinding binding = getBinding();
        if (binding == null) {
            return;

        }
        TextView sl_not_set_text2 = binding.tvSlNotSet;

        if (slSelectedIndices.contains(index)) {
            slSelectedIndices.remove(index);

        } else {
            slSelectedIndices.add(index);
        }

        slAdapter.notifyDataSetChanged();
        sl_not_set_text2.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal, context));
        androidx.core.graphics.TextViewHelper.setTextColorRes(context, R.color.color_toolbar_text, sl_not_set_text2);
    }

    /**
     * TP counterpart of onSlOptionSelected. For type 1 with base 1950, label 500, pointValue 100
     * and volume 0.1, the price is 1950 − 50 = 1900.
     */
    public static void onTpOptionSelected(ChangeDealPopup popup, ArrayList itemList, int index) {
        VarietiesBean.SymbolListBean bean = popup.symbol;
        if (popup.tpSelectedIndex != index) {
            popup.tpSelectedIndex = index;
            if (!tpSelectedIndices.contains(index)) {
                tpSelectedIndices.clear();
            }
            popup.updateTpSelection(index);
        }
        popup.tpValue = (String) itemList.get(index);
        popup.tpPrice = androidx.core.graphics.TextViewHelper.formatPrice(bean, popup.calcTpPrice(popup.dealType, popup.tpValue, popup.basePrice, popup.basePrice, popup.pointValue, true), 2);
        PopupChangeDealBinding binding = popup.getBinding();
        if (binding == null) {
            return;
        }
        TextView spt_popup_deal_tp_options_set_text = binding.tvPopupTpOptionsSet;
        EditText et_popup_deal_tp_add = binding.etPopupTp;
        if (!TextUtils.isEmpty(popup.tpPrice)) {
            et_popup_deal_tp_add.setText(popup.tpPrice);
            et_popup_deal_tp_add.setSelection(et_popup_deal_tp_add.getText().toString().trim().length());
        }
        if (bean.getSymbolName() != null) {
            if (WebSocketLib.getVarietyTick(bean.getSymbolName()) != null) {
                popup.setDynamicData(WebSocketLib.getVarietyTick(bean.getSymbolName()));
                if (popup.isBdConfirmEnabled()) {

                    spt_popup_deal_tp_options_set_text.setText(popup.tpValue);
                } else {
                    if (Double.parseDouble(popup.tpValue) > 0) {
                        spt_popup_deal_tp_options_set_text.setText(popup.tpValue);
                    }

                }
            }

        }

    }

    /**
     * Toggles index in the shared TP set and un-highlights TP "not set".
     */
    public final void updateTpSelection(int index) {
        PopupChangeDealBinding binding = getBinding();
        if (binding == null) {
            return;

        }
        TextView tp_not_set_text = binding.tvTpNotSet;

        if (tpSelectedIndices.contains(index)) {
            tpSelectedIndices.remove(index);
        } else {
            tpSelectedIndices.add(index);
        }

        tpAdapter.notifyDataSetChanged();
        tp_not_set_text.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal, context));
        androidx.core.graphics.TextViewHelper.setTextColorRes(context, R.color.color_toolbar_text, tp_not_set_text);
    }

    /**
     * On ACTION_DOWN, shows the cursor and, if the SL field is empty, fills it with the
     * first-option price at the symbol's digits. isBdModify is false, so live bid/ask may be used.
     * The slPrice field itself is not assigned here.
     */
    public static void onSlEditTouch(ChangeDealPopup popup, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            PopupChangeDealBinding binding = popup.getBinding();
            if (binding != null) {
                EditText etSlAdd = binding.etPopupSl;
                etSlAdd.setCursorVisible(true);
                if (TextUtils.isEmpty(etSlAdd.getText().toString().trim())) {

                    String point = BeanHelper.divideToString((Double) popup.slOptions.get(0), 100);
                    Double perSl = popup.calcSlPrice(popup.dealType, point, popup.basePrice, popup.basePrice, 0.01, false);
                    etSlAdd.setText(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(perSl, Integer.parseInt(popup.symbol.getDigits().trim()), 2));
                }
            }
        }
    }

    /**
     * TP version of onSlEditTouch: an empty TP field gets the first-option TP price on
     * ACTION_DOWN.
     */
    public static void onTpEditTouch(ChangeDealPopup popup, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            PopupChangeDealBinding binding = popup.getBinding();
            if (binding != null) {
                EditText etSlAdd = binding.etPopupTp;
                etSlAdd.setCursorVisible(true);
                if (TextUtils.isEmpty(etSlAdd.getText().toString().trim())) {
                    String point = BeanHelper.divideToString((Double) popup.tpOptions.get(0), 100);
                    Double perTp = popup.calcTpPrice(popup.dealType, point, popup.basePrice, popup.basePrice, 0.01, false);
                    etSlAdd.setText(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(perTp, Integer.parseInt(popup.symbol.getDigits().trim()), 2));
                }

            }
        }

    }

    /**
     * Price-to-amount for SL: the distance from the reference price, divided by the exchange rate
     * and multiplied by pointValue and volume. Types 0, 2 and 4 use limitPrice − price; types 1, 3
     * and 5 use price − marketPrice. Callers pass basePrice for both. Empty text, "0.0", a leading
     * ".", a zero price, a null symbol or name, an exception or an unknown type all give 0.0.
     */
    public final Double calcSlAmount(int dealType, String readyPrice, double limitPrice, double marketPrice) {
        if (symbol == null) {
            return 0.0;
        }

        try {
            if (TextUtils.isEmpty(readyPrice) || readyPrice.equals("0.0") || readyPrice.startsWith(".")) {
                return 0.0;
            }

            if (symbol.getSymbolName() == null) {
                return 0.0;
            }

            double slPrice = Double.parseDouble(readyPrice);

            double uniPrice = CalculationHelper.getExchangeRate(symbol.getSymbolName()).doubleValue();

            // A text such as "0" or "0.00" passes the string check but still returns 0.0 here.
            if (slPrice == 0) {
                return 0.0;
            }

            switch (dealType) {
                case 0:
                case 2:
                case 4:
                    // Type 0 example: (1950 − 1900) / 1 × 100 × 0.1 gives 500. An SL above the
                    // limit gives a negative amount. A zero rate yields an infinite or NaN double
                    // rather than an exception.
                    return (limitPrice - slPrice) / uniPrice * pointValue * volume;
                case 1:
                case 3:
                case 5:
                    return (slPrice - marketPrice) / uniPrice * pointValue * volume;
            }
        } catch (Exception e) {
            com.google.common.base.SharedHelpers.logError("Exception:", e);
        }

        return 0.0;
    }

    /**
     * Price-to-amount for TP: types 0, 2 and 4 use price − stopPrice, types 1, 3 and 5 use
     * marketPrice − price, both divided by the rate and scaled by pointValue and volume. The
     * guards and 0.0 fallbacks match calcSlAmount.
     */
    public final Double calcTpAmount(int dealType, String readyPrice, double stopPrice, double marketPrice) {
        if (symbol == null) {
            return 0.0d;
        }

        try {
            if (TextUtils.isEmpty(readyPrice) || readyPrice.equals("0.0") || readyPrice.startsWith(".")) {
                return 0.0d;
            }

            if (symbol.getSymbolName() == null) {
                return 0.0d;
            }

            double tpPrice = Double.parseDouble(readyPrice);

            double uniPrice = CalculationHelper.getExchangeRate(symbol.getSymbolName()).doubleValue();

            if (tpPrice == 0) {
                return 0.0d;
            }

            switch (dealType) {
                case 0:
                case 2:
                case 4:
                    return (tpPrice - stopPrice) / uniPrice * pointValue * volume;
                case 1:
                case 3:
                case 5:
                    return (marketPrice - tpPrice) / uniPrice * pointValue * volume;
            }
        } catch (Exception e) {
            com.google.common.base.SharedHelpers.logError("Exception:", e);
        }

        return 0.0d;
    }


    /**
     * Amount-to-price for SL, the inverse of calcSlAmount: distance = amount / incValue / volume ×
     * rate. It is subtracted from limitPrice for types 0, 2 and 4 and added to stopPrice for types
     * 1, 3 and 5. Option labels are passed with incValue = pointValue; first-option seeds use
     * incValue 0.01. Exceptions, such as unparsable text, silently give 0.0.
     */
    public final Double calcSlPrice(int dealType, String slAmount, double limitPrice, double stopPrice, double incValue, boolean isBdModify) {
        if (symbol == null) return 0.0d;

        try {
            if (TextUtils.isEmpty(slAmount) || symbol.getSymbolName() == null) {
                return 0.0d;
            }

            // Keyed on the dealType field rather than the parameter; callers pass the field
            // anyway. Before any tick, bid and ask are 0.0, so the price is then computed from 0.
            if (isBdConfirmEnabled() && !isBdModify) {
                if (this.dealType == 0) {
                    limitPrice = bidPrice;
                    stopPrice = bidPrice;
                } else if (this.dealType == 1) {
                    limitPrice = askPrice;
                    stopPrice = askPrice;
                }
            }

            // A "$" is stripped before parsing, so a label carrying a currency sign still
            // converts.
            double slAmountDouble = Double.parseDouble(slAmount.replace("$", ""));

            double uniPrice = CalculationHelper.getExchangeRate(symbol.getSymbolName()).doubleValue();

            // Distance per unit of amount scales inversely with volume: halving the volume doubles
            // the price distance for the same amount.
            double amountPerPoint = volume;

            switch (dealType) {
                case 0:
                case 2:
                case 4:
                    return limitPrice - (slAmountDouble / incValue / amountPerPoint) * uniPrice;

                case 1:
                case 3:
                case 5:
                    return stopPrice + (slAmountDouble / incValue / amountPerPoint) * uniPrice;
            }
        } catch (Exception ignored) {
        }

        return 0.0d;
    }


    /**
     * Amount-to-price for TP: the distance is added to stopPrice for types 0, 2 and 4 and
     * subtracted from limitPrice for types 1, 3 and 5. The parameter order is the reverse of
     * calcSlPrice, but every caller passes the same value for both. Unlike calcSlPrice, exceptions
     * here are logged before 0.0 is returned.
     */
    public final Double calcTpPrice(int dealType, String tpAmount, double stopPrice, double limitPrice, double incValue, boolean isBdModify) {
        if (symbol == null) return 0.0d;

        try {
            if (TextUtils.isEmpty(tpAmount) || symbol.getSymbolName() == null) {
                return 0.0d;
            }

            // Same live-price substitution as calcSlPrice: bid for type 0 and ask for type 1,
            // unless the call comes from an option pick.
            if (isBdConfirmEnabled() && !isBdModify) {
                if (this.dealType == 0) {
                    stopPrice = bidPrice;
                    limitPrice = bidPrice;
                } else if (this.dealType == 1) {
                    stopPrice = askPrice;
                    limitPrice = askPrice;
                }
            }

            double tpAmountDouble = Double.parseDouble(tpAmount.replace("$", ""));

            double uniPrice = CalculationHelper.getExchangeRate(symbol.getSymbolName()).doubleValue();

            double amountPerPoint = volume;

            // 根据交易类型计算止盈价格
            switch (dealType) {
                case 0:
                case 2:
                case 4:
                    // Type 0 example: with stop 1950, amount 0.05, incValue 0.01, volume 0.1 and
                    // rate 1, 0.05 / 0.01 / 0.1 gives 50, and the TP is 2000.
                    return stopPrice + (tpAmountDouble / incValue / amountPerPoint) * uniPrice;

                case 1:
                case 3:
                case 5:
                    return limitPrice - (tpAmountDouble / incValue / amountPerPoint) * uniPrice;

                default:
                    return 0.0d;
            }
        } catch (Exception e) {
            com.google.common.base.SharedHelpers.logError("Exception:", e);
        }

        return 0.0d;
    }

    /**
     * Runs on the main thread and dispatches on the event name, casting the tag to the type that
     * name carries. Tick events are applied only when their name equals the symbol's name. The
     * modify result ends the pending confirm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(NamedValue serializable) {
        if (serializable == null) {
            return;
        }
        Object obj = serializable.tag;
        Context context = this.context;
        if (TextUtils.equals("event_socket_tick", serializable.getName())) {
            SocketBean<List<TickBean>> bean = (SocketBean<List<TickBean>>) obj;
            List<TickBean> list = bean.getData();
            if (list != null) {
                // If a list holds several ticks for this symbol, each is applied in order, so the
                // last one sets the final prices and bounds.
                for (TickBean item : list) {
                    if (TextUtils.equals(item.getName(), symbol.getSymbolName())) {
                        setDynamicData(item);
                    }
                }
            }
        } else if (TextUtils.equals("event_socket_chart_tick", serializable.getName())) {
            TickBean tickBean = (TickBean) obj;
            if (TextUtils.equals(tickBean.getName(), symbol.getSymbolName())) {
                setDynamicData(tickBean);
            }

        } else if (TextUtils.equals("event_socket_modify_sl_tp", serializable.getName())) {
            // Hides the loader and cancels the pending task before the outcome is classified.
            hideLoadingView();
            SocketBean<String> socketBean = (SocketBean<String>) obj;
            resultMessage = null;
            // Success shows either the task popup for 22, followed by dismissing this popup with
            // no message, or the success string. Two specific codes map to fixed strings, and any
            // other code, including null, shows the server's own message.
            if (socketBean.getCode() != null && socketBean.getCode().intValue() == 0) {
                if (com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(22, SocketData.getSocketType())) {
                    new TaskCenterHelper((BaseActivity) context, false).showTaskPopup(22);
                    dismiss();
                } else {
                    resultMessage = ResourceUtils.getString(R.string.change_tp_sl_success);
                }

            } else if (socketBean.getCode() != null && socketBean.getCode().intValue() == 1019) {
                resultMessage = ResourceUtils.getString(R.string.order_not_found);
            } else if (socketBean.getCode() != null && socketBean.getCode().intValue() == 1018) {
                resultMessage = ResourceUtils.getString(R.string.set_tp_sl_fail);
            } else {
                resultMessage = socketBean.getMessage();
            }

            // Nothing is shown for an empty message. Otherwise the result popup uses the
            // non-dismissible config, so back and outside taps don't close it.
            if (!TextUtils.isEmpty(resultMessage)) {
                BasePopupView popup = new SinglePopup(context, resultMessage, new PopupItemClickListener(this, 8));
                popup.popupInfo = createPopupConfig(false);
                popup.show();
            }
        }

    }

    /**
     * Colours each field red when its price breaks the same rule the confirm button checks, and
     * normal otherwise. Empty, leading-"." and "0.0" texts are skipped. For types 0 and 1 a null
     * bound makes parseDouble throw; the catch logs it, and because TP is checked first its
     * failure also skips the SL colouring.
     */
    public final void updateEditTextColors() {
        PopupChangeDealBinding binding = getBinding();
        if (binding == null) return;

        try {
            EditText slInput = binding.etPopupSl;
            EditText tpInput = binding.etPopupTp;

            String tpContent = tpInput.getText().toString();
            if (tpContent == null) return;
            String tpValue = tpContent.trim();

            String slContent = slInput.getText().toString();
            if (slContent == null) return;
            String slValue = slContent.trim();

            // Types outside 0 to 5 leave both colours unchanged.
            switch (dealType) {
                case 0:
                    if (!TextUtils.isEmpty(tpValue) && !tpValue.startsWith(".")) {
                        if (Double.parseDouble(tpValue) < Double.parseDouble(tpLimit) && !tpValue.equals("0.0")) {
                            tpInput.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
                        } else {
                            tpInput.setTextColor(ResourceUtils.getColor(R.color.color_deal_add_et_text, context));
                        }
                    }
                    if (!TextUtils.isEmpty(slValue) && !slValue.startsWith(".")) {
                        if (Double.parseDouble(slValue) > Double.parseDouble(slLimit) && !slValue.equals("0.0")) {
                            slInput.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
                        } else {
                            slInput.setTextColor(ResourceUtils.getColor(R.color.color_deal_add_et_text, context));
                        }
                    }
                    break;
                case 1:
                    if (!TextUtils.isEmpty(tpValue) && !tpValue.startsWith(".")) {
                        if (Double.parseDouble(tpValue) > Double.parseDouble(tpLimit) && !tpValue.equals("0.0")) {
                            tpInput.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
                        } else {
                            tpInput.setTextColor(ResourceUtils.getColor(R.color.color_deal_add_et_text, context));
                        }

                    }
                    if (!TextUtils.isEmpty(slValue) && !slValue.startsWith(".")) {
                        if (Double.parseDouble(slValue) < Double.parseDouble(slLimit) && !slValue.equals("0.0")) {
                            slInput.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
                        } else {
                            slInput.setTextColor(ResourceUtils.getColor(R.color.color_deal_add_et_text, context));
                        }

                    }
                    break;
                case 4:
                case 2:
                    if (!TextUtils.isEmpty(tpValue) && !tpValue.startsWith(".")) {
                        if (Double.parseDouble(tpValue) < basePrice && !tpValue.equals("0.0")) {
                            tpInput.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
                        } else {
                            tpInput.setTextColor(ResourceUtils.getColor(R.color.color_deal_add_et_text, context));
                        }
                    }
                    if (!TextUtils.isEmpty(slValue) && !slValue.startsWith(".")) {
                        if (Double.parseDouble(slValue) > basePrice && !slValue.equals("0.0")) {
                            slInput.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
                        } else {
                            slInput.setTextColor(ResourceUtils.getColor(R.color.color_deal_add_et_text, context));
                        }
                    }
                    break;
                case 5:
                case 3:
                    if (!TextUtils.isEmpty(tpValue) && !tpValue.startsWith(".")) {
                        if (Double.parseDouble(tpValue) > basePrice && !tpValue.equals("0.0")) {
                            tpInput.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
                        } else {
                            tpInput.setTextColor(ResourceUtils.getColor(R.color.color_deal_add_et_text, context));
                        }
                    }
                    if (!TextUtils.isEmpty(slValue) && !slValue.startsWith(".")) {
                        if (Double.parseDouble(slValue) < basePrice && !slValue.equals("0.0")) {
                            slInput.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color, context));
                        } else {
                            slInput.setTextColor(ResourceUtils.getColor(R.color.color_deal_add_et_text, context));
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            com.google.common.base.SharedHelpers.logError("error = ", e);
        }
    }

    /**
     * Called when the result event arrives. Removing the posted task stops it from running after
     * the response.
     */
    public final void hideLoadingView() {
        PopupChangeDealBinding binding = getBinding();
        if (binding != null) {
            binding.loading.smoothToHide();
        }
        if (uiHandler != null && hideTask != null) {
            uiHandler.removeCallbacks(hideTask);
        }
    }

    public interface DealCallBack {
        void onComplete2();
    }

    /**
     * Unregisters from EventBus and clears the static selection sets, which would otherwise carry
     * highlights into the next popup instance.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.unregister(this);
        slSelectedIndices.clear();
        tpSelectedIndices.clear();
    }

}

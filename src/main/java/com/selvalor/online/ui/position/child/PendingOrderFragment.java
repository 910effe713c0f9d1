/*
 * Shows the account's pending orders in a list and lets the user cancel them over the socket
 * connection. refreshList copies the shared pending list from SocketData into pendingOrders, sets
 * each order's close price from its latest tick, and gives the copy to the adapter. receiveEvent
 * reacts to socket and app events by rebuilding the list, repricing watched rows, or finishing a
 * cancel. A cancel goes from a row tap through requestClosePendingOrder (tap debounce, optional
 * confirm popup) to closePendingOrder, which shows a loading popup, sends the delete and arms a 5
 * s timeout; the reply event or onOrderTimeout then resets clickEnabled and closeInProgress. The
 * static sSelectedPositions and sSuppressRefresh are shared by every instance of the class.
 */
package com.selvalor.online.ui.position.child;

import app.callbacks.SwitchRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import account.listeners.TypedCallbackHolder;
import account.listeners.ClosePositionCallback2;
import account.listeners.ScrollToItemLayoutListener;

import com.selvalor.online.R;
import com.selvalor.online.adapter.AllPositionAdapter;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.databinding.FragmentPendingOrderBinding;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.MyContentLinearLayoutManager;
import com.selvalor.online.utils.helper.RecycleViewDividerHelper;
import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.selvalor.online.widget.popup.ClosePendingSuccessPopup;
import com.selvalor.online.widget.popup.ClosePositionPopup;
import com.selvalor.online.widget.popup.OpenOrderFailPopup;
import com.selvalor.online.widget.popup.OpenOrderTimeoutPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.helper.UserHelper;
import com.meltelor.library_base.utils.CommonUtils;
import com.meltelor.library_base.utils.DensityUtils;
import com.meltelor.library_base.utils.DateUtils;
import com.google.common.base.SharedHelpers;
import com.lib.socket.SocketEventHelper;
import com.lib.socket.SocketSend;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.bean.TradeBean;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.data.SocketData;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import app.events.EventDispatcher;
import app.analytics.NamedValue;

import app.ui.VisibleItemTracker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.data.filter.StringUtils;

import popup.PopupConfig;

import com.selvalor.online.utils.ResourceUtils;
import app.prefs.AppUtils;

public class PendingOrderFragment extends BaseMvpFragment implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener {
    /**
     * Static, so one value covers every instance; real-socket price updates in receiveEvent run
     * only while it is 0, and the demo branch does not check it.
     */
    public static int sSuppressRefresh;
    /**
     * Filled lazily by getBinding once the content view exists; until then it stays null, which is
     * why every caller checks for null.
     */
    public FragmentPendingOrderBinding binding;
    public AllPositionAdapter orderAdapter;
    /**
     * Static set of selected row indexes shared across instances; onItemClick keeps it to at most
     * one index, and event_socket_info empties it because a rebuilt list can put different orders
     * at the old indexes.
     */
    public static final HashSet<Integer> sSelectedPositions = new HashSet<>();
    /**
     * Raw list holding TradeBean items, rebuilt by refreshList; it is a new list, but the
     * TradeBean objects in it are the same ones held by SocketData, so close prices set here
     * change those shared objects.
     */
    public ArrayList pendingOrders;
    /**
     * The loading popup of the cancel in flight; handleSocketResult ignores any reply once this
     * popup is null or dismissed.
     */
    public ClosePendingSuccessPopup closePopup;
    /**
     * True from sending a delete until its reply or timeout; while set, refreshPrices does nothing
     * so rows are not redrawn during the cancel.
     */
    public boolean closeInProgress;
    /**
     * Time of the last accepted close tap, used by requestClosePendingOrder to drop repeated taps;
     * starting at 0, a first tap passes whenever the current time exceeds the debounce window.
     */
    public long lastCloseClickTime = 0;
    public long lastRequestTime = 0;
    public Handler timeoutHandler;
    public SwitchRunnable timeoutTask;
    /**
     * Starts true and is set again by EVENT_FINISH_APP; initData clears it only when the socket is
     * logged in, so logged-out calls keep retrying on later initData calls.
     */
    public boolean needsReload = true;
    /**
     * Row indexes whose prices refreshPrices updates; indexes past the end of pendingOrders are
     * skipped rather than read.
     */
    public final HashSet<Integer> watchedPositions = new HashSet<>();
    /**
     * Cleared when a delete request is sent and set again on its reply or timeout, so close taps
     * are ignored while one cancel is outstanding.
     */
    public boolean clickEnabled = true;
    public final boolean liveUpdatesEnabled = true;
    /**
     * Tracks whether the page is showing: onResume sets it true when not hidden, onPause sets it
     * false, setUserVisibleHint copies its argument; tick updates are skipped while it is false.
     */
    public boolean visible = true;

    @Override
    public final int setLayoutId() {
        return R.layout.fragment_pending_order;
    }

    @Override
    public final void initPresenter() {
    }

    /**
     * Loads the list once per login: with a logged-in socket it shows the list and runs
     * refreshList, otherwise it shows the empty view, stops the spinner and leaves needsReload
     * true for a later try.
     */
    @Override
    public final void initData() {
        if (!this.needsReload) {
            return;
        }
        FragmentPendingOrderBinding binding_ = getBinding();
        if (WebSocketLib.isSocketLogin(SocketData.getSocketType())) {
            this.needsReload = false;
            if (binding_ != null) {
                binding_.llPendingOrderEmpty.setVisibility(View.GONE);
                binding_.rvPendingOrder.setVisibility(View.VISIBLE);
            }
            refreshList();
        } else {
            if (binding_ != null) {
                binding_.llPendingOrderEmpty.setVisibility(View.VISIBLE);
                binding_.rvPendingOrder.setVisibility(View.GONE);
            }
            hideLoading();
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        FragmentPendingOrderBinding binding_ = getBinding();
        if (WebSocketLib.isSocketLogin(SocketData.getSocketType()) && binding_ != null) {
            // The spinner is started only for a logged-in socket; refreshList or initData hides it
            // again through hideLoading.
            binding_.aviPosition.smoothToShow();
        }
        FragmentPendingOrderBinding binding2 = getBinding();
        if (binding2 != null) {
            MyContentLinearLayoutManager myContentLinearLayoutManager = new MyContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);

            binding2.rvPendingOrder.setLayoutManager(myContentLinearLayoutManager);
            this.orderAdapter = new AllPositionAdapter(this._mActivity);
            this.orderAdapter.setHasStableIds(true);
            binding2.rvPendingOrder.setAdapter(this.orderAdapter);
            // Change animations are switched off and the animator is then removed, so per-row
            // price refreshes redraw in place without fading.
            if (binding2.rvPendingOrder.getItemAnimator() != null) {
                ((SimpleItemAnimator) binding2.rvPendingOrder.getItemAnimator()).setSupportsChangeAnimations(false);
                binding2.rvPendingOrder.setItemAnimator(null);
            }
            // Adding the divider only when none exists keeps repeated initView runs on the same
            // RecyclerView from stacking dividers.
            if (binding2.rvPendingOrder.getItemDecorationCount() == 0) {
                binding2.rvPendingOrder.addItemDecoration(new RecycleViewDividerHelper(mContext, DensityUtils.dp2px(0.5f), R.color.line_color));
            }

            this.orderAdapter.setOnItemClickListener(this);
            this.orderAdapter.setOnItemChildClickListener(this);

            // The tracker's scroll listener goes on the RecyclerView and reports through
            // scrollListener, the holder field defined further down.
            VisibleItemTracker visibleItemTracker = new VisibleItemTracker();
            binding2.rvPendingOrder.addOnScrollListener(visibleItemTracker.scrollListener);
            visibleItemTracker.listener = scrollListener;
        }
        refreshList();
        FragmentPendingOrderBinding binding3 = getBinding();
        if (binding3 != null) {
            binding3.refreshLayout.setOnRefreshListener(this);
        }

        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Trading_Pending_order");
    }

    /**
     * Dispatches on the event name; each branch returns, so at most one branch runs per event.
     */
    @Override
    public final void receiveEvent(NamedValue event) {
        String name = event.getName();
        Object obj = event.tag;

        if (TextUtils.equals("EVENT_FINISH_APP", name)) {
            this.needsReload = true;
            return;
        }
        // Rebuilds the list from SocketData and drops the selection, since row indexes may now
        // point at other orders.
        if (TextUtils.equals("event_socket_info", event.getName())) {
            refreshList();
            if (sSelectedPositions != null) {
                sSelectedPositions.clear();
                return;
            }
            return;
        }
        // Reply to a delete request: both flags are reset first so close taps work again whatever
        // the outcome.
        if (TextUtils.equals("event_socket_delete", event.getName())) {
            this.clickEnabled = true;
            this.closeInProgress = false;
            SocketBean socketBean = (SocketBean) obj;
            // On an MT5-type server a zero (success) code returns here, before the timeout is
            // cancelled and before handleSocketResult, so for that case this branch only resets
            // the two flags.
            if (ServerTypeKt.isMT5DataType(ServerTypeKt.getServerType(SocketData.getSocketType())) && socketBean != null && socketBean.getCode() != null && socketBean.getCode().intValue() == 0) {
                return;
            }
            if (this.timeoutHandler != null && this.timeoutTask != null) {
                this.timeoutHandler.removeCallbacks(this.timeoutTask);
            }
            handleSocketResult(socketBean);
            return;
        }
        // Cancel success and order-change errors both stop the timeout and go through
        // handleSocketResult, which tells them apart by the reply code.
        if (TextUtils.equals("event_socket_limit_cancel_success", event.getName()) || TextUtils.equals("EVENT_SOCKET_ORDER_CHANGE_ERROR", event.getName())) {
            SocketBean socketBean2 = (SocketBean) obj;
            if (this.timeoutHandler != null && this.timeoutTask != null) {
                this.timeoutHandler.removeCallbacks(this.timeoutTask);
            }
            handleSocketResult(socketBean2);
            return;
        }
        // A tick event ends in this branch only on a real socket; otherwise it reaches the demo
        // branch below. Live updates here also need the
        // fragment visible and sSuppressRefresh at 0.
        if (TextUtils.equals("event_real_order_change", event.getName()) || (TextUtils.equals("event_socket_tick", event.getName()) && SymbolCache.isRealSocket())) {
            if (SymbolCache.isDataReady && SymbolCache.isRealSocket() && this.liveUpdatesEnabled && this.visible && sSuppressRefresh == 0) {
                refreshPrices();
                return;
            }
            return;
        }
        // Also reached by tick events when the socket is not real; repricing then also requires a
        // demo socket, and sSuppressRefresh is not checked here.
        if (TextUtils.equals("event_demo_order_change", event.getName()) || TextUtils.equals("event_socket_tick", event.getName())) {
            if (SymbolCache.isDataReady && SymbolCache.isDemoSocket() && this.liveUpdatesEnabled && this.visible) {
                refreshPrices();
                return;
            }
            return;
        }
        if (TextUtils.equals("event_save_language", event.getName())) {
            FragmentPendingOrderBinding binding = getBinding();
            if (binding != null) {
                binding.tvNoData.setText(ResourceUtils.getString(R.string.no_data));
                return;
            }
            return;
        }
        if (TextUtils.equals("EVENT_LOGIN_SUCCESS", event.getName())) {
            initData();
            return;
        }
        // Logged out shows the empty view; logged in asks the server for the position list when
        // connected and shows the list, whose rows are rebuilt by refreshList, for example on
        // event_socket_info.
        if (TextUtils.equals("event_switch_socket_mode", event.getName())) {
            if (!WebSocketLib.isSocketLogin(SocketData.getSocketType())) {
                FragmentPendingOrderBinding binding2 = getBinding();
                if (binding2 != null) {
                    binding2.llPendingOrderEmpty.setVisibility(View.VISIBLE);
                    binding2.rvPendingOrder.setVisibility(View.GONE);
                }
                hideLoading();
                return;
            }
            FragmentPendingOrderBinding binding3 = getBinding();
            if (binding3 != null) {
                if (SocketEventHelper.checkConnection()) {
                    SocketSend.positionList(SocketData.getSocketType());
                }
                binding3.llPendingOrderEmpty.setVisibility(View.GONE);
                binding3.rvPendingOrder.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        if (TextUtils.equals("EVENT_SELECT_LANGUAGE", event.getName())) {
            this.orderAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Sets the close price from the side of the tick picked by the order type's parity: type 4
     * gives 4 % 2 = 0 and takes the bid, type 3 gives 1 and takes the ask. A negative type gives a
     * negative remainder in Java (-1 % 2 = -1), matches no case and leaves the price unchanged; a
     * null tick or type also changes nothing.
     */
    public static void applyClosePrice(TradeBean item, TickBean tick) {
        if (tick == null || item.getType() == null) return;
        switch (item.getType() % 2) {
            case 0:
                item.setClosePrice(tick.getBid());
                break;
            case 1:
                item.setClosePrice(tick.getAsk());
                break;
        }
    }

    /**
     * Copies the shared pending list into a new pendingOrders list, pricing each order from its
     * latest tick, then switches between the list and the empty view by the copy's size and stops
     * the spinner.
     */
    public final void refreshList() {
        if (this.orderAdapter == null) return;
        List<TradeBean> tickItems = SocketData.getSocketAccountData().getPendingList();
        this.pendingOrders = new ArrayList<>();

        // Holds the shared list's lock while iterating, so code that locks the same list cannot
        // change it mid-copy.
        synchronized (tickItems) {
            for (TradeBean trade : tickItems) {
                TickBean tick = WebSocketLib.getVarietyTick(trade.getSymbol());
                applyClosePrice(trade, tick);
                this.pendingOrders.add(trade);
            }
        }

        this.orderAdapter.setNewData(this.pendingOrders);
        FragmentPendingOrderBinding binding = getBinding();
        if (binding != null) {
            if (this.pendingOrders.size() != 0) {
                binding.llPendingOrderEmpty.setVisibility(View.GONE);
                binding.rvPendingOrder.setVisibility(View.VISIBLE);
            } else {
                binding.llPendingOrderEmpty.setVisibility(View.VISIBLE);
                binding.rvPendingOrder.setVisibility(View.GONE);
            }
        }
        hideLoading();
    }

    /**
     * Updates only the rows listed in watchedPositions and notifies each one singly instead of
     * resetting the whole adapter; nothing runs during a cancel or with an empty list.
     */
    public final void refreshPrices() {
        if (this.closeInProgress || this.pendingOrders == null || this.pendingOrders.size() <= 0) {
            return;
        }
        for (Integer pos : this.watchedPositions) {
            // Guards against indexes left over from a longer list: with 3 orders the last valid
            // index is 2, so a watched index 3 is skipped.
            if (pos <= this.pendingOrders.size() - 1) {
                TradeBean bean = (TradeBean) this.pendingOrders.get(pos);
                TickBean tick = WebSocketLib.getVarietyTick(bean.getSymbol());
                if (tick != null && bean.getType() != null) {
                    applyClosePrice(bean, tick);
                    this.orderAdapter.refreshNotifyItemChanged(pos);
                }
            }
        }
    }

    /**
     * Sends the delete for the order at this row and shows a loading popup that back presses and
     * outside touches cannot dismiss, so it stays until the reply or the timeout closes it.
     */
    public final void closePendingOrder(int position) {
        // The position must still be inside the current list, which may have shrunk since the tap.
        // The two flags below are set only once the request is sent.
        if (UserHelper.getCurrentUser() != null && UserHelper.isLoggedIn() && this.pendingOrders != null && this.pendingOrders.size() != 0 && this.pendingOrders.size() > position) {
            TradeBean tradeBean = (TradeBean) this.pendingOrders.get(position);
            if (tradeBean != null && tradeBean.getOrder() != null && tradeBean.getType() != null && tradeBean.getSymbol() != null) {
                this.clickEnabled = false;
                this.closeInProgress = true;
                this.closePopup = new ClosePendingSuccessPopup(this.mContext, tradeBean);
                PopupConfig c = new PopupConfig();
                c.autoDismiss = Boolean.TRUE;
                c.atView = null;
                c.touchPoint = null;
                c.autoOpenSoftInput = Boolean.FALSE;
                c.isMoveUpToKeyboard = Boolean.TRUE;
                c.popupPosition = null;
                c.shadowBgColor = Integer.MIN_VALUE;
                c.isCenterHorizontal = false;
                c.isRequestFocus = true;
                c.isClickThrough = false;
                c.isDestroyOnDismiss = false;
                c.isLightStatusBar = false;
                c.isDismissOnBackPressed = Boolean.FALSE;
                c.isDismissOnTouchOutside = Boolean.FALSE;
                this.closePopup.popupInfo = c;
                // The popup is shown before the delete is sent, so even a very fast reply finds it
                // open; handleSocketResult drops replies when the popup is missing or dismissed.
                this.closePopup.show();
                SocketSend.delete(SocketData.getSocketType(), tradeBean.getOrder(), tradeBean.getType().intValue(), tradeBean.getSymbol());
                // Shows the timeout popup if no reply to the delete request arrives within 5 s
                this.timeoutHandler = new Handler();
                this.timeoutTask = new SwitchRunnable(this, 11);
                this.timeoutHandler.postDelayed(this.timeoutTask, 5000L);
            }
        }
    }

    /**
     * Finishes a cancel once the loading popup is still open: a null reply, null code or non-zero
     * code dismisses it and shows the failure popup with a message built from code and text; a
     * zero code finishes the popup, shows the empty view if no rows remain, requests a fresh
     * position list and posts EVENT_CLOSE_SUCCESS.
     */
    public final void handleSocketResult(SocketBean socketBean) {
        // A reply after the timeout arrives when onOrderTimeout has already dismissed the popup,
        // so it is dropped here instead of showing a second result.
        if (this.closePopup == null || this.closePopup.isDismiss()) {
            return;
        }
        if (socketBean == null || socketBean.getCode() == null || socketBean.getCode().intValue() != 0) {
            if (this.closePopup != null) {
                this.closePopup.dismiss();
            }
            Integer errorCode = socketBean == null ? null : socketBean.getCode();
            String errorMessage = socketBean == null ? null : socketBean.getMessage();
            String str = CommonHelper.INSTANCE.getErrorMessage(errorCode, errorMessage);
            PopupConfig popupConfig = new PopupConfig();
            popupConfig.autoDismiss = Boolean.TRUE;
            popupConfig.atView = null;
            popupConfig.touchPoint = null;
            popupConfig.autoOpenSoftInput = Boolean.FALSE;
            popupConfig.isMoveUpToKeyboard = Boolean.TRUE;
            popupConfig.popupPosition = null;
            popupConfig.shadowBgColor = Integer.MIN_VALUE;
            popupConfig.isCenterHorizontal = false;
            popupConfig.isRequestFocus = true;
            popupConfig.isClickThrough = false;
            popupConfig.isDestroyOnDismiss = false;
            popupConfig.isLightStatusBar = false;
            popupConfig.isDismissOnBackPressed = Boolean.FALSE;
            popupConfig.isDismissOnTouchOutside = Boolean.FALSE;

            BasePopupView popup = new OpenOrderFailPopup(this.mContext, str, errorCode);
            popup.popupInfo = popupConfig;
            popup.show();
            return;
        }
        if (this.closePopup != null) {
            this.closePopup.getLoadFinish();
        }
        // pendingOrders still holds the list from before the cancel; the rows are replaced later
        // by refreshList, so this only catches a list that was already empty.
        if (this.pendingOrders.size() == 0) {
            FragmentPendingOrderBinding binding2 = getBinding();
            if (binding2 != null) {
                binding2.llPendingOrderEmpty.setVisibility(View.VISIBLE);
                binding2.rvPendingOrder.setVisibility(View.GONE);
            }
        }
        SocketSend.positionList(SocketData.getSocketType());
        EventDispatcher.post(new NamedValue("EVENT_CLOSE_SUCCESS"));
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        FragmentPendingOrderBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        initData();
        if (SocketEventHelper.checkConnection()) {
            SocketSend.positionList(SocketData.getSocketType());
        }
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public final void onDestroy() {
        // Removes a pending timeout so it cannot fire and show a popup after the fragment is
        // destroyed.
        if (this.timeoutHandler != null && this.timeoutTask != null) {
            this.timeoutHandler.removeCallbacks(this.timeoutTask);
        }
        super.onDestroy();
    }

    /**
     * Binds the content view on first use and caches it; returns null while no content view
     * exists.
     */
    public final FragmentPendingOrderBinding getBinding() {
        if (this.binding == null && getContentView() != null) {
            this.binding = FragmentPendingOrderBinding.bind(getContentView());
        }
        return this.binding;
    }

    @Override
    public final boolean regEvent() {
        return true;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int id = view.getId();
        if (id == R.id.iv_position_copy) {
            StringUtils.copyToClipboard(String.valueOf(((TradeBean) this.pendingOrders.get(i)).getOrder()));
            CommonUtils.showToast(ResourceUtils.getString(R.string.order_copy_success));
        } else if (id == R.id.stv_position_add) {
            // The chart opens only when the order's symbol is found in SymbolCache; the symbol
            // object goes in the bundle under symbol_list with source Pending.
            if (this.pendingOrders != null && !this.pendingOrders.isEmpty() && SymbolCache.getSymbol(((TradeBean) this.pendingOrders.get(i)).getSymbol()) != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("symbol_list", SymbolCache.getSymbol(((TradeBean) this.pendingOrders.get(i)).getSymbol()));
                bundle.putString("source", "Pending");
                NavigationHelper.INSTANCE.openDealChartFromFragment(this, bundle);
            }
        } else if (id == R.id.iv_position_up) {
            // Removes this row from the shared selection and redraws only that row.
            Integer valueOf = i;
            if (sSelectedPositions.contains(valueOf)) {
                sSelectedPositions.remove(Integer.valueOf(i));
            }
            this.orderAdapter.notifyItemChanged(i);
        } else if (id == R.id.iv_position_pending || id == R.id.stv_position_close) {
            // Taps are ignored while clickEnabled is false; in a BaseActivity host the canTradeNow
            // result chooses between showing the security dialog and requesting the close, and any
            // other host requests the close directly.
            if (this.clickEnabled) {
                if (this._mActivity instanceof BaseActivity) {
                    if (SymbolCache.canTradeNow()) {
                        ((BaseActivity) this._mActivity).showSecurityDialog(true);
                        return;
                    }
                    requestClosePendingOrder(i);
                    return;
                }
                requestClosePendingOrder(i);
            }
        }
    }

    /**
     * The close_position_popup setting (default true) decides the path: with it, a confirm popup
     * opens and ClosePositionCallback2 receives this fragment and the row; without it,
     * closePendingOrder runs directly. The windows differ: taps at 0 ms and 1200 ms open one
     * popup, since 1200 is not over 1500, but send two closes without the popup, since 1200 is
     * over 1000.
     */
    public final void requestClosePendingOrder(int i) {
        long currentTime;
        Boolean showConfirm = Boolean.TRUE;
        if ((Boolean) AppUtils.getMigratedValue(showConfirm, "close_position_popup")) {
            currentTime = DateUtils.getCurrentTime();
            if (currentTime - this.lastCloseClickTime > 1500) {
                this.lastCloseClickTime = currentTime;
                PopupConfig l = new PopupConfig();
                l.isDismissOnBackPressed = showConfirm;
                l.isDismissOnTouchOutside = showConfirm;
                l.autoDismiss = showConfirm;
                l.atView = null;
                l.touchPoint = null;
                l.autoOpenSoftInput = Boolean.FALSE;
                l.isMoveUpToKeyboard = showConfirm;
                l.popupPosition = null;
                l.shadowBgColor = Integer.MIN_VALUE;
                l.isCenterHorizontal = false;
                l.isRequestFocus = true;
                l.isClickThrough = false;
                l.isDestroyOnDismiss = false;
                l.isLightStatusBar = false;
                BasePopupView view2 = new ClosePositionPopup(this.mContext,
                        SocketData.getSocketType(), (TradeBean) this.pendingOrders.get(i),
                        1, new ClosePositionCallback2(this, i));
                view2.popupInfo = l;
                view2.show();
            }
        } else {
            currentTime = DateUtils.getCurrentTime();
            if (currentTime - this.lastCloseClickTime > 1000) {
                this.lastCloseClickTime = currentTime;
                closePendingOrder(i);
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        HashSet hashSet;
        hashSet = sSelectedPositions;
        if (hashSet.contains(i)) {
            hashSet.remove(Integer.valueOf(i));
        } else {
            hashSet.clear();
            hashSet.add(i);
            // Looking up the row view can fail while the list is changing, so any exception is
            // logged and the selection change still goes ahead.
            try {
                FragmentPendingOrderBinding binding2 = getBinding();
                if (binding2 != null) {
                    View inflate = this.orderAdapter.getViewByPosition(binding2.rvPendingOrder, i, R.id.cl_all_position);
                    if (inflate != null) inflate.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToItemLayoutListener(this, inflate, i, 1));
                }
            } catch (Exception ef) {
                SharedHelpers.logError("Exception:", ef);
            }
        }
        this.orderAdapter.notifyDataSetChanged();
    }

    @Override
    public final void initLanguageText() {
        FragmentPendingOrderBinding binding2 = getBinding();
        if (binding2 == null) {
            return;
        }
        binding2.tvNoData.setText(ResourceUtils.getString(R.string.no_data));
    }

    @Override
    public final void startRefresh() {
        FragmentPendingOrderBinding binding2 = getBinding();
        if (binding2 == null) {
            return;
        }
        // Starts the pull-to-refresh animation, which calls onRefresh through the listener
        // registered in initView.
        binding2.refreshLayout.autoRefresh();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!isHidden()) {
            this.visible = true;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.visible = false;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visible = isVisibleToUser;
        if (isVisibleToUser && SocketEventHelper.checkConnection()) {
            SocketSend.positionList(SocketData.getSocketType());
        }
    }

    @Override
    public final void stopRefresh() {
        FragmentPendingOrderBinding binding2 = getBinding();
        if (binding2 != null) {
            binding2.refreshLayout.finishRefresh();
        }
    }

    public final TypedCallbackHolder scrollListener = new TypedCallbackHolder(this, 1);

    /**
     * Hides the spinner only when it is actually on screen.
     */
    public final void hideLoading() {
        FragmentPendingOrderBinding binding2 = getBinding();
        if (binding2 != null) {
            AVLoadingIndicatorView avLoadingIndicatorView = binding2.aviPosition;
            if (avLoadingIndicatorView != null && avLoadingIndicatorView.isShown()) {
                avLoadingIndicatorView.smoothToHide();
            }
        }
    }

    /**
     * Runs when no delete reply arrived in time: dismissing the loading popup first makes
     * handleSocketResult drop a late reply, then the timeout popup is shown, close taps are
     * enabled again, and any queued timeout task is removed.
     */
    public static void onOrderTimeout(PendingOrderFragment fragment) {
        if (fragment.closePopup != null) {
            fragment.closePopup.dismiss();
        }
        PopupConfig config = new PopupConfig();
        config.autoDismiss = Boolean.TRUE;
        config.atView = null;
        config.touchPoint = null;
        config.autoOpenSoftInput = Boolean.FALSE;
        config.isMoveUpToKeyboard = Boolean.TRUE;
        config.popupPosition = null;
        config.shadowBgColor = Integer.MIN_VALUE;
        config.isCenterHorizontal = false;
        config.isRequestFocus = true;
        config.isClickThrough = false;
        config.isDestroyOnDismiss = false;
        config.isLightStatusBar = false;
        config.isDismissOnBackPressed = Boolean.FALSE;
        config.isDismissOnTouchOutside = Boolean.FALSE;
        BasePopupView popup = new OpenOrderTimeoutPopup(fragment.mContext, new androidx.media3.extractor.ts.PositionRefreshCallback());
        popup.popupInfo = config;
        popup.show();
        fragment.clickEnabled = true;
        fragment.closeInProgress = false;
        if (fragment.timeoutHandler != null && fragment.timeoutTask != null) {
            fragment.timeoutHandler.removeCallbacks(fragment.timeoutTask);
        }
    }
}

/*
 * Shows a full-screen bottom sheet with two BusinessFragment pages, open positions (kind 0) and
 * pending orders (kind 1), switched from a MagicIndicator tab bar. The tab titles depend on
 * whether the socket is real or demo. The tabs and fragments are built only when an activity was
 * passed in. init also starts a 30-minute countdown, posts a data refresh when the day has
 * changed, and listens for a close event. onResume captures the sheet's behavior so that selectTab
 * can expand the sheet, and onDestroyView undoes the timer, the shared selection and the event
 * registration.
 */
package com.selvalor.online.widget.popup.pro;

import app.prefs.AppUtils;

import android.app.Application;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;

import com.selvalor.online.R;
import com.selvalor.online.app.AppState;
import com.selvalor.online.pro.chart.ProDealChartActivity;
import com.selvalor.online.ui.home.child.BusinessFragment;
import com.selvalor.online.ui.mine.child.ViewClickDispatcher;
import com.selvalor.online.ui.mine.child.TabIndicatorAdapter;
import com.selvalor.online.utils.helper.CountDownHelper;
import com.selvalor.online.utils.helper.NoviceTutorialHelper;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.utils.DateUtils;
import com.facebook.internal.ViewRefreshTask;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.internal.common.TargetCallbackDispatcher;
import com.lib.socket.base.SocketType;
import com.lib.socket.data.SocketData;
import com.lib.views.dialog.BaseFullBottomSheetFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.analytics.NamedValue;
import app.events.EventBusUtils;
import com.selvalor.online.utils.ResourceUtils;
public class ProBusinessPopup extends BaseFullBottomSheetFragment {
    public ProDealChartActivity activity;
    public int dealType;
    public VarietiesBean.SymbolListBean symbol;
    /**
     * Chooses the tab titles and is passed to both fragments.
     */
    public final SocketType socketType;
    public List symbols;
    public ArrayList titles;
    public FragmentContainerHelper containerHelper;
    public MagicIndicator indicator;
    public BusinessFragment positionFragment;
    public BusinessFragment pendingFragment;
    public CountDownHelper countDownHelper;
    public String tradeSymbol;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * The page shown first: 0 for positions and 1 for pending orders.
     */
    public final int initialPage;

    /**
     * This constructor leaves activity null, so init skips the tabs and fragments and never
     * creates them.
     */
    public ProBusinessPopup() {
        this.socketType = SocketData.getSocketType();
        this.initialPage = 0;
        this.positionFragment = null;
        this.pendingFragment = null;
    }

    /**
     * The socket type given here is stored; the current socket type is read but not kept.
     */
    public ProBusinessPopup(int dealType, int initialPage, ProDealChartActivity activity, VarietiesBean.SymbolListBean symbol, SocketType socketType, String tradeSymbol, List symbols) {
        SocketData.getSocketType();
        this.positionFragment = null;
        this.pendingFragment = null;
        this.activity = activity;
        this.dealType = dealType;
        this.symbol = symbol;
        this.socketType = socketType;
        this.symbols = symbols;
        this.initialPage = initialPage;
        this.tradeSymbol = tradeSymbol;
    }

    @Override
    public final int getDialogLayoutRes() {
        return R.layout.popup_business_pro;
    }

    /**
     * Shows only the fragment matching i: 0 shows positions, 1 shows pending orders, and any other
     * value hides both. Fragments not yet added are left alone, and both fragments must already
     * exist, which only init with an activity ensures. commitAllowingStateLoss lets a tab switch
     * go through after state has been saved. The sheet is expanded only if onResume found a
     * behavior.
     */
    public final void selectTab(int i) {
        boolean z = true;
        boolean z2;
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        BusinessFragment businessFragment = this.positionFragment;
        if (i == 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (businessFragment.isAdded()) {
            if (z2) {
                beginTransaction.show(businessFragment);
            } else {
                beginTransaction.hide(businessFragment);
            }
        }
        BusinessFragment businessFragment2 = this.pendingFragment;
        if (i != 1) {
            z = false;
        }
        if (businessFragment2.isAdded()) {
            if (z) {
                beginTransaction.show(businessFragment2);
            } else {
                beginTransaction.hide(businessFragment2);
            }
        }
        beginTransaction.commitAllowingStateLoss();
        BottomSheetBehavior bottomSheetBehavior2 = this.bottomSheetBehavior;
        if (bottomSheetBehavior2 != null) {
            // 3 == BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior2.setState(3);
        }
    }

    @Override
    public final void init(View view) {
        this.indicator = (MagicIndicator) view.findViewById(R.id.mi_business);
        ((ImageView) view.findViewById(R.id.iv_business_popup_top)).setOnClickListener(new ViewClickDispatcher(this, 14));
        // Paired with the unregister call in onDestroyView.
        EventBusUtils.register(this);
        this.containerHelper = new FragmentContainerHelper();
        int i = 1;
        if (this.activity != null) {
            ArrayList arrayList = new ArrayList(2);
            this.titles = arrayList;
            // Any socket type other than REAL or DEMO leaves the title list empty.
            if (this.socketType == SocketType.REAL) {
                arrayList.add(ResourceUtils.getString(R.string.real_position));
                this.titles.add(ResourceUtils.getString(R.string.real_pending_order));
            } else if (this.socketType == SocketType.DEMO) {
                arrayList.add(ResourceUtils.getString(R.string.simulate_position));
                this.titles.add(ResourceUtils.getString(R.string.simulate_pending_order));
            }
            ProDealChartActivity proDealChartActivity = this.activity;
            List list = this.symbols;
            String str = this.tradeSymbol;
            this.positionFragment = BusinessFragment.newInstance(0, this.dealType, proDealChartActivity, this.symbol, this.socketType, str, list);
            ProDealChartActivity proDealChartActivity2 = this.activity;
            List list2 = this.symbols;
            String str2 = this.tradeSymbol;
            this.pendingFragment = BusinessFragment.newInstance(1, this.dealType, proDealChartActivity2, this.symbol, this.socketType, str2, list2);
            // Both pages share one container. Positions start visible and pending orders start
            // hidden, and later tab switches only toggle visibility instead of replacing
            // fragments.
            getChildFragmentManager().beginTransaction().add(R.id.fl_business, this.positionFragment, "positionFragment").add(R.id.fl_business, this.pendingFragment, "pendingFragment").show(this.positionFragment).hide(this.pendingFragment).commit();
            CommonNavigator commonNavigator = new CommonNavigator(this.activity);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new TabIndicatorAdapter(this, i));
            this.indicator.setNavigator(commonNavigator);
            // Attaching the helper means handlePageSelected moves the indicator. Passing false
            // selects the page without the smooth transition.
            this.containerHelper.attachMagicIndicator(this.indicator);
            FragmentContainerHelper fragmentContainerHelper = this.containerHelper;
            int page = this.initialPage;
            fragmentContainerHelper.handlePageSelected(page, false);
            // The delayed task is posted 100 ms later on the current thread's looper, and only
            // when the sheet opens on the pending-orders page.
            if (page == 1) {
                new Handler().postDelayed(new ViewRefreshTask(this, 26), 100);
            }
        }
        // Runs for 1,800,000 ms (30 minutes) with a tick every 1,000 ms. An existing helper is
        // reused, but it gets a new finish listener and is restarted on each init.
        if (this.countDownHelper == null) {
            this.countDownHelper = new CountDownHelper(1800000, 1000);
        }
        this.countDownHelper.finishListener = new TargetCallbackDispatcher(this, 16);
        this.countDownHelper.start();
        // Refresh data once the stored open time falls on an earlier day
        long longValue = ((Long) AppUtils.getMigratedValue(0L, "app_open_time")).longValue();
        // A stored value of 0 means no time has been saved yet, and then nothing happens. If the
        // stored time falls on an earlier day, a refresh event is posted and the current time is
        // saved, so the refresh happens at most once per day.
        if (!(longValue == 0 || DateUtils.isSameDay(String.valueOf(DateUtils.getCurrentTime()), String.valueOf(longValue)))) {
            Log.d("计时器", "是否隔天时间对比" + DateUtils.getCurrentTime() + "----" + longValue);
            EventBusUtils.post(new NamedValue("EVENT_REFRESH_DATA"));
            AppUtils.INSTANCE.saveToMmkv(Long.valueOf(DateUtils.getCurrentTime()), "app_open_time");
        }
        Application applicationContext = AppState.getApplication();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CountDownHelper countDownTimer = this.countDownHelper;
        if (countDownTimer != null) {
            // The helper is cleared as well, so the next init builds a fresh timer.
            countDownTimer.cancel();
            this.countDownHelper = null;
        }
        if (this.activity != null) {
            this.activity = null;
        }
        Application applicationContext = AppState.getApplication();
        // selectedVolumes is a static set shared through BusinessFragment. It is emptied so that
        // selections do not carry over into the next popup.
        HashSet<Integer> hashSet = BusinessFragment.selectedVolumes;
        if (hashSet != null) {
            hashSet.clear();
        }
        EventBusUtils.unregister(this);
    }

    /**
     * Handled on the main thread. A null event or any other event name is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(NamedValue namedValue) {
        if (namedValue != null && TextUtils.equals("event_close_deal_popup", namedValue.getName())) {
            dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        View view = getView();
        if (view != null) {
            // The sheet's container is taken to be a FrameLayout with CoordinatorLayout
            // parameters. If no parameters are found, the last captured behavior is kept.
            FrameLayout frameLayout = (FrameLayout) view.getParent();
            CoordinatorLayout.LayoutParams layoutParams = null;
            if (frameLayout != null) {
                CoordinatorLayout.LayoutParams layoutParams2 = (CoordinatorLayout.LayoutParams) frameLayout.getLayoutParams();
                if (layoutParams2 != null) {
                    layoutParams = layoutParams2;
                }
            }
            if (layoutParams != null) {
                this.bottomSheetBehavior = (BottomSheetBehavior) layoutParams.getBehavior();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ProDealChartActivity proDealChartActivity = this.activity;
        // isShowing is a static flag. It is cleared after the tutorial step, so later starts skip
        // the step until something sets the flag again.
        if (proDealChartActivity != null && ProDealChartActivity.isShowing) {
            NoviceTutorialHelper.INSTANCE.showNoviceTutorial3(proDealChartActivity, null);
            ProDealChartActivity.isShowing = false;
        }
    }
}

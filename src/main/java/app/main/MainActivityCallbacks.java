/*
 * Groups four listener roles for the main activity in one class: countdown finish, language sync
 * finish, the welcome popup's confirm, and bottom navigation selection. Only the countdown role
 * reads taskId. Id 0 shows the welcome popup and restarts the calm timer, id 2 posts a
 * connection-status update and restarts the refresh timer, and any other id reloads data and
 * restarts the hour timer. Each timer branch cancels its timer before starting it again.
 */
package app.main;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import com.selvalor.online.MainActivity;
import com.selvalor.online.R;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.CountDownHelper;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.widget.popup.ProWelcomePopup;
import com.meltelor.library_base.helper.UserHelper;
import com.meltelor.library_base.language.LanguageRepository;
import com.meltelor.library_base.utils.DateUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lxj.xpopup.core.BasePopupView;

import popup.PopupConfig;

public final class MainActivityCallbacks implements CountDownHelper.OnFinishListener, LanguageRepository.OnSyncCallback,
        ProWelcomePopup.CallBack, BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Selects the branch in onCountDownFinished; onConfirm, onNavigationItemSelected and
     * onComplete never read it.
     */
    public final int taskId;
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity, int taskId) {
        this.taskId = taskId;
        this.activity = mainActivity;
    }

    @Override // com.selvalor.online.widget.popup.ProWelcomePopup.CallBack
    public void onConfirm() {
        MainActivity mainActivity = this.activity;
        // setReleased(false) is called, the event is logged and the cached pro version is set to
        // 1. Then the main screen is reopened with IS_SWITCH_TOAST set to "pro", and this activity
        // finishes, leaving only the new instance.
        mainActivity.setReleased(false);
        AnalyticsEvents.logEvent(AnalyticsEvents.getInstance(), "pro_version_num");
        AppCacheKeys.proVersion.set(1);
        Bundle bundle = new Bundle();
        bundle.putString("IS_SWITCH_TOAST", "pro");
        NavigationHelper.INSTANCE.openMainWithBundle(mainActivity, bundle);
        mainActivity.finish();
    }

    @Override // com.selvalor.online.utils.helper.CountDownHelper.OnFinishListener
    public void onCountDownFinished() {
        MainActivity mainActivity = this.activity;
        switch (this.taskId) {
            case 0: {
                PopupConfig config = new PopupConfig();
                // The chained assignment sets autoDismiss to true and keeps that same value in
                // enabled for isRequestFocus below.
                Boolean enabled = config.autoDismiss = Boolean.TRUE;
                Boolean disabled = Boolean.FALSE;
                config.atView = null;
                config.popupAnimation = null;
                config.hasBlurBg = disabled;
                config.isRequestFocus = enabled;
                config.customAnimator = null;
                config.shadowBgColor = Integer.MIN_VALUE;
                config.isCenterHorizontal = false;
                config.isMoveUpToKeyboard = true;
                config.isDestroyOnDismiss = false;
                config.isLightStatusBar = false;
                config.isLightNavigationBar = false;
                // Back press and outside taps are both turned off, so neither one closes the
                // welcome popup.
                config.isDismissOnBackPressed = disabled;
                config.isDismissOnTouchOutside = disabled;
                // The id 3 instance is used only as the popup callback, so only onConfirm is
                // reached through it.
                BasePopupView popupView = new ProWelcomePopup(mainActivity, new MainActivityCallbacks(mainActivity, 3));
                popupView.popupInfo = config;
                popupView.show();
                // After the popup is shown, the pro update flag is turned off and today's date,
                // formatted by DateUtils.formatDay, is stored in everyDay.
                AppCacheKeys.isProUpdate.setEnabled(false);
                AppCacheKeys.everyDay.set(DateUtils.formatDay(DateUtils.getCurrentTime()));
                mainActivity.getCalmTimer().cancel();
                mainActivity.startCalmTimer();
                break;
            }
            case 2:
                // The status update runs on the UI thread through MainUiTask id 0, which passes
                // the market socket's connection state to setWifiGone.
                CommonHelper.INSTANCE.postUITask(new MainUiTask(mainActivity, 0));
                mainActivity.getRefreshTimer().cancel();
                mainActivity.startRefreshTimer();
                break;
            default:
                // Any task id other than 0 and 2, such as 1 or 3, reloads the activity data and
                // common data before restarting the hour timer.
                mainActivity.initData();
                mainActivity.loadCommonData();
                mainActivity.getHourTimer().cancel();
                mainActivity.startHourTimer();
                Log.d("\u8ba1\u65f6\u5668", "\u5237\u65b0\u5168\u5c40");
                break;
        }
    }

    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        int itemId = menuItem.getItemId();
        // Tab indices follow the menu: home 0, position 1, find 2, mine 3. Home and find switch
        // without a login check.
        if (itemId == R.id.menu_item_home) {
            mainActivity.resetNavIcons();
            menuItem.setIcon(R.drawable.ic_nav_home_sel);
            mainActivity.switchTab(0);
            return true;
        }
        // Position and mine need a logged-in user. Otherwise the item is made uncheckable, the
        // login screen opens, and false is returned so the item is not shown as selected.
        if (itemId == R.id.menu_item_position) {
            if (UserHelper.isLogin()) {
                mainActivity.resetNavIcons();
                menuItem.setIcon(R.drawable.ic_nav_position_pro_sel);
                mainActivity.switchTab(1);
                // setCheckable(true) restores the state that a logged-out tap clears with
                // setCheckable(false).
                menuItem.setCheckable(true);
                return true;
            }
            menuItem.setCheckable(false);
            mainActivity.startActivity(LoginHomeActivity.class);
            return false;
        }
        if (itemId == R.id.menu_item_find) {
            mainActivity.resetNavIcons();
            menuItem.setIcon(R.drawable.ic_nav_direction_sel);
            mainActivity.switchTab(2);
            menuItem.setCheckable(true);
            return true;
        }
        if (itemId == R.id.menu_item_mine) {
            if (UserHelper.isLogin()) {
                mainActivity.resetNavIcons();
                menuItem.setIcon(R.drawable.ic_nav_mine_pro_sel);
                mainActivity.switchTab(3);
                menuItem.setCheckable(true);
                return true;
            }
            menuItem.setCheckable(false);
            mainActivity.startActivity(LoginHomeActivity.class);
            return false;
        }
        // An unknown item id is accepted as selected without switching tabs.
        return true;
    }

    @Override // com.meltelor.library_base.language.LanguageRepository.OnSyncCallback
    public void onComplete() {
        MainActivity mainActivity = this.activity;
        // MainTask id 4 runs inline on the calling thread, refreshing the navigation titles and
        // the cached texts for the new language.
        new MainTask(mainActivity, 4).run();
    }
}

/*
 * Runs one of several main-screen jobs chosen by taskId. The jobs are: starting the refresh timer,
 * loading the user and starting timers, dismissing the monitoring popup, showing the version
 * switch popup, re-applying language texts, or, for any other id, showing the update popup.
 * Implementing Runnable lets each job be handed to anything that takes a Runnable;
 * MainActivityCallbacks runs id 4 inline after a language sync. Every job reads or changes state
 * held on the activity.
 */
package app.main;

import android.view.MenuItem;

import com.selvalor.online.MainActivity;
import com.selvalor.online.R;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.databinding.ActivityMainBinding;
import com.selvalor.online.utils.helper.MaintenanceNoticeHelper;
import com.selvalor.online.utils.helper.UpdateChecker;
import com.selvalor.online.widget.popup.MonitoringPopup;
import com.selvalor.online.widget.popup.SwitchVersionPopup;
import com.meltelor.library_base.helper.UserHelper;
import com.google.android.material.navigation.NavigationBarView;
import com.lxj.xpopup.core.BasePopupView;

import popup.PopupConfig;
import com.selvalor.online.utils.ResourceUtils;
public final class MainTask implements Runnable {
    public final int taskId;
    public final MainActivity activity;

    public MainTask(MainActivity mainActivity, int taskId) {
        this.taskId = taskId;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.taskId) {
            case 0:
                mainActivity.startRefreshTimer();
                break;
            case 1:
                // The user is loaded only when the presenter exists and someone is logged in. The
                // maintenance check and both timers start either way.
                if (mainActivity.mPresenter != null && UserHelper.isLogin()) {
                    mainActivity.mPresenter.loadUser();
                }
                MaintenanceNoticeHelper.INSTANCE.checkMaintenanceState();
                mainActivity.startHourTimer();
                mainActivity.startRefreshTimer();
                break;
            case 2: {
                // Read into a local so the null check and dismiss act on the same reference. The
                // field itself is not cleared here; MonitoringCallback clears it in onRetry and
                // onClose.
                MonitoringPopup monitoringPopup = mainActivity.monitoringPopup;
                if (monitoringPopup != null) {
                    monitoringPopup.dismiss();
                }
                break;
            }
            case 3: {
                PopupConfig config = new PopupConfig();
                Boolean enabled = Boolean.TRUE;
                // Unlike the welcome popup, this popup closes on a back press or an outside tap.
                config.isDismissOnBackPressed = enabled;
                config.isDismissOnTouchOutside = enabled;
                config.autoDismiss = enabled;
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
                BasePopupView popupView = new SwitchVersionPopup(mainActivity, 0, null);
                popupView.popupInfo = config;
                popupView.show();
                break;
            }
            case 4:
                // Re-applies the current language to the navigation titles and cached texts
                try {
                    // initLanguageText runs before the binding check, so it happens even when the
                    // binding is null.
                    mainActivity.initLanguageText();
                    ActivityMainBinding binding = mainActivity.getBinding();
                    if (binding != null) {
                        NavigationBarView navigationView = binding.bottomNav;
                        // Menu.findItem returns null for an id not in the menu. A null here would
                        // throw on setTitle and end in the catch below.
                        MenuItem homeItem = navigationView.getMenu().findItem(R.id.menu_item_home);
                        MenuItem findItem = navigationView.getMenu().findItem(R.id.menu_item_find);
                        MenuItem positionItem = navigationView.getMenu().findItem(R.id.menu_item_position);
                        MenuItem mineItem = navigationView.getMenu().findItem(R.id.menu_item_mine);
                        homeItem.setTitle(ResourceUtils.getString(R.string.home_name));
                        findItem.setTitle(ResourceUtils.getString(R.string.find_name));
                        positionItem.setTitle(ResourceUtils.getString(R.string.position_name));
                        // The mine tab is titled with the assets_name string.
                        mineItem.setTitle(ResourceUtils.getString(R.string.assets_name));
                        // Each cached text is updated through getValue().set, so code that reads
                        // these keys later gets the text in the current language.
                        AppCacheKeys.maintenanceTitle.getValue()
                                .set(ResourceUtils.getString(R.string.maintenance_dialog_title));
                        AppCacheKeys.maintenanceStartTitle.getValue()
                                .set(ResourceUtils.getString(R.string.maintenance_start_dialog_title));
                        AppCacheKeys.customerServiceText.getValue()
                                .set(ResourceUtils.getString(R.string.customer_service));
                        AppCacheKeys.maintenanceStartSubtitle.getValue()
                                .set(ResourceUtils.getString(R.string.maintenance_start_dialog_subtitle));
                    }
                } catch (Exception e) {
                    // Any failure is logged under saveLanguage and swallowed, so the caller
                    // carries on. Titles set before the failure keep their new text.
                    com.google.common.base.SharedHelpers.logError("saveLanguage", e);
                }
                break;
            default:
                // Any id above 4, or a negative one, shows the update popup.
                UpdateChecker.showUpdatePopup(mainActivity);
                break;
        }
    }
}

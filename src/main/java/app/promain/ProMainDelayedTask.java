/*
 * Runs one deferred step of the pro main screen, chosen by taskId. Ids 0 to 3 run the update check
 * and session start, the user load and maintenance check, the monitoring popup, and the version
 * switch popup. Any other id re-applies the language. ProMainCallbacks.onComplete posts id 4, so a
 * finished language sync lands in that default branch.
 */
package app.promain;

import android.view.MenuItem;

import com.selvalor.online.R;
import com.selvalor.online.databinding.ActivityMainProBinding;
import com.selvalor.online.pro.ProMainActivity;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.helper.MaintenanceNoticeHelper;
import com.selvalor.online.utils.helper.UpdateChecker;
import com.selvalor.online.widget.popup.SwitchVersionPopup;
import com.meltelor.library_base.helper.UserHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lxj.xpopup.core.BasePopupView;

import popup.PopupConfig;

/**
 * Deferred steps of the pro main screen: 0 first common data (update check, session), 1 the
 * delayed start after initView, 2 a retry of the maintenance popup, 3 the version switch hint,
 * any other id re-applies the language to the navigation titles.
 */
public final class ProMainDelayedTask implements Runnable {
    public final int taskId;
    public final ProMainActivity activity;

    public ProMainDelayedTask(ProMainActivity proMainActivity, int taskId) {
        this.taskId = taskId;
        this.activity = proMainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProMainActivity activity = this.activity;
        switch (this.taskId) {
            case 0:
                UpdateChecker.showUpdatePopup(activity);
                activity.startSession();
                break;
            case 1:
                // The user is loaded only with a presenter and a logged-in user; the maintenance
                // check runs either way.
                if (activity.mPresenter != null && UserHelper.isLogin()) {
                    activity.mPresenter.loadUser();
                }
                MaintenanceNoticeHelper.INSTANCE.checkMaintenanceState();
                break;
            case 2:
                activity.showMonitoringPopup();
                break;
            case 3: {
                // With all three flags true, back, an outside touch and auto-dismiss each close
                // the popup; the config is attached as popupInfo before show() so the popup reads
                // it.
                PopupConfig config = new PopupConfig();
                config.isDismissOnBackPressed = Boolean.TRUE;
                config.isDismissOnTouchOutside = Boolean.TRUE;
                config.autoDismiss = Boolean.TRUE;
                BasePopupView popupView = new SwitchVersionPopup(activity, 1, null);
                popupView.popupInfo = config;
                popupView.show();
                break;
            }
            default:
                // A failure is logged under "saveLanguage" and does not escape the sync callback.
                try {
                    activity.initLanguageText();
                    ActivityMainProBinding binding = activity.getBinding();
                    // With no binding, only initLanguageText runs; the price item's title is not
                    // set here.
                    if (binding != null) {
                        BottomNavigationView nav = binding.bottomNav;
                        setTitle(nav, R.id.menu_item_home, R.string.home_pro_name);
                        setTitle(nav, R.id.menu_item_position, R.string.position_name);
                        setTitle(nav, R.id.menu_item_find, R.string.find_name);
                        setTitle(nav, R.id.menu_item_mine, R.string.assets_name);
                    }
                } catch (Exception e) {
                    com.google.common.base.SharedHelpers.logError("saveLanguage", e);
                }
                break;
        }
    }

    private static void setTitle(BottomNavigationView nav, int itemId, int stringId) {
        MenuItem item = nav.getMenu().findItem(itemId);
        // findItem gives null for an id not in the menu, and that title is skipped.
        if (item != null) {
            item.setTitle(ResourceUtils.getString(stringId));
        }
    }
}

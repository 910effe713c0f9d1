package app.promain;

import android.view.MenuItem;

import com.selvalor.online.R;
import com.selvalor.online.pro.ProMainActivity;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.meltelor.library_base.helper.UserHelper;
import com.meltelor.library_base.language.LanguageRepository;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Callbacks of the pro main screen. Task id 0 is the language-sync callback; the bottom
 * navigation listener (task id 1) maps the five items to the tab fragments 0–4 in the order of
 * FragmentTabConfig variant 2: home, price, position, find, mine.
 */
public final class ProMainCallbacks implements LanguageRepository.OnSyncCallback,
        BottomNavigationView.OnNavigationItemSelectedListener {
    public final int taskId;
    public final ProMainActivity activity;

    public ProMainCallbacks(ProMainActivity proMainActivity, int taskId) {
        this.taskId = taskId;
        this.activity = proMainActivity;
    }

    @Override // com.meltelor.library_base.language.LanguageRepository.OnSyncCallback
    public void onComplete() {
        // The synced texts are applied to the navigation titles and cached texts.
        new ProMainDelayedTask(this.activity, 4).run();
    }

    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        ProMainActivity activity = this.activity;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_item_home) {
            activity.resetNavIcons();
            menuItem.setIcon(R.drawable.ic_nav_home_sel);
            activity.switchFragment(0);
            return true;
        }
        if (itemId == R.id.menu_item_price) {
            activity.resetNavIcons();
            activity.switchFragment(1);
            return true;
        }
        if (itemId == R.id.menu_item_position) {
            if (UserHelper.isLogin()) {
                activity.resetNavIcons();
                menuItem.setIcon(R.drawable.ic_nav_position_pro_sel);
                activity.switchFragment(2);
                menuItem.setCheckable(true);
                return true;
            }
            // A logged-out user is sent to login; the current selection stays.
            menuItem.setCheckable(false);
            activity.startActivity(LoginHomeActivity.class);
            return false;
        }
        if (itemId == R.id.menu_item_find) {
            activity.resetNavIcons();
            menuItem.setIcon(R.drawable.ic_nav_direction_sel);
            activity.switchFragment(3);
            menuItem.setCheckable(true);
            return true;
        }
        if (itemId == R.id.menu_item_mine) {
            if (UserHelper.isLogin()) {
                activity.resetNavIcons();
                menuItem.setIcon(R.drawable.ic_nav_mine_pro_sel);
                activity.switchFragment(4);
                menuItem.setCheckable(true);
                return true;
            }
            menuItem.setCheckable(false);
            activity.startActivity(LoginHomeActivity.class);
            return false;
        }
        return true;
    }
}

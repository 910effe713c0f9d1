/*
 * Links the tab strip to the view pager of the account details screen. Selecting a tab moves the
 * pager to the same index, while reselecting or leaving a tab does nothing.
 */
package account.listeners;

import com.selvalor.online.databinding.ActivityAccountDetailsBinding;
import com.google.android.material.tabs.TabLayout;

public final class AccountDetailsTabListener implements TabLayout.OnTabSelectedListener {
    public final ActivityAccountDetailsBinding binding;

    public AccountDetailsTabListener(ActivityAccountDetailsBinding viewBinding) {
        this.binding = viewBinding;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        binding.vpAccount.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}

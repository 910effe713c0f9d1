/*
 * Keeps the position pager in step with the tab bar: selecting a tab moves the pager to the page
 * with the same index.
 */
package app.position;

import com.selvalor.online.databinding.FragmentPositionBinding;
import com.selvalor.online.ui.position.PositionFragment;
import com.google.android.material.tabs.TabLayout;

public final class PositionTabListener implements TabLayout.OnTabSelectedListener {
    public final PositionFragment fragment;

    public PositionTabListener(PositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab or a missing binding leaves the pager as it is; reselect and unselect do
        // nothing.
        if (tab != null) {
            FragmentPositionBinding binding = fragment.getBinding();
            if (binding != null) {
                binding.vpPosition.setCurrentItem(tab.getPosition());
            }
        }
    }

    @Override public final void onTabUnselected(TabLayout.Tab tab) {
    }
}

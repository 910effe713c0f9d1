/*
 * Supplies two drawer pages to a pager. Position 0 builds a SymbolRecommendDrawerFragment and
 * position 1 a SymbolOptionalDrawerFragment, each created on first request and cached by position
 * for later getItem calls. The page count comes from the constructor, and the remaining overrides
 * only defer to FragmentStatePagerAdapter.
 */
package com.selvalor.online.widget.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.ui.home.child.SymbolOptionalDrawerFragment;
import com.selvalor.online.ui.home.child.SymbolRecommendDrawerFragment;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class DealChartDrawerPageAdapter extends FragmentStatePagerAdapter {

    private final int count;

    /**
     * Never cleared, so each position maps to one fragment for the adapter's lifetime.
     */
    private final HashMap<Integer, Fragment> fragments = new HashMap<>();

    public DealChartDrawerPageAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    private Fragment createFragment(int position) {
        Fragment fragment = fragments.get(position);

        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new SymbolRecommendDrawerFragment();
                    break;
                case 1:
                    fragment = new SymbolOptionalDrawerFragment();
                    break;
            }

            // Positions other than 0 and 1 store and return null.
            fragments.put(position, fragment);
        }

        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // The count may differ from the two positions createFragment builds.
        return count;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}

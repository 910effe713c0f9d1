/*
 * Feeds a fixed number of community pages to a pager, building each page's fragment on the first
 * getItem call for its position and reusing the cached one afterwards. Positions 0 and 1 become
 * CommunityFragment instances built with their own index and the starting page. Position 2 becomes
 * a CommunityThemeFragment that gets a theme id, its index and the starting page through Bundle
 * arguments. The other overrides pass straight through to FragmentStatePagerAdapter.
 */
package com.selvalor.online.widget.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.libframework.extraFunction.value.TimeValueUtils;
import com.selvalor.online.ui.find.child.community.CommunityFragment;
import com.selvalor.online.ui.find.child.community.CommunityThemeFragment;
import com.selvalor.online.utils.extra.ResourceExtKt;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class CommunityPageAdapter extends FragmentStatePagerAdapter {

    private final int count;

    /**
     * Position-to-fragment cache; entries are only added, never removed, so a position returns the
     * same instance for the adapter's lifetime.
     */
    private final HashMap<Integer, Fragment> fragments = new HashMap<>();

    private final int initPage;

    public CommunityPageAdapter(FragmentManager fm, int count, int initPage) {
        super(fm);
        this.count = count;
        this.initPage = initPage;
    }

    private Fragment createFragment(int position) {
        Fragment fragment = fragments.get(position);

        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new CommunityFragment(0, initPage);
                    break;
                case 1:
                    fragment = new CommunityFragment(1, initPage);
                    break;
                case 2:
                    fragment = new CommunityThemeFragment();

                    Bundle args = new Bundle();
                    // The theme id is read from a string resource and converted to int, and the
                    // page index and starting page are stored with it.
                    args.putInt("community_theme_id", TimeValueUtils.toInt(ResourceExtKt.getString(2131821205), 0));
                    args.putInt("page", 2);
                    args.putInt("init_page", initPage);
                    fragment.setArguments(args);
                    break;
            }

            // A position outside 0–2 matches no case, so null is cached and returned.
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

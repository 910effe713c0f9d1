/*
 * Supplies the pages of a fragment pager, building each on its first request. Each page is cached
 * by position in the fragments map, so the same instance is returned on later requests. Nothing in
 * this class removes a cached entry.
 */
package com.selvalor.online.ui.community.adapter;

import com.selvalor.online.ui.community.fragment.CommunityPostsFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.ui.community.fragment.CommunityShieldUsersFragment;

import java.util.HashMap;

/**
 * Two fixed pages: a CommunityPostsFragment built with 1, then the list of shielded users.
 */
public class CommunityShieldPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Returned by getCount unchanged; only positions 0 and 1 produce a fragment.
     */
    public final int count;

    public CommunityShieldPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    public final HashMap<Integer, Fragment> fragments = new HashMap<>();

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final Fragment getItem(int position) {
        int key = position;
        Fragment fragment = fragments.get(key);
        if (fragment == null) {
            switch (position) {
                case 0:
                    // The posts page is built through the factory with argument 1, where the
                    // community pager passes 3.
                    fragment = CommunityPostsFragment.newInstance(1);
                    break;

                case 1:
                    fragment = new CommunityShieldUsersFragment();
                    break;

                default:
                    break;
            }
            // Whatever the switch produced is cached under the position, including null for
            // positions past 1.
            fragments.put(key, fragment);
        }
        return fragment;
    }

}

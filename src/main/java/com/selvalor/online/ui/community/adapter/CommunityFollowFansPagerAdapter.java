/*
 * Supplies CommunityFollowFansFragment pages to a fragment pager. Each page is built on its first
 * request, with its position passed as the "type" argument, so position 0 gets type 0 and position
 * 1 gets type 1. Built pages are cached by position in the fragments map and reused, and nothing
 * in this class removes an entry.
 */
package com.selvalor.online.ui.community.adapter;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.ui.community.fragment.CommunityFollowFansFragment;

import java.util.HashMap;

import kotlin.TuplesKt;

public class CommunityFollowFansPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Taken as given and returned by getCount. Only positions 0 and 1 produce a fragment.
     */
    public final int count;

    public CommunityFollowFansPagerAdapter(FragmentManager fm, int count) {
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
        Fragment fragment = this.fragments.get(key);
        if (fragment == null) {
            switch (position) {
                case 0:
                case 1:
                    fragment = new CommunityFollowFansFragment();
                    fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("type", position)));
                    break;

                default:
                    break;
            }
            // Whatever the switch produced is cached under the position, including null for
            // positions past 1.
            this.fragments.put(key, fragment);
        }
        return fragment;
    }

}

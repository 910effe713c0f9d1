/*
 * Supplies the community screen's pages to a fragment pager. Each page is created on its first
 * request and cached by position, so later requests for that position reuse it. Nothing in this
 * class removes a cached page. getCount reports the count given to the constructor, independent of
 * the three positions the switch handles.
 */
package com.selvalor.online.ui.community.adapter;

import com.selvalor.online.ui.community.fragment.CommunityPostsFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.R;
import com.selvalor.online.ui.community.fragment.CommunityPostsListFragment;
import com.selvalor.online.ui.find.child.community.CommunityThemeFragment;
import com.fasterxml.jackson.annotation.AppRes;

import io.reactivex.internal.observers.ValueFormatUtils;

import java.util.HashMap;

/**
 * Three fixed pages: the posts list, a CommunityPostsFragment built with 3, and the theme fragment.
 */
public class CommunityPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Returned by getCount unchanged; the switch builds a fragment only for positions 0 to 2.
     */
    public final int count;

    public CommunityPagerAdapter(FragmentManager fm, int count) {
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
                    fragment = new CommunityPostsListFragment();
                    break;

                case 1:
                    fragment = CommunityPostsFragment.newInstance(3);
                    break;

                case 2:
                    fragment = new CommunityThemeFragment();
                    Bundle bundle = new Bundle();
                    // The theme id is the community_tab_pick_up_id string resource parsed as an
                    // int, falling back to 0 when the text does not parse.
                    bundle.putInt("community_theme_id", ValueFormatUtils.parseIntOrDefault(AppRes.getStringById(R.string.community_tab_pick_up_id), 0));
                    // The page value is fixed at 2, the same as this fragment's position in the
                    // pager.
                    bundle.putInt("page", 2);
                    fragment.setArguments(bundle);
                    break;

                default:
                    break;
            }
            fragments.put(key, fragment);
        }
        return fragment;
    }

}

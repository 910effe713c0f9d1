/*
 * Supplies the pages of a view pager through FragmentStatePagerAdapter. Positions 0 to 3 each get
 * a fixed fragment type, built on first request and kept in fragmentCache, so every later getItem
 * call for that position returns the same instance.
 */
package com.selvalor.online.ui.discover.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.ui.discover.fragment.HotspotFragment;
import com.selvalor.online.ui.discover.fragment.MessageCenterFragment;
import com.selvalor.online.ui.find.child.community.CommunityActivity;
import com.selvalor.online.ui.live.activity.LiveGroupFragment;

import java.util.HashMap;

public class DiscoverAdapter extends FragmentStatePagerAdapter {

    /**
     * Page count reported to the pager; positions above 3 have no fragment, so a count above 4
     * leads to null pages.
     */
    public final int count;
    public final HashMap<Integer, Fragment> fragmentCache = new HashMap<>();

    public DiscoverAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new CommunityActivity();
                    break;
                case 1:
                    fragment = new LiveGroupFragment();
                    break;
                case 2:
                    fragment = new HotspotFragment();
                    break;
                case 3:
                    fragment = new MessageCenterFragment();
                    break;
                // Any other position leaves fragment null, and storing that null means each later
                // call runs the switch again.
                default:
                    break;
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }
}

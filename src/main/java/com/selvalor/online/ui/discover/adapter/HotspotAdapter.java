/*
 * Backs a pager of four pages with FragmentStatePagerAdapter, creating the fragment for positions
 * 0 to 3 on first use and remembering it in fragmentCache, so repeated getItem calls for a
 * position hand back the instance already made.
 */
package com.selvalor.online.ui.discover.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.ui.find.child.community.CommunityPopularTopicsFragment;
import com.selvalor.online.ui.find.child.economic.EconomicArticleFragment;
import com.selvalor.online.ui.find.child.economic.EconomicCalendarFindFragment;
import com.selvalor.online.ui.find.child.economic.EconomicTradeNewsFragment;

import java.util.HashMap;

public class HotspotAdapter extends FragmentStatePagerAdapter {

    public final int count;
    /**
     * Keyed by page position; this class only adds entries and never removes them, so cached
     * fragments outlive any the pager itself discards.
     */
    public final HashMap<Integer, Fragment> fragmentCache = new HashMap<>();

    public HotspotAdapter(FragmentManager fm, int count) {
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
                    fragment = new EconomicArticleFragment();
                    break;
                case 1:
                    fragment = new EconomicCalendarFindFragment();
                    break;
                case 2:
                    fragment = new EconomicTradeNewsFragment();
                    break;
                case 3:
                    fragment = new CommunityPopularTopicsFragment();
                    break;
                // Positions outside 0 to 3 return null, and the cached null does not stop the
                // switch from running again next time.
                default:
                    break;
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }
}

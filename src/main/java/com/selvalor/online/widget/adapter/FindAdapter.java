/*
 * Maps pager positions 0, 1 and 2 to three economic-content fragments, creating each on the first
 * getItem call and storing it in fragmentCache. getCount reports the pageCount given to the
 * constructor, which does not depend on how many cases the switch handles.
 */
package com.selvalor.online.widget.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.ui.find.child.economic.EconomicArticleFragment;
import com.selvalor.online.ui.find.child.economic.EconomicCalendarFindFragment;
import com.selvalor.online.ui.find.child.economic.EconomicTradeNewsFragment;

import java.util.HashMap;

public class FindAdapter extends FragmentStatePagerAdapter {

    public final int pageCount;
    public final HashMap fragmentCache = new HashMap();

    public FindAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

    @Override
    public final Fragment getItem(int position) {
        // A cache hit returns the stored instance, so state set on that fragment object survives
        // repeated getItem calls for the same position.
        Fragment fragment = (Fragment) fragmentCache.get(position);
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
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }
}

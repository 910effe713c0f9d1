/*
 * Serves fixed search pages to a pager, choosing the fragment class by position 0, 1 or 2. Each
 * fragment is built on the first getItem call for its position and cached, so later calls return
 * the same instance.
 */
package com.selvalor.online.widget.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.ui.find.child.community.CommunityComplexFragment;
import com.selvalor.online.ui.find.child.community.FindSomeoneFragment;
import com.selvalor.online.ui.find.child.community.SearchThemeFragment;

import java.util.HashMap;

public class CommunitySearchPageAdapter extends FragmentStatePagerAdapter {

    public final int pageCount;
    public final HashMap fragmentCache = new HashMap();

    public CommunitySearchPageAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = (Fragment) fragmentCache.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new CommunityComplexFragment();
                    break;
                case 1:
                    // The value 1 goes to the constructor rather than through setArguments; the
                    // other two pages take no input at all.
                    fragment = new SearchThemeFragment(1);
                    break;
                case 2:
                    fragment = new FindSomeoneFragment();
                    break;
            }
            // A position outside 0 to 2 matches no case, so null is cached and returned for it.
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }
}

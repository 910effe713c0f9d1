/*
 * Supplies a fixed set of account pages to a pager, building each page's fragment the first time
 * getItem asks for that position and keeping it in a map keyed by position. getCount reports the
 * page count given to the constructor, and later requests for a visited position return the stored
 * instance instead of a new one.
 */
package com.selvalor.online.widget.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.ui.position.child.AccountBDCDetailsFragment;
import com.selvalor.online.ui.position.child.AccountDetailsFragment;

import java.util.HashMap;

public class AccountPageAdapter extends FragmentStatePagerAdapter {

    public final int pageCount;
    /**
     * Raw map from boxed Integer position to the fragment built for it; nothing in this class
     * removes entries, so each position is built at most once per adapter.
     */
    public final HashMap fragmentCache = new HashMap();

    public AccountPageAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

    @Override
    public final Fragment getItem(int position) {
        // Autoboxing turns position into an Integer key that matches the key used by the put
        // below, so the lookup and the store agree.
        Fragment fragment = (Fragment) fragmentCache.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = AccountDetailsFragment.newInstance(0);
                    break;
                case 1:
                    fragment = AccountDetailsFragment.newInstance(1);
                    break;
                case 2:
                    // Positions 2 and 3 pass 3 and 2 to newInstance, so for these two pages the
                    // argument does not follow the page index.
                    fragment = AccountDetailsFragment.newInstance(3);
                    break;
                case 3:
                    fragment = AccountDetailsFragment.newInstance(2);
                    break;
                case 4:
                    fragment = AccountDetailsFragment.newInstance(4);
                    break;
                case 5:
                    fragment = new AccountBDCDetailsFragment();
                    break;
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }
}

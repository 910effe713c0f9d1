/*
 * Supplies SymbolPopularFragment, SymbolUpDownFragment and SymbolLeaderBoardFragment at positions
 * 0, 1 and 2. Each is created lazily in getItem and kept in fragmentCache by position.
 */
package com.selvalor.online.widget.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.ui.home.child.SymbolLeaderBoardFragment;
import com.selvalor.online.ui.home.child.SymbolPopularFragment;
import com.selvalor.online.ui.home.child.SymbolUpDownFragment;

import java.util.HashMap;

public class PrileVexAdapter extends FragmentStatePagerAdapter {

    /**
     * Unlike the other fields, pageCount is not final, so code holding the adapter can change what
     * getCount reports after construction. A pager picks up such a change only after
     * notifyDataSetChanged.
     */
    public int pageCount;
    public final HashMap fragmentCache = new HashMap();

    public PrileVexAdapter(FragmentManager fm, int pageCount) {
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
                    fragment = new SymbolPopularFragment();
                    break;
                case 1:
                    fragment = new SymbolUpDownFragment();
                    break;
                case 2:
                    fragment = new SymbolLeaderBoardFragment();
                    break;
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }

}

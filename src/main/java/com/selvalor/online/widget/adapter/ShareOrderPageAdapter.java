/*
 * Builds pages for a pager. Positions 0 and 1 both show a ShareOrderFragment and differ only in
 * the "account_type" argument, while position 2 shows a ShareHistoryOrderFragment. Each fragment
 * is created on first request and cached by position.
 */
package com.selvalor.online.widget.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.ui.find.child.community.ShareHistoryOrderFragment;
import com.selvalor.online.ui.find.child.community.ShareOrderFragment;

import java.util.HashMap;

public class ShareOrderPageAdapter extends FragmentStatePagerAdapter {

    public final int pageCount;
    public final HashMap fragmentCache = new HashMap();

    public ShareOrderPageAdapter(FragmentManager fm, int pageCount) {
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
                    // Position 0 passes account_type 0 and position 1 passes 1, so here the page
                    // index and the argument match.
                    Bundle fargment1Args = new Bundle();
                    fargment1Args.putInt("account_type", 0);
                    fragment = new ShareOrderFragment();
                    // Arguments are attached right after construction, before the pager adds the
                    // fragment, because setArguments is meant to be called before a fragment is
                    // attached.
                    fragment.setArguments(fargment1Args);
                    break;
                case 1:
                    Bundle fargment2Args = new Bundle();
                    fargment2Args.putInt("account_type", 1);
                    fragment = new ShareOrderFragment();
                    fragment.setArguments(fargment2Args);
                    break;
                case 2:
                    fragment = new ShareHistoryOrderFragment();
                    break;
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }
}

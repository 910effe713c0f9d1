/*
 * Serves a fixed set of pager pages, where each page's fragment and its tab title come from two
 * lists at the same index. Both lists are stored by reference, so later changes the caller makes
 * to them show through here.
 */
package com.selvalor.online.ui.login.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutTitleAdapter extends FragmentPagerAdapter {

    public final List fragments;
    public final ArrayList titles;

    public TabLayoutTitleAdapter(FragmentManager fm, ArrayList titles, ArrayList fragments) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        // The page count comes from the fragments list alone, so titles needs at least as many
        // entries, or getPageTitle throws IndexOutOfBoundsException.
        return  fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }
}

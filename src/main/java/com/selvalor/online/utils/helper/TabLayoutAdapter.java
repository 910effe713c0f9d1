/*
 * Gives a ViewPager a fixed list of fragments: the page count is the list size, and each position
 * returns the fragment at that index.
 */
package com.selvalor.online.utils.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabLayoutAdapter extends FragmentPagerAdapter {
    public final List fragments;

    public TabLayoutAdapter(FragmentManager fg, List fgs) {
        super(fg);
        this.fragments = fgs;
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }
}

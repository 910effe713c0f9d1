/*
 * Backs a pager whose first page is a SymbolMoreFragment, whose second is a SymbolHostFragment,
 * and whose remaining pages are SymbolPriceFragments, one per category at the same index.
 * Fragments are cached by position. pageCount, categories and fragmentCache are public fields
 * assigned by the caller and read by getItem and getPageTitle, so they must be set before the
 * pager asks for pages.
 */
package com.selvalor.online.widget.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.bean.SymbolsCategoryBean;
import com.selvalor.online.ui.home.child.SymbolHostFragment;
import com.selvalor.online.ui.home.child.SymbolMoreFragment;
import com.selvalor.online.ui.home.child.SymbolPriceFragment;

import java.util.HashMap;
import java.util.List;

public class SymbolPriceProAdapter extends FragmentStatePagerAdapter {
    public int pageCount;
    public List<SymbolsCategoryBean.CategoryListBean> categories;
    public HashMap fragmentCache;

    public SymbolPriceProAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

    @Override
    public final Fragment getItem(int position) {
        List<SymbolsCategoryBean.CategoryListBean> categories = this.categories;
        HashMap fragmentCache = this.fragmentCache;
        Fragment fragment = (Fragment) fragmentCache.get(position);
        if (fragment == null) {
            if (position == 0) {
                fragment = new SymbolMoreFragment();
            } else if (position == 1) {
                fragment = new SymbolHostFragment();
                Bundle bundle = new Bundle();
                // Both the host page and the category pages get the fixed type 0 here, unlike the
                // adapter that forwards a constructor value.
                bundle.putInt("type", 0);
                fragment.setArguments(bundle);
            } else {
                // A category page is built only when the list reaches this index; otherwise
                // fragment stays null and null is cached.
                if (categories.size() > position) {
                    SymbolsCategoryBean.CategoryListBean categoryListBean = categories.get(position);
                    fragment = new SymbolPriceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("categoryListBean", categoryListBean);
                    bundle.putInt("type", 0);
                    fragment.setArguments(bundle);
                }
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Titles for positions 0 and 1 also come from the categories list, so it needs entries at
        // those indices even though their fragments never read them.
        return categories.get(position).getName();
    }
}

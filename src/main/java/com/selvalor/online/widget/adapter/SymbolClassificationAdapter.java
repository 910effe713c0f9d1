/*
 * Lets a pager show a SymbolMoreFragment first for logged-in users, and otherwise one
 * SymbolClassificationFragment per category, each given its category as a Parcelable argument.
 * pageCount, categories and fragmentCache are public fields filled in by the caller after
 * construction and read by getItem, so they must be set before the pager asks for pages.
 */
package com.selvalor.online.widget.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.bean.SymbolsCategoryBean;
import com.selvalor.online.ui.home.child.SymbolClassificationFragment;
import com.selvalor.online.ui.home.child.SymbolMoreFragment;
import com.meltelor.library_base.helper.UserHelper;

import java.util.HashMap;
import java.util.List;

public class SymbolClassificationAdapter extends FragmentStatePagerAdapter {
    public int pageCount;
    public List<SymbolsCategoryBean.CategoryListBean> categories;
    public HashMap fragmentCache;

    public SymbolClassificationAdapter(FragmentManager fm) {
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
            // Login state is read only when a position is first built. A fragment already cached
            // at position 0 stays as it was even if the user logs in or out later.
            if (position == 0 && UserHelper.isLoggedIn()) {
                fragment = new SymbolMoreFragment();
            } else if (categories.size() > position){
                SymbolsCategoryBean.CategoryListBean categoryListBean = categories.get(position);
                fragment = new SymbolClassificationFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("categoryListBean", categoryListBean);
                fragment.setArguments(bundle);
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }
}

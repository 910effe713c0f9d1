/*
 * Feeds a pager whose first page is a SymbolHostFragment and whose other pages are
 * SymbolPriceFragments, one per category. Each page receives the adapter's type in its arguments.
 * Fragments are created lazily in getItem and cached by position, and titles are read from the
 * categories list at the same index.
 */
package com.selvalor.online.widget.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.bean.SymbolsCategoryBean;
import com.selvalor.online.ui.home.child.SymbolHostFragment;
import com.selvalor.online.ui.home.child.SymbolPriceFragment;

import java.util.HashMap;
import java.util.List;

public class ChatroomSymbolPriceAdapter extends FragmentStatePagerAdapter {
    public final int pageCount;
    /**
     * Single value forwarded under the key "type" to every page this adapter creates.
     */
    public final int type;
    public final List<SymbolsCategoryBean.CategoryListBean> categories;
    public final HashMap fragmentCache = new HashMap();

    public ChatroomSymbolPriceAdapter(FragmentManager fm, int pageCount,  List<SymbolsCategoryBean.CategoryListBean> categories, int type) {
        super(fm);
        this.pageCount = pageCount;
        this.categories = categories;
        this.type = type;
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = (Fragment) fragmentCache.get(position);
        if (fragment == null) {
            // Position 0 never reads the categories list here; its entry in that list is used only
            // for the page title.
            if (position == 0) {
                fragment = new SymbolHostFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                fragment.setArguments(bundle);
            } else {
                // When the list has no entry at this position, fragment stays null, and that null
                // is stored and returned.
                if (categories.size() > position) {
                    SymbolsCategoryBean.CategoryListBean categoryListBean = categories.get(position);
                    fragment = new SymbolPriceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("categoryListBean", categoryListBean);
                    bundle.putInt("type", type);
                    fragment.setArguments(bundle);
                }
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }
}

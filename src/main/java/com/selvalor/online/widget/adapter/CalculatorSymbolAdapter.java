/*
 * Builds one CalculatorSymbolFragment per category page and passes it the category id, a type
 * value chosen from the position and the login state, and the position itself. Fragments are
 * cached by position, and page titles are read from the same categories list, so that list must
 * line up with the pages by index.
 */
package com.selvalor.online.widget.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.bean.SymbolsCategoryBean;
import com.selvalor.online.ui.find.child.calculator.CalculatorSymbolFragment;
import com.meltelor.library_base.helper.UserHelper;

import java.util.HashMap;
import java.util.List;

public class CalculatorSymbolAdapter extends FragmentStatePagerAdapter {
    public final int pageCount;
    public final List<SymbolsCategoryBean.CategoryListBean> categories;

    public final HashMap fragmentCache = new HashMap();

    public CalculatorSymbolAdapter(FragmentManager fm, int pageCount, List<SymbolsCategoryBean.CategoryListBean> categories) {
        super(fm);
        this.pageCount = pageCount;
        this.categories = categories;
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = (Fragment) fragmentCache.get(position);
        if (fragment == null) {
            // type starts at 0 and changes only in the branches below. For example, a logged-in
            // user at position 0 keeps 0, a logged-out user at position 1 gets 2, and position 3
            // with five categories gets 2 from the size check.
            int type = 0;
            if (position == 0){
                if (!UserHelper.isLoggedIn()){
                    type = 1;
                }
            } else if (position == 1){
                if (UserHelper.isLoggedIn()){
                    type = 1;
                } else {
                    type = 2;
                }
            } else {
                if (categories.size() > position){
                    type = 2;
                }
            }
            // categories.get is called for every position, so the list needs an entry at each
            // index below pageCount.
            int categoryId = categories.get(position).getId();
            fragment = new CalculatorSymbolFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("categoryId", categoryId);
            bundle.putInt("type", type);
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }
}

/*
 * Data binding mapper for this module. It resolves binding id names and layout ids from lookup
 * tables, checks view tags before binding, and lists the three mappers it depends on. Both
 * getDataBinder overloads return null rather than building a binding; they throw only when
 * viewIdTags holds a positive value for the layout id and the view has no tag.
 */
package com.meltelor.module_vip;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import vipbinding.ModuleVipBrIds;
import vipbinding.ModuleVipLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public final String convertBrIdToString(int i) {
        return (String) ModuleVipBrIds.brIdNames.get(i);
    }

    /**
     * Because SparseIntArray returns 0 for a missing key, an id without an entry returns null
     * before the view is examined.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        if (viewIdTags.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Returns 0 when the name is null or has no entry in layoutIds.
     */
    @Override
    public final int getLayoutId(String str) {
        Integer num;
        if (str == null || (num = (Integer) ModuleVipLayoutIds.layoutIds.get(str)) == null) {
            return 0;
        }
        return num;
    }

    /**
     * A null or empty array returns null; in a non-empty array only the first view's tag matters.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr != null && viewArr.length != 0 && viewIdTags.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * The initial capacity of 3 fits the three mappers added below.
     */
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.library_base.DataBinderMapperImpl());
        arrayList.add(new com.lib.views.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Begins with no entries, so lookups return 0 until one is put in it.
     */
    public static final SparseIntArray viewIdTags = new SparseIntArray(0);
}

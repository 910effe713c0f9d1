/*
 * Supplies the data-binding mapper for this module. It lists two dependent mappers, resolves
 * binding ids and layout names through the BrIdNameTable and LayoutIdTable lookups, and checks
 * view tags when asked for a binder. Neither getDataBinder overload ever builds a binding: each
 * returns null or throws.
 */
package com.lib.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import bindinglookup.BrIdNameTable;
import bindinglookup.LayoutIdTable;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray viewTags = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.library_base.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        return (String) BrIdNameTable.names.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get yields 0 for an absent key, so an unmapped layout id returns null;
        // only a positive entry paired with an untagged view throws.
        int i2 = viewTags.get(i);
        if (i2 <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // A null name, or one missing from LayoutIdTable, maps to 0.
        if (str == null || (num = (Integer) LayoutIdTable.ids.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null or empty array gives null; otherwise only the first view's tag is checked.
        if (viewArr != null && viewArr.length != 0) {
            int i2 = viewTags.get(i);
            if (i2 <= 0 || viewArr[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}

/*
 * Answers data binding queries for the security module. It returns null from both getDataBinder
 * overloads except when an ID has a positive entry in tagRequiredIds, resolves layout tags through
 * SecurityLayoutIds.ids and BR IDs through SecurityBrIdStrings.names, and names the same three
 * dependency mappers as its sibling module.
 */
package com.meltelor.module_security;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import securitybinding.SecurityBrIdStrings;
import securitybinding.SecurityLayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts with no entries, so get yields 0 for every ID until something is put in with a
     * positive value.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    /**
     * Builds a fresh three-element list on each call, always in the same order.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add( new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add( new com.meltelor.library_base.DataBinderMapperImpl());
        arrayList.add( new com.lib.views.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
        // Returns null without reading view whenever the ID's entry is 0 or less, so view is only
        // dereferenced for a positive entry.
        if (tagRequiredIds.get(id) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id) {
        // An empty or null array returns null before views[0] is read, and the tags of views after
        // the first are never checked.
        if (views == null || views.length == 0 || tagRequiredIds.get(id) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer other;
        // A null tag is rejected before the lookup, and an unknown tag falls back to 0 rather than
        // throwing.
        if (tag == null || (other = SecurityLayoutIds.ids.get(tag)) == null) {
            return 0;
        }
        return other.intValue();
    }

    @Override
    public final String convertBrIdToString(int id) {
        // No check is made on id before it is handed to SecurityBrIdStrings.names.
        return SecurityBrIdStrings.names.get(id);
    }
}

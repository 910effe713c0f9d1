/*
 * Acts as the data binding mapper for the settings module. It names three other mappers as
 * dependencies and resolves layout ids and binding names through shared lookup tables. It creates
 * no bindings itself, since both getDataBinder methods end by returning null.
 */
package com.meltelor.module_settings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.constants.Caches;
import app.constants.TagNames;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts empty, so get returns 0 for any id and the tag checks below never throw unless
     * entries are added.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.library_base.DataBinderMapperImpl());
        arrayList.add(new com.lib.views.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        if (tagRequiredIds.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null string or a key absent from the cache yields 0.
        if (str != null && (num = (Integer) Caches.cache.get(str)) != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final String convertBrIdToString(int i) {
        return (String) TagNames.tagNames.get(i);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int i) {
        // A null or empty array skips the check, so views[0] is read only when it exists.
        if (views != null && views.length != 0 && tagRequiredIds.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}

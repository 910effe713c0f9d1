/*
 * Serves data binding lookups for one module. It lists three other mappers as dependencies and
 * returns null for binding requests unless an ID has a positive entry in tagRequiredIds. It
 * answers tag queries from EmptyCache.cache and BR ID queries from SparseTypeNames.names.
 */
package com.meltelor.module_policy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import constants2.EmptyCache;
import constants2.SparseTypeNames;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created empty, and SparseIntArray.get returns 0 for a missing key, so an unlisted ID never
     * reaches the tag check.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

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
        // Short-circuit: an ID mapped to 0 returns null before view is read, and only a positive
        // entry on an untagged view throws.
        if (tagRequiredIds.get(id) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id) {
        // The null and length tests come first so that views[0] cannot fail, and only the first
        // view's tag is tested.
        if (views == null || views.length == 0 || tagRequiredIds.get(id) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer other;
        // The lookup result is assigned inside the condition, and both a null tag and a tag absent
        // from EmptyCache.cache give 0.
        if (tag == null || (other = EmptyCache.cache.get(tag)) == null) {
            return 0;
        }
        return other.intValue();
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Passes on whatever SparseTypeNames.names returns for id, with no range check.
        return SparseTypeNames.names.get(id);
    }
}

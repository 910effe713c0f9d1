/*
 * Root data binding mapper for the app. It resolves layout names through LayoutIds and
 * binding-resource ids through BindingBrIds, and it hands real binding work to the per-module
 * mappers listed in collectDependencies. Its own getDataBinder overloads return no binding; they
 * only check that a view has a tag when bindingSizes has a positive entry for the layout id.
 */
package com.selvalor.online.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so while no entry is added, get returns SparseIntArray's default 0 for any layout id
     * and both getDataBinder overloads return null without checking tags.
     */
    public static final SparseIntArray bindingSizes = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int size = bindingSizes.get(i);
        if (size <= 0) {
            return null;
        }
        // Reached only for a layout with a positive size entry; an untagged root view is rejected
        // before null is returned.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Null or empty arrays skip the check; otherwise only the first view's tag is tested.
        if (viewArr != null && viewArr.length != 0 && bindingSizes.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // Null names and names absent from LayoutIds both give 0, so with that empty map every
        // lookup here returns 0.
        if (str == null || (num = LayoutIds.layoutIds.get(str)) == null) {
            return 0;
        }
        return num;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        // SparseArray.get gives null for unknown ids; only 0 maps to a name.
        return BindingBrIds.brIds.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Twenty mappers are added, so the initial capacity fits exactly; the data binding
        // framework receives them in this order.
        ArrayList arrayList = new ArrayList(20);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.selvalor.online.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.library_base.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_account.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_activity.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_asset.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_bdc.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_chart.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_community.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_information.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_live.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_market.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_notification.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_operation.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_policy.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_security.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_settings.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_tools.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_trade.DataBinderMapperImpl());
        arrayList.add(new com.meltelor.module_vip.DataBinderMapperImpl());
        return arrayList;
    }
}

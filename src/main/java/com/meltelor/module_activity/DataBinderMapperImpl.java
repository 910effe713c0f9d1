/*
 * Module data-binding mapper that creates no bindings itself. Both getDataBinder overloads return
 * null, or throw when tagRequiredIds marks the layout and the view has no tag. BR ids and layout
 * tags are looked up in the BrIdNames and LayoutIdMap tables. collectDependencies returns three
 * other mappers, newly built on each call.
 */
package com.meltelor.module_activity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import activitybinding.BrIdNames;
import activitybinding.LayoutIdMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts empty, and get gives 0 for absent keys, so the tag check fires only for layouts added
   * with a value above 0.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meltelor.library_base.DataBinderMapperImpl());
    result.add(new com.lib.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return (String) BrIdNames.sKeys.get(localId);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int tag_id = tagRequiredIds.get(layoutId);
    if (tag_id > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null early; only the tag of views[0] is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    View view = views[0];
    int tag_id = tagRequiredIds.get(layoutId);
    if (tag_id > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.sKeys.get(tag);
    // A null tag and an unknown tag both yield 0.
    return tmpVal == null ? 0 : tmpVal;
  }
}

/*
 * Gives the data binding framework this module's lookups: MarketLayoutIds.ids maps layout names to
 * ids and MarketBrIds.ids maps binding ids to names. Both binder methods return null after a tag
 * check that applies only to layouts flagged in viewTagRequired. Three further mappers are listed
 * as dependencies.
 */
package com.meltelor.module_market;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import marketbinding.MarketBrIds;
import marketbinding.MarketLayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Read with SparseIntArray.get, so an unlisted layout id gives 0 and never needs a tag.
   */
  public static final SparseIntArray viewTagRequired= new SparseIntArray(0);


  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = viewTagRequired.get(layoutId);
    if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = viewTagRequired.get(layoutId);
    if(localizedLayoutId > 0) {
        // Only views[0] is inspected; a tag on a later view does not satisfy the check.
        final Object photoId = views[0].getTag();
        if(photoId == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
      return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
        return 0;
    }
    Integer tmpVal = (Integer) MarketLayoutIds.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
  // Whatever the lookup returns, including null, is passed back without a default.
  String tmpVal = (String) MarketBrIds.ids.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Three new mapper objects are created per call, in this fixed order.
    ArrayList<DataBinderMapper> mappers= new ArrayList<DataBinderMapper>(3);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.meltelor.library_base.DataBinderMapperImpl());
    mappers.add(new com.lib.views.DataBinderMapperImpl());
      return mappers;
  }
}

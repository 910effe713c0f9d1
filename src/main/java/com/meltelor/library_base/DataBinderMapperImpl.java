/*
 * Acts as the data binding mapper for this module. It lists one dependency mapper and resolves
 * binding ids and layout names through static maps held in other classes. It never creates a
 * binding itself: it only returns null or throws.
 */
package com.meltelor.library_base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import binding.CollectInActivityStateCollector;
import binding.ParcelHelper;

public class DataBinderMapperImpl extends DataBinderMapper {

   /**
    * Keyed by layout id; a missing key reads as 0, and both getDataBinder overloads treat 0 or
    * less as having no binding.
    */
   public static final SparseIntArray viewTagIds = new SparseIntArray(0);

   @Override
   public final List collectDependencies() {
      ArrayList arrayList = new ArrayList(1);
      arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return arrayList;
   }

   @Override
   public final String convertBrIdToString(int i) {
      return (String) ParcelHelper.brNames.get(i);
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
      int i2 = viewTagIds.get(i);
      // Example: an id mapped to 3 with an untagged view throws, while an unmapped id, or any
      // tagged view, returns null.
      if (i2 <= 0 || view.getTag() != null) {
         return null;
      }
      throw new RuntimeException("view must have a tag");
   }

   @Override
   public final int getLayoutId(String str) {
      Integer num;
      // A null name or a name not in the map yields 0.
      if (str == null || (num = (Integer) CollectInActivityStateCollector.layoutIds.get(str)) == null) {
         return 0;
      }
      return num.intValue();
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
      if (viewArr == null || viewArr.length == 0 || viewTagIds.get(i) <= 0 || viewArr[0].getTag() != null) {
         return null;
      }
      throw new RuntimeException("view must have a tag");
   }
}

/*
 * Binds the fragment's single RecyclerView field to the view with id mRvSymbolRecommend, which
 * fails if the view is missing or has another type, and unbind sets the field back to null.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;

public class SymbolRecommendDrawerFragment_ViewBinding implements Unbinder {
  private SymbolRecommendDrawerFragment target;

  @UiThread
  public SymbolRecommendDrawerFragment_ViewBinding(SymbolRecommendDrawerFragment target, View source) {
    this.target = target;
    target.mRvSymbolRecommend = Utils.findRequiredViewAsType(source, R.id.mRvSymbolRecommend, "field 'mRvSymbolRecommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SymbolRecommendDrawerFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSymbolRecommend = null;
  }
}

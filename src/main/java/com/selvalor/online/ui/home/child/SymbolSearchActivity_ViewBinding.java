/*
 * Binds seven views of SymbolSearchActivity: the search field, three RecyclerViews and three
 * TextViews. Each lookup fails at bind time if its id is missing or the view has another type. No
 * listeners are attached here, so unbind only sets the fields to null and then releases the base
 * activity binding.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.selvalor.online.widget.ClearEditText;

public class SymbolSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SymbolSearchActivity target;

  @UiThread
  public SymbolSearchActivity_ViewBinding(SymbolSearchActivity target, View source) {
    // The base activity binding is set up before these fields, and it is released last in unbind.
    super(target, source);
    this.target = target;
    // The search field must be a ClearEditText; a plain EditText with this id would fail the type
    // check.
    target.mEtSymbolSearch = Utils.findRequiredViewAsType(source, R.id.mEtSymbolSearch, "field 'mEtSymbolSearch'", ClearEditText.class);
    target.mRvSymbolSearch = Utils.findRequiredViewAsType(source, R.id.mRvSymbolSearch, "field 'mRvSymbolSearch'", RecyclerView.class);
    target.mRvSymbolCache = Utils.findRequiredViewAsType(source, R.id.mRvSymbolCache, "field 'mRvSymbolCache'", RecyclerView.class);
    target.mRvSymbolCacheHot = Utils.findRequiredViewAsType(source, R.id.mRvSymbolCacheHot, "field 'mRvSymbolCacheHot'", RecyclerView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.mTvCancel, "field 'mTvCancel'", TextView.class);
    target.mTvPopular = Utils.findRequiredViewAsType(source, R.id.mTvPopular, "field 'mTvPopular'", TextView.class);
    target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.mTvCheck, "field 'mTvCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    SymbolSearchActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSymbolSearch = null;
    target.mRvSymbolSearch = null;
    target.mRvSymbolCache = null;
    target.mRvSymbolCacheHot = null;
    target.mTvCancel = null;
    target.mTvPopular = null;
    target.mTvCheck = null;
    // The base binding is released after this class's own fields are cleared.
    super.unbind();
  }
}

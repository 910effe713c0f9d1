/*
 * Binds a single RecyclerView from source into BindingTripartiteActivity after the base binding's
 * lookups, with no click handling. unbind() clears that field once, throws if called again, and
 * then delegates to the base unbind.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.base.activity.BaseActivity_ViewBinding;

public class BindingTripartiteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindingTripartiteActivity target;

  @UiThread
  public BindingTripartiteActivity_ViewBinding(BindingTripartiteActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a RecyclerView.
    target.mRvBindingTripartite = Utils.findRequiredViewAsType(source, 2131298330, "field 'mRvBindingTripartite'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BindingTripartiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBindingTripartite = null;

    super.unbind();
  }
}

/*
 * Sets the activity list RecyclerView of an ActiveListActivity from its root view and clears it on
 * unbind. A second unbind throws an IllegalStateException.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;

public class ActiveListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActiveListActivity activity;

  @UiThread
  public ActiveListActivity_ViewBinding(ActiveListActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    // Throws if the layout has no rv_activity_list view or that view is not a RecyclerView.
    activity.mRvActivityList = Utils.findRequiredViewAsType(source, R.id.rv_activity_list, "field 'mRvActivityList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActiveListActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mRvActivityList = null;

    super.unbind();
  }
}

/*
 * Fills a DiscoveryInfoListActivity's list and pull-to-refresh container fields from the layout by
 * id, after the base activity binding has run. Each lookup throws an IllegalStateException naming
 * the field if the id is absent or the view has another type, so the layout must contain both.
 * unbind nulls both fields and then defers to the base class.
 */
package com.selvalor.online.ui.find.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoveryInfoListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DiscoveryInfoListActivity activity;

  @UiThread
  public DiscoveryInfoListActivity_ViewBinding(DiscoveryInfoListActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    activity.mRvDiscoveryInfoList = Utils.findRequiredViewAsType(source, R.id.rv_discovery_info_list, "field 'mRvDiscoveryInfoList'", RecyclerView.class);
    activity.mSrlDiscoveryInfoList = Utils.findRequiredViewAsType(source, R.id.srl_discovery_info_list, "field 'mSrlDiscoveryInfoList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscoveryInfoListActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mRvDiscoveryInfoList = null;
    activity.mSrlDiscoveryInfoList = null;

    super.unbind();
  }
}

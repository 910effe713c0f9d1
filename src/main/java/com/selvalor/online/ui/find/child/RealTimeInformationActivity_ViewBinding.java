/*
 * Wires a RealTimeInformationActivity's RecyclerView and SmartRefreshLayout fields to views found
 * by id in the root. The lookups run after the base class constructor, in field order. A missing
 * or mistyped view stops construction with an IllegalStateException naming the field. unbind nulls
 * both fields, then calls the base unbind, and throws if it is called again.
 */
package com.selvalor.online.ui.find.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RealTimeInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RealTimeInformationActivity activity;

  @UiThread
  public RealTimeInformationActivity_ViewBinding(RealTimeInformationActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    activity.mRvRealTimeInformation = Utils.findRequiredViewAsType(source, R.id.rv_real_time_information, "field 'mRvRealTimeInformation'", RecyclerView.class);
    activity.mSrlRealTimeInformation = Utils.findRequiredViewAsType(source, R.id.srl_real_time_information, "field 'mSrlRealTimeInformation'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RealTimeInformationActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mRvRealTimeInformation = null;
    activity.mSrlRealTimeInformation = null;

    super.unbind();
  }
}

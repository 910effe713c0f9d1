/*
 * Looks up the position list, its pull-to-refresh container, the empty-state text and image, and a
 * loading indicator in the fragment's layout, and stores them in the fragment's fields. No
 * listeners are attached, so unbind only nulls the five fields before handing over to the base
 * binding. Each lookup throws if its id is absent or the view has another class.
 */
package com.selvalor.online.ui.position.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class AllPositionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AllPositionFragment target;

  @UiThread
  public AllPositionFragment_ViewBinding(AllPositionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRvAllPosition = Utils.findRequiredViewAsType(source, R.id.rv_all_position, "field 'mRvAllPosition'", RecyclerView.class);
    target.mSrlAllPosition = Utils.findRequiredViewAsType(source, R.id.srl_all_position, "field 'mSrlAllPosition'", SmartRefreshLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mIvPositionEmpty = Utils.findRequiredViewAsType(source, R.id.iv_position_empty, "field 'mIvPositionEmpty'", ImageView.class);
    target.aviPosition = Utils.findRequiredViewAsType(source, R.id.avi_position, "field 'aviPosition'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    AllPositionFragment target = this.target;
    // Guards against a second unbind, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAllPosition = null;
    target.mSrlAllPosition = null;
    target.mTvNoData = null;
    target.mIvPositionEmpty = null;
    target.aviPosition = null;

    super.unbind();
  }
}

/*
 * Binds four views of a ShareHistoryOrderFragment: the order list, its refresh container, a
 * no-data text view and an empty-state frame. The fields are set one by one after the base
 * binding. unbind clears them in the same order before releasing the base.
 */
package com.selvalor.online.ui.find.child.community;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareHistoryOrderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShareHistoryOrderFragment fragment;

  @UiThread
  public ShareHistoryOrderFragment_ViewBinding(ShareHistoryOrderFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.mRvHistoryOrder = Utils.findRequiredViewAsType(source, R.id.rv_not_history_order, "field 'mRvHistoryOrder'", RecyclerView.class);
    fragment.mSrlOrderHistory = Utils.findRequiredViewAsType(source, R.id.srl_order_history, "field 'mSrlOrderHistory'", SmartRefreshLayout.class);
    // The view with id ll_share_no_data must be a TextView, because the lookup casts to that type
    // and throws otherwise.
    fragment.mTvNoData = Utils.findRequiredViewAsType(source, R.id.ll_share_no_data, "field 'mTvNoData'", TextView.class);
    fragment.mLlPositionEmpty = Utils.findRequiredViewAsType(source, R.id.fl_position_list_empty, "field 'mLlPositionEmpty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShareHistoryOrderFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference makes a second unbind throw at the check above.
    this.fragment = null;

    fragment.mRvHistoryOrder = null;
    fragment.mSrlOrderHistory = null;
    fragment.mTvNoData = null;
    fragment.mLlPositionEmpty = null;

    super.unbind();
  }
}

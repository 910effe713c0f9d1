/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout in the inflated layout and assigns them
 * to its fields when constructed; unbind clears them again.
 */
package com.selvalor.online.ui.mine.child.message;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCenterFragment_ViewBinding implements Unbinder {
  private MessageCenterFragment target;

  @UiThread
  public MessageCenterFragment_ViewBinding(MessageCenterFragment target, View source) {

    this.target = target;

    // Fails if the view with this id is absent or not of the given type.
    target.mRvMessageCenter = Utils.findRequiredViewAsType(source, R.id.rv_message_center, "field 'mRvMessageCenter'", RecyclerView.class);
    target.mSrlMessageCenter = Utils.findRequiredViewAsType(source, R.id.srl_message_center, "field 'mSrlMessageCenter'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageCenterFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMessageCenter = null;
    target.mSrlMessageCenter = null;

  }
}

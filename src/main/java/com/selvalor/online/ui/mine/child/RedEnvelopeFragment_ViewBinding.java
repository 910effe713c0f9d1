/*
 * Binds the red envelope list fragment's RecyclerView and SmartRefreshLayout to its fields after
 * the base fragment binding has run, and clears both in unbind, which may run only once. No click
 * listeners are set, so unbind has no views of its own to detach.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedEnvelopeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RedEnvelopeFragment target;

  @UiThread
  public RedEnvelopeFragment_ViewBinding(RedEnvelopeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRvRedEnvelope = Utils.findRequiredViewAsType(source, R.id.rv_red_envelope, "field 'mRvRedEnvelope'", RecyclerView.class);
    target.mSrlRedEnvelope = Utils.findRequiredViewAsType(source, R.id.srl_red_envelope, "field 'mSrlRedEnvelope'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeFragment target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRedEnvelope = null;
    target.mSrlRedEnvelope = null;

    super.unbind();
  }
}

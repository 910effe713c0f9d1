/*
 * Binds the views of the screen for choosing a red envelope to use onto a RedEnvelopeUseActivity.
 * These are the amount and name labels, the two list titles, the list with its refresh layout, and
 * a confirm button wired to the activity's no-argument onViewClicked. Binding happens once in the
 * constructor, after the base binding. unbind clears the fields, removes the listener and then
 * calls the base unbind.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedEnvelopeUseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RedEnvelopeUseActivity target;

  /**
   * Holds the confirm button as a View so unbind can remove the listener attached to it.
   */
  private View viewStvConfirm;

  @UiThread
  public RedEnvelopeUseActivity_ViewBinding(final RedEnvelopeUseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvRedDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_money, "field 'mTvRedDetailMoney'", TextView.class);
    target.mTvPopupRedEnvelopeName = Utils.findRequiredViewAsType(source, R.id.tv_popup_red_envelope_name, "field 'mTvPopupRedEnvelopeName'", TextView.class);
    target.mTvRedEnvelopeUseTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_use_title_left, "field 'mTvRedEnvelopeUseTitleLeft'", TextView.class);
    target.mTvRedEnvelopeUseTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_use_title_right, "field 'mTvRedEnvelopeUseTitleRight'", TextView.class);
    target.mRvRedEnvelopeUse = Utils.findRequiredViewAsType(source, R.id.rv_red_envelope_use, "field 'mRvRedEnvelopeUse'", RecyclerView.class);
    target.mSrlRedEnvelope = Utils.findRequiredViewAsType(source, R.id.srl_red_envelope, "field 'mSrlRedEnvelope'", SmartRefreshLayout.class);
    viewStvConfirm = Utils.findRequiredView(source, R.id.stv_confirm, "field 'mStvConfirm' and method 'onViewClicked'");
    target.mStvConfirm = Utils.castView(viewStvConfirm, R.id.stv_confirm, "field 'mStvConfirm'", SuperTextView.class);
    // Taps are debounced, so a quick double tap on confirm runs onViewClicked once rather than
    // twice.
    viewStvConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Taking the target into a local and nulling the field first makes unbind usable only once; a
    // second call throws.
    RedEnvelopeUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRedDetailMoney = null;
    target.mTvPopupRedEnvelopeName = null;
    target.mTvRedEnvelopeUseTitleLeft = null;
    target.mTvRedEnvelopeUseTitleRight = null;
    target.mRvRedEnvelopeUse = null;
    target.mSrlRedEnvelope = null;
    target.mStvConfirm = null;

    // Detaching the listener breaks the view's hold on the activity through the anonymous class.
    viewStvConfirm.setOnClickListener(null);
    viewStvConfirm = null;

    super.unbind();
  }
}

/*
 * Wires the views of RegisterActivity's layout into the activity's fields and sends clicks on five
 * of them to the activity's single onViewClicked method. The constructor looks up each view by
 * resource id under the given source view, casts it to the field's type and stores it on the
 * target. unbind reverses this: it nulls every field and detaches every listener. The five View
 * fields keep the clickable views so their listeners can still be removed once the target's fields
 * are cleared, so unbind may run only after the constructor, and only once.
 */
package com.selvalor.online.ui.mine.child.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.widget.CustomizeEditText;
import com.coorchice.library.SuperTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and a null here marks the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * view to view5 keep each clickable view so that unbind can detach its listener without going
   * through the activity's fields.
   */
  private View view;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {

    this.target = target;

    // This local shadows the field of the same name, which is why the first clickable view is
    // stored with this.view.
    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView, so the layout and the field type must
    // agree.
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    this.view = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before passing one on to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view, so the activity has to tell
        // the buttons apart from v itself.
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtRegisterEmail = Utils.findRequiredViewAsType(source, R.id.et_register_email, "field 'mEtRegisterEmail'", CustomizeEditText.class);
    target.mEtRegisterPsd = Utils.findRequiredViewAsType(source, R.id.et_register_psd, "field 'mEtRegisterPsd'", CustomizeEditText.class);
    view = Utils.findRequiredView(source, R.id.stv_register, "field 'mStvRegister' and method 'onViewClicked'");
    target.mStvRegister = Utils.castView(view, R.id.stv_register, "field 'mStvRegister'", SuperTextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mQuickRegister = Utils.findRequiredViewAsType(source, R.id.quick_register, "field 'mQuickRegister'", TextView.class);
    target.mLlQuickRegister = Utils.findRequiredViewAsType(source, R.id.ll_quick_register, "field 'mLlQuickRegister'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_google, "field 'mIvGoogle' and method 'onViewClicked'");
    target.mIvGoogle = Utils.castView(view, R.id.iv_google, "field 'mIvGoogle'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebook, "field 'mIvFacebook' and method 'onViewClicked'");
    target.mIvFacebook = Utils.castView(view, R.id.iv_facebook, "field 'mIvFacebook'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'mLlRegister'", LinearLayout.class);
    target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", AppCompatTextView.class);
    target.mRegisterTitle = Utils.findRequiredViewAsType(source, R.id.register_title, "field 'mRegisterTitle'", TextView.class);
    target.mCbRegister = Utils.findRequiredViewAsType(source, R.id.cb_register, "field 'mCbRegister'", CheckBox.class);
    target.mIvRegisterPsdLeft = Utils.findRequiredViewAsType(source, R.id.iv_register_psd_left, "field 'mIvRegisterPsdLeft'", ImageView.class);
    target.mIvRegisterPsdRight = Utils.findRequiredViewAsType(source, R.id.iv_register_psd_right, "field 'mIvRegisterPsdRight'", ImageView.class);
    target.mIvRegisterPsdCenter = Utils.findRequiredViewAsType(source, R.id.iv_register_psd_center, "field 'mIvRegisterPsdCenter'", ImageView.class);
    target.mTvRegisterPsd = Utils.findRequiredViewAsType(source, R.id.tv_register_psd, "field 'mTvRegisterPsd'", TextView.class);
    // iv_register_psd has no field on the activity, so view5 is the only reference this binding
    // keeps for it.
    view5 = Utils.findRequiredView(source, R.id.iv_register_psd, "method 'onViewClicked'");
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call to unbind fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.mTvRegister = null;
    target.mTvTitle = null;
    target.mEtRegisterEmail = null;
    target.mEtRegisterPsd = null;
    target.mStvRegister = null;
    target.mQuickRegister = null;
    target.mLlQuickRegister = null;
    target.mIvGoogle = null;
    target.mIvFacebook = null;
    target.mLlRegister = null;
    target.mTvAgree = null;
    target.mRegisterTitle = null;
    target.mCbRegister = null;
    target.mIvRegisterPsdLeft = null;
    target.mIvRegisterPsdRight = null;
    target.mIvRegisterPsdCenter = null;
    target.mTvRegisterPsd = null;

    // These refer to the fields, not the constructor's local, and they still hold views after the
    // activity's own references have been nulled.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;

  }
}

/*
 * Attaches EmailCheckActivity's email and code inputs, two action buttons and two plain views,
 * sending both buttons' taps to one onViewClicked that must branch on the view id. Construction
 * calls the base binding first. unbind clears this class's fields and listeners and then releases
 * the base. Any newly bound view therefore needs an assignment, a cleanup line and, if it is
 * clickable, a stored reference.
 */
package com.selvalor.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;

/**
 * 邮箱验证界面视图绑定类
 *
 * 实现功能：
 * - 通过视图绑定框架将邮箱输入框、验证码输入框、发送验证码按钮、验证邮箱按钮等与代码关联
 * - 设置各个按钮的点击事件监听器
 */
public class EmailCheckActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EmailCheckActivity target;

  /**
   * Both button views are kept here so unbind can remove their listeners after the activity fields
   * have been nulled.
   */
  private View viewStvCheckEmailCode;

  private View viewStvCheckEmail;

  @UiThread
  public EmailCheckActivity_ViewBinding(final EmailCheckActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtCheckEmail = Utils.findRequiredViewAsType(source, R.id.et_check_email, "field 'mEtCheckEmail'", EditText.class);
    target.mEtCheckEmailSms = Utils.findRequiredViewAsType(source, R.id.et_check_email_sms, "field 'mEtCheckEmailSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_check_email_code, "field 'mStvCheckEmailCode' and method 'onViewClicked'");
    target.mStvCheckEmailCode = Utils.castView(view, R.id.stv_check_email_code, "field 'mStvCheckEmailCode'", SuperTextView.class);
    viewStvCheckEmailCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_check_email, "field 'mStvCheckEmail' and method 'onViewClicked'");
    target.mStvCheckEmail = Utils.castView(view, R.id.stv_check_email, "field 'mStvCheckEmail'", SuperTextView.class);
    viewStvCheckEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mViewEmail and mViewVc are bound as plain Views without a cast, so any view type under these
    // ids fits.
    target.mViewEmail = Utils.findRequiredView(source, R.id.view_Email, "field 'mViewEmail'");
    target.mViewVc = Utils.findRequiredView(source, R.id.view_vc, "field 'mViewVc'");
  }

  @Override
  public void unbind() {
    EmailCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeat unbind throw at the check above.
    this.target = null;

    target.mEtCheckEmail = null;
    target.mEtCheckEmailSms = null;
    target.mStvCheckEmailCode = null;
    target.mStvCheckEmail = null;
    target.mViewEmail = null;
    target.mViewVc = null;

    viewStvCheckEmailCode.setOnClickListener(null);
    viewStvCheckEmailCode = null;
    viewStvCheckEmail.setOnClickListener(null);
    viewStvCheckEmail = null;

    // Base cleanup runs last, after this class's own state has been cleared.
    super.unbind();
  }
}

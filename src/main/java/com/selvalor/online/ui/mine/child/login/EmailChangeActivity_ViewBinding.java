/*
 * Connects the email-change screen's two inputs, two labels and confirm button to
 * EmailChangeActivity fields and sends confirm taps to onViewClicked. Unlike
 * ChangePsdActivity_ViewBinding and its neighbours, it implements Unbinder directly, so there is
 * no parent binding to build or to release.
 */
package com.selvalor.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lib.turms.R;

public class EmailChangeActivity_ViewBinding implements Unbinder {
  private EmailChangeActivity target;

  private View viewStvEmailChange;

  @UiThread
  public EmailChangeActivity_ViewBinding(final EmailChangeActivity target, View source) {

    this.target = target;

    View view;
    target.mEtEmailChangeEmail = Utils.findRequiredViewAsType(source, R.id.et_email_change_email, "field 'mEtEmailChangeEmail'", EditText.class);
    target.mEtEmailChangeName = Utils.findRequiredViewAsType(source, R.id.et_email_change_name, "field 'mEtEmailChangeName'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mPleaseInputName = Utils.findRequiredViewAsType(source, R.id.pleaseInputName, "field 'mPleaseInputName'", TextView.class);
    // Looked up once as a View and then cast, so the same instance serves as the field and as the
    // listener holder kept for unbind.
    view = Utils.findRequiredView(source, R.id.stv_email_change, "field 'mStvEmailChange' and method 'onViewClicked'");
    target.mStvEmailChange = Utils.castView(view, R.id.stv_email_change, "field 'mStvEmailChange'", SuperTextView.class);
    viewStvEmailChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmailChangeActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtEmailChangeEmail = null;
    target.mEtEmailChangeName = null;
    target.mEmail = null;
    target.mPleaseInputName = null;
    target.mStvEmailChange = null;

    // Detaching the listener drops its hold on the activity captured by the anonymous class.
    viewStvEmailChange.setOnClickListener(null);
    viewStvEmailChange = null;

  }
}

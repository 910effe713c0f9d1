/*
 * Binds the email-binding screen's labels, password and invite-code inputs and six tappable views
 * to EmailBindActivity. Every tap goes to the single onViewClicked, which has to tell the views
 * apart by id. The base binding is built first through super. unbind clears this class's fields
 * and listeners before calling super.unbind, which mirrors that order. Each tappable view is also
 * stored in a private field here, because the title header has no activity field and unbind nulls
 * the activity fields before it detaches listeners.
 */
package com.selvalor.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class EmailBindActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; a null here marks the bindings as already released.
   */
  private EmailBindActivity target;

  private View viewRivTimeZone;

  private View viewTvTimeZoneName;

  private View viewStvBindEmail;

  private View viewStvInviteCode;

  private View viewIvEye;

  /**
   * Only the header's click is wanted, not the view itself, so this private reference is the sole
   * handle for removing its listener.
   */
  private View viewLoginTitle;

  @UiThread
  public EmailBindActivity_ViewBinding(final EmailBindActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tvLimit, "field 'mTvLimit'", TextView.class);
    target.mTvEmailTitle = Utils.findRequiredViewAsType(source, R.id.tvEmailTitle, "field 'mTvEmailTitle'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'mTvEmail'", TextView.class);
    target.mTvPsdTitle = Utils.findRequiredViewAsType(source, R.id.tvPsdTitle, "field 'mTvPsdTitle'", TextView.class);
    target.mTvTimeZoneTitle = Utils.findRequiredViewAsType(source, R.id.tvTimeZoneTitle, "field 'mTvTimeZoneTitle'", TextView.class);
    target.mEtPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'mEtPsd'", EditText.class);
    // The time-zone image here and the time-zone name below are both clickable, giving two tap
    // targets that reach the same onViewClicked with different view ids.
    view = Utils.findRequiredView(source, R.id.riv_time_zone, "field 'mRivTimeZone' and method 'onViewClicked'");
    target.mRivTimeZone = Utils.castView(view, R.id.riv_time_zone, "field 'mRivTimeZone'", RoundedImageView.class);
    viewRivTimeZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeZoneName, "field 'mTvTimeZoneName' and method 'onViewClicked'");
    target.mTvTimeZoneName = Utils.castView(view, R.id.tvTimeZoneName, "field 'mTvTimeZoneName'", TextView.class);
    viewTvTimeZoneName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvBindEmail, "field 'mStvBindEmail' and method 'onViewClicked'");
    target.mStvBindEmail = Utils.castView(view, R.id.stvBindEmail, "field 'mStvBindEmail'", SuperTextView.class);
    viewStvBindEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mEtInviteCode'", EditText.class);
    // Bound as a plain View with no cast, so any view type under this id in the layout is
    // accepted.
    target.mViewInviteCode = Utils.findRequiredView(source, R.id.view_invite_code, "field 'mViewInviteCode'");
    view = Utils.findRequiredView(source, R.id.stvInviteCode, "field 'mStvInviteCode' and method 'onViewClicked'");
    target.mStvInviteCode = Utils.castView(view, R.id.stvInviteCode, "field 'mStvInviteCode'", SuperTextView.class);
    viewStvInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEye, "field 'mIvEye' and method 'onViewClicked'");
    target.mIvEye = Utils.castView(view, R.id.ivEye, "field 'mIvEye'", ImageView.class);
    viewIvEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlRegisterPsd = Utils.findRequiredViewAsType(source, R.id.fl_register_psd, "field 'mFlRegisterPsd'", FrameLayout.class);
    target.mTvRegisterPsd = Utils.findRequiredViewAsType(source, R.id.tv_register_psd, "field 'mTvRegisterPsd'", TextView.class);
    // Only a click handler is attached here, so the description passed to findRequiredView names
    // just the method; it appears in the error if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.include_login_title, "method 'onViewClicked'");
    viewLoginTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmailBindActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLimit = null;
    target.mTvEmailTitle = null;
    target.mTvEmail = null;
    target.mTvPsdTitle = null;
    target.mTvTimeZoneTitle = null;
    target.mEtPsd = null;
    target.mRivTimeZone = null;
    target.mTvTimeZoneName = null;
    target.mStvBindEmail = null;
    target.mEtInviteCode = null;
    target.mViewInviteCode = null;
    target.mStvInviteCode = null;
    target.mIvEye = null;
    target.mFlRegisterPsd = null;
    target.mTvRegisterPsd = null;

    // The anonymous listeners capture the activity, so they are removed from the views before the
    // references are dropped.
    viewRivTimeZone.setOnClickListener(null);
    viewRivTimeZone = null;
    viewTvTimeZoneName.setOnClickListener(null);
    viewTvTimeZoneName = null;
    viewStvBindEmail.setOnClickListener(null);
    viewStvBindEmail = null;
    viewStvInviteCode.setOnClickListener(null);
    viewStvInviteCode = null;
    viewIvEye.setOnClickListener(null);
    viewIvEye = null;
    viewLoginTitle.setOnClickListener(null);
    viewLoginTitle = null;

    // The base binding is released last, reversing the constructor's order.
    super.unbind();
  }
}

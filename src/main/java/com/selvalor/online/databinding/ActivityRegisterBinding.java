/*
 * Binds the register layout, whose root is a NestedScrollView, to typed fields. The views mix
 * platform widgets, the app's CustomizeEditText and TopTitleContentImageStateView1, and library
 * views such as SuperTextView and RoundedImageView. inflate builds R.layout.activity_register and
 * passes its root to bind. bind looks up each required child and stops at the first absent one
 * with a named error; otherwise it hands the views to the constructor. The root is exposed twice,
 * as rootView and as scrollView, both pointing at one object.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.ui.login.weiget.TopTitleContentImageStateView1;
import com.selvalor.online.widget.CustomizeEditText;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores the same object in scrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText etInviteCode;

  /**
   * Declared as the app's CustomizeEditText, so the view under et_register_email must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomizeEditText etRegisterEmail;

  /**
   * Field names follow the IDs as written. camelCase IDs such as inputEmailStateTv and
   * ivCustomerService keep their spelling, while snake_case IDs such as iv_google become ivGoogle.
   */
  @NonNull
  public final TextView inputEmailStateTv;

  @NonNull
  public final ImageView ivBindEmailCountry;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivRegisterBack;

  @NonNull
  public final TextView quickRegister;

  /**
   * Same object as rootView, not a child of it, so code that scrolls the page can use either
   * field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoundedImageView rivTimeZone;

  @NonNull
  public final SuperTextView stvInviteCode;

  @NonNull
  public final SuperTextView stvRegister;

  @NonNull
  public final TopTitleContentImageStateView1 topTitleContentImageStateView1;

  @NonNull
  public final TextView tvTimeZoneName;

  @NonNull
  public final TextView tvTimeZoneTitle;

  /**
   * Stores the arguments unchecked. Many share a type, ImageView and TextView above all, so their
   * order must match the call in bind, where a swap would compile and wire the wrong views.
   */
  public ActivityRegisterBinding(@NonNull NestedScrollView rootView, @NonNull EditText etInviteCode,
      @NonNull CustomizeEditText etRegisterEmail, @NonNull TextView inputEmailStateTv,
      @NonNull ImageView ivBindEmailCountry, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivGoogle,
      @NonNull ImageView ivRegisterBack, @NonNull TextView quickRegister,
      @NonNull NestedScrollView scrollView, @NonNull RoundedImageView rivTimeZone,
      @NonNull SuperTextView stvInviteCode, @NonNull SuperTextView stvRegister,
      @NonNull TopTitleContentImageStateView1 topTitleContentImageStateView1,
      @NonNull TextView tvTimeZoneName, @NonNull TextView tvTimeZoneTitle) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.etRegisterEmail = etRegisterEmail;
    this.inputEmailStateTv = inputEmailStateTv;
    this.ivBindEmailCountry = ivBindEmailCountry;
    this.ivCustomerService = ivCustomerService;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivRegisterBack = ivRegisterBack;
    this.quickRegister = quickRegister;
    this.scrollView = scrollView;
    this.rivTimeZone = rivTimeZone;
    this.stvInviteCode = stvInviteCode;
    this.stvRegister = stvRegister;
    this.topTitleContentImageStateView1 = topTitleContentImageStateView1;
    this.tvTimeZoneName = tvTimeZoneName;
    this.tvTimeZoneTitle = tvTimeZoneTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is false here so inflate returns the new root; if the caller asked to attach,
    // addView does it next and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in ID-name order and stop at the first absent view. For example, if iv_facebook
    // and stv_register are both missing, the message names iv_facebook, and the rest, including
    // tv_time_zone_title, are not checked.
    missingId: {
      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_register_email;
      CustomizeEditText etRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterEmail == null) {
        break missingId;
      }

      id = R.id.inputEmailStateTv;
      TextView inputEmailStateTv = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailStateTv == null) {
        break missingId;
      }

      id = R.id.iv_bind_email_country;
      ImageView ivBindEmailCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivBindEmailCountry == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_register_back;
      ImageView ivRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterBack == null) {
        break missingId;
      }

      id = R.id.ll_quick_register;
      LinearLayout llQuickRegister = ViewBindings.findChildViewById(rootView, id);
      if (llQuickRegister == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.quick_register;
      TextView quickRegister = ViewBindings.findChildViewById(rootView, id);
      if (quickRegister == null) {
        break missingId;
      }

      // The scroll view needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the root is any other type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.riv_time_zone;
      RoundedImageView rivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZone == null) {
        break missingId;
      }

      id = R.id.rl_country_view;
      ConstraintLayout rlCountryView = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryView == null) {
        break missingId;
      }

      id = R.id.stv_invite_code;
      SuperTextView stvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (stvInviteCode == null) {
        break missingId;
      }

      id = R.id.stv_register;
      SuperTextView stvRegister = ViewBindings.findChildViewById(rootView, id);
      if (stvRegister == null) {
        break missingId;
      }

      id = R.id.topTitleContentImageStateView1;
      // Typed as the app's TopTitleContentImageStateView1, so the view under this ID must be that
      // class or a subclass.
      TopTitleContentImageStateView1 topTitleContentImageStateView1 = ViewBindings.findChildViewById(rootView, id);
      if (topTitleContentImageStateView1 == null) {
        break missingId;
      }

      id = R.id.tv_time_zone_name;
      TextView tvTimeZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneName == null) {
        break missingId;
      }

      id = R.id.tv_time_zone_title;
      TextView tvTimeZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast here succeeds whenever the one at
      // scrollView did, since both apply to the same root.
      return new ActivityRegisterBinding((NestedScrollView) rootView, etInviteCode, etRegisterEmail,
          inputEmailStateTv, ivBindEmailCountry, ivCustomerService, ivFacebook, ivGoogle,
          ivRegisterBack, quickRegister, scrollView, rivTimeZone, stvInviteCode, stvRegister,
          topTitleContentImageStateView1, tvTimeZoneName, tvTimeZoneTitle);
    }
    // Only a break reaches here, with id set to the failing ID, so the message carries its
    // resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_login_home_new layout, whose root is a NestedScrollView, to typed fields.
 * These cover its banner, indicator, three ImageTextButtonView controls, a back image and text
 * views. inflate creates the tree, adds it to a parent if asked, and passes the root to bind. bind
 * looks up each required child by id, stops at the first missing one and throws with its resource
 * name. Otherwise it builds the binding, whose constructor stores the views as given.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.ui.login.weiget.ImageTextButtonView;
import com.selvalor.online.widget.SimpleRectangleIndicator;
import com.youth.banner.Banner;

public final class ActivityLoginHomeNewBinding implements ViewBinding {
  /**
   * The root of the bound tree. A NestedScrollView allows only one direct child, so the fields
   * below are all found inside that child's subtree.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView createNewAccount;

  @NonNull
  public final ImageTextButtonView facebookItbv;

  @NonNull
  public final ImageTextButtonView googleItbv;

  @NonNull
  public final SimpleRectangleIndicator indicator;

  @NonNull
  public final ImageView ivRegisterBack;

  @NonNull
  public final ImageTextButtonView loginItbv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvToRegister;

  /**
   * The argument order mirrors the fields. Three parameters share ImageTextButtonView and four
   * share TextView, so a positional mix-up in bind would still compile and bind the wrong views.
   */
  public ActivityLoginHomeNewBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull TextView createNewAccount, @NonNull ImageTextButtonView facebookItbv,
      @NonNull ImageTextButtonView googleItbv, @NonNull SimpleRectangleIndicator indicator,
      @NonNull ImageView ivRegisterBack, @NonNull ImageTextButtonView loginItbv,
      @NonNull TextView tvAgree, @NonNull TextView tvLanguage, @NonNull TextView tvToRegister) {
    this.rootView = rootView;
    this.banner = banner;
    this.createNewAccount = createNewAccount;
    this.facebookItbv = facebookItbv;
    this.googleItbv = googleItbv;
    this.indicator = indicator;
    this.ivRegisterBack = ivRegisterBack;
    this.loginItbv = loginItbv;
    this.tvAgree = tvAgree;
    this.tvLanguage = tvLanguage;
    this.tvToRegister = tvToRegister;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the layout_ attributes on the XML root are not used to
   * build LayoutParams.
   */
  @NonNull
  public static ActivityLoginHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_login_home_new, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHomeNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest. For example, banner is reported before tvToRegister.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.createNewAccount;
      TextView createNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (createNewAccount == null) {
        break missingId;
      }

      id = R.id.facebookItbv;
      ImageTextButtonView facebookItbv = ViewBindings.findChildViewById(rootView, id);
      if (facebookItbv == null) {
        break missingId;
      }

      id = R.id.googleItbv;
      ImageTextButtonView googleItbv = ViewBindings.findChildViewById(rootView, id);
      if (googleItbv == null) {
        break missingId;
      }

      id = R.id.indicator;
      SimpleRectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_register_back;
      ImageView ivRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterBack == null) {
        break missingId;
      }

      id = R.id.loginItbv;
      ImageTextButtonView loginItbv = ViewBindings.findChildViewById(rootView, id);
      if (loginItbv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvToRegister;
      TextView tvToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegister == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new ActivityLoginHomeNewBinding((NestedScrollView) rootView, banner, createNewAccount,
          facebookItbv, googleItbv, indicator, ivRegisterBack, loginItbv, tvAgree, tvLanguage,
          tvToRegister);
    }
    // Turns the integer id left by the failed lookup into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

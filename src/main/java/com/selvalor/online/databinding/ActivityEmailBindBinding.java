/*
 * Binds the email binding layout, a LinearLayout root with input fields, buttons, a country row
 * and a progress area, to final typed fields. Either inflate overload creates the tree and calls
 * bind. bind checks every required id in a fixed order and then builds the holder through the
 * constructor. A missing view ends binding at the first absent id with a NullPointerException that
 * names it, so an instance exists only when all those lookups succeeded. getRoot returns the
 * LinearLayout root for use as the screen's content.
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
import com.selvalor.online.widget.CustomizeEditText;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEmailBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomizeEditText etEmailChangeEmail;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ImageView ivBindEmailCountry;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivRegisterBack;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RoundedImageView rivTimeZone;

  @NonNull
  public final ConstraintLayout rlCountryView;

  @NonNull
  public final SuperTextView stvBindEmail;

  @NonNull
  public final SuperTextView stvInviteCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimeZoneName;

  @NonNull
  public final TextView tvTimeZoneTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class under view_invite_code satisfies the lookup and no
   * cast can fail for it.
   */
  @NonNull
  public final View viewInviteCode;

  /**
   * Arguments are positional, and several share a type: three ImageView, two SuperTextView and
   * four TextView parameters. A swapped pair compiles but binds the wrong views, so bind's
   * argument order must match.
   */
  public ActivityEmailBindBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeEditText etEmailChangeEmail, @NonNull EditText etInviteCode,
      @NonNull ImageView ivBindEmailCountry, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivRegisterBack, @NonNull LinearLayout llProgress,
      @NonNull RoundedImageView rivTimeZone, @NonNull ConstraintLayout rlCountryView,
      @NonNull SuperTextView stvBindEmail, @NonNull SuperTextView stvInviteCode,
      @NonNull TextView tvContent, @NonNull TextView tvTimeZoneName,
      @NonNull TextView tvTimeZoneTitle, @NonNull TextView tvTitle, @NonNull View viewInviteCode) {
    this.rootView = rootView;
    this.etEmailChangeEmail = etEmailChangeEmail;
    this.etInviteCode = etInviteCode;
    this.ivBindEmailCountry = ivBindEmailCountry;
    this.ivCustomerService = ivCustomerService;
    this.ivRegisterBack = ivRegisterBack;
    this.llProgress = llProgress;
    this.rivTimeZone = rivTimeZone;
    this.rlCountryView = rlCountryView;
    this.stvBindEmail = stvBindEmail;
    this.stvInviteCode = stvInviteCode;
    this.tvContent = tvContent;
    this.tvTimeZoneName = tvTimeZoneName;
    this.tvTimeZoneTitle = tvTimeZoneTitle;
    this.tvTitle = tvTitle;
    this.viewInviteCode = viewInviteCode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater size the root for that container
    // while the root stays detached until the addView below.
    View root = inflater.inflate(R.layout.activity_email_bind, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out past the return with id holding the id just tried, so the
    // exception names the first missing view in this order. If iv_register_back and tvTitle are
    // both absent, the message names iv_register_back.
    missingId: {
      id = R.id.et_email_change_email;
      // The generic lookup casts to the declared local type, so a view of another class at this id
      // throws ClassCastException here rather than the missing-view exception.
      CustomizeEditText etEmailChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmailChangeEmail == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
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

      id = R.id.iv_register_back;
      ImageView ivRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterBack == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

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

      id = R.id.stv_bind_email;
      SuperTextView stvBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (stvBindEmail == null) {
        break missingId;
      }

      id = R.id.stv_invite_code;
      SuperTextView stvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (stvInviteCode == null) {
        break missingId;
      }

      // This id must be present as a NestedScrollView; if it is absent, bind throws before the
      // constructor is reached.
      id = R.id.totalNestedScrollView;
      NestedScrollView totalNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (totalNestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_register_title is checked here the same way, so a layout lacking it fails binding.
      id = R.id.tv_register_title;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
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

      // The tvTitle field comes from the id tvTitle, a different id from tv_register_title above,
      // and both ids must be present.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_invite_code;
      View viewInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityEmailBindBinding((LinearLayout) rootView, etEmailChangeEmail, etInviteCode,
          ivBindEmailCountry, ivCustomerService, ivRegisterBack, llProgress, rivTimeZone,
          rlCountryView, stvBindEmail, stvInviteCode, tvContent, tvTimeZoneName, tvTimeZoneTitle,
          tvTitle, viewInviteCode);
    }
    // Only reached through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

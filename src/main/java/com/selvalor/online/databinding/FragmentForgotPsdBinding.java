/*
 * Inflates the fragment_forgot_psd layout, whose root is a LinearLayout, and exposes ten of its
 * child views as typed fields. Both inflate overloads go through bind. bind looks up fifteen
 * children by id in a fixed order and builds the instance only when every one is found. The first
 * absent child stops the search and produces a NullPointerException carrying that child's resource
 * name. Five of the looked-up views are kept in no field, yet a missing one still fails the bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.ClearEditText;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fragment_forgot_psd 的 viewBinding
 */
public final class FragmentForgotPsdBinding implements ViewBinding {
  /**
   * Unlike the SmartRefreshLayout-rooted bindings here, this root is a LinearLayout, and no second
   * field refers to it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etForgotEmail;

  @NonNull
  public final EditText etForgotPhone;

  @NonNull
  public final TextView inputStateTv;

  @NonNull
  public final ImageView ivTimeZone;

  @NonNull
  public final RoundedImageView rivTimeZone;

  @NonNull
  public final RelativeLayout rlForgotEmail;

  @NonNull
  public final RelativeLayout rlForgotPhone;

  @NonNull
  public final SuperTextView stvForgot;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Assigns without checks. The two EditText, the two RelativeLayout and the trailing two TextView
   * parameters sit next to others of the same type, so a transposed call still compiles.
   */
  public FragmentForgotPsdBinding(@NonNull LinearLayout rootView, @NonNull EditText etForgotEmail,
      @NonNull EditText etForgotPhone, @NonNull TextView inputStateTv,
      @NonNull ImageView ivTimeZone, @NonNull RoundedImageView rivTimeZone,
      @NonNull RelativeLayout rlForgotEmail, @NonNull RelativeLayout rlForgotPhone,
      @NonNull SuperTextView stvForgot, @NonNull TextView tvPhone, @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.etForgotEmail = etForgotEmail;
    this.etForgotPhone = etForgotPhone;
    this.inputStateTv = inputStateTv;
    this.ivTimeZone = ivTimeZone;
    this.rivTimeZone = rivTimeZone;
    this.rlForgotEmail = rlForgotEmail;
    this.rlForgotPhone = rlForgotPhone;
    this.stvForgot = stvForgot;
    this.tvPhone = tvPhone;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not the parent; bind needs that root
    // for its child lookups and its LinearLayout cast.
    View root = inflater.inflate(R.layout.fragment_forgot_psd, parent, false);
    // Passing true requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPsdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned before each search, so after a break it holds the absent view's id.
    // Example: if llEdit is missing, the four lookups before it succeed and the message names
    // llEdit.
    missingId: {
      id = R.id.etForgotEmail;
      EditText etForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (etForgotEmail == null) {
        break missingId;
      }

      id = R.id.etForgotPhone;
      EditText etForgotPhone = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPhone == null) {
        break missingId;
      }

      id = R.id.inputStateTv;
      TextView inputStateTv = ViewBindings.findChildViewById(rootView, id);
      if (inputStateTv == null) {
        break missingId;
      }

      id = R.id.ivTimeZone;
      ImageView ivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZone == null) {
        break missingId;
      }

      id = R.id.llEdit;
      // llEdit is required but stored in no field; the same holds for stateTv, tvEmailContent,
      // tvEmailLimit and tvSend below.
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rivTimeZone;
      RoundedImageView rivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZone == null) {
        break missingId;
      }

      id = R.id.rlForgotEmail;
      RelativeLayout rlForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlForgotEmail == null) {
        break missingId;
      }

      id = R.id.rlForgotPhone;
      RelativeLayout rlForgotPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlForgotPhone == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.stvForgot;
      SuperTextView stvForgot = ViewBindings.findChildViewById(rootView, id);
      if (stvForgot == null) {
        break missingId;
      }

      id = R.id.tvEmailContent;
      // Typed as ClearEditText, so if a view of another class carries this id, this assignment
      // fails with ClassCastException rather than with the missing-id message.
      ClearEditText tvEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailContent == null) {
        break missingId;
      }

      id = R.id.tvEmailLimit;
      TextView tvEmailLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLimit == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSend;
      SuperTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new FragmentForgotPsdBinding((LinearLayout) rootView, etForgotEmail, etForgotPhone,
          inputStateTv, ivTimeZone, rivTimeZone, rlForgotEmail, rlForgotPhone, stvForgot, tvPhone,
          tvTimeZone);
    }
    // Runs only after a break; getResourceName gives the package:type/entry name for the id, which
    // is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_login_phone to typed fields. Its LinearLayout root holds an EditText and a
 * CustomizeEditText for input, a status TextView, a RelativeLayout, and a row made of a
 * LinearLayout, a RoundedImageView and a TextView. inflate inflates the layout and calls bind.
 * bind checks eight IDs in order and either builds the binding or throws an exception naming the
 * first one that is absent.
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
import com.selvalor.online.widget.CustomizeEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain EditText, while etLoginPsd is a CustomizeEditText, so the two fields expose
   * different APIs.
   */
  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final CustomizeEditText etLoginPsd;

  @NonNull
  public final TextView inputLoginPhoneStateTv;

  @NonNull
  public final LinearLayout llTimeZone;

  /**
   * Typed as RoundedImageView, so callers get that class's API and not just an ImageView's.
   */
  @NonNull
  public final RoundedImageView rivTimeZone;

  @NonNull
  public final RelativeLayout rlLoginPhone;

  @NonNull
  public final TextView tvTimeZone;

  public FragmentLoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etLoginPhone,
      @NonNull CustomizeEditText etLoginPsd, @NonNull TextView inputLoginPhoneStateTv,
      @NonNull LinearLayout llTimeZone, @NonNull RoundedImageView rivTimeZone,
      @NonNull RelativeLayout rlLoginPhone, @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPsd = etLoginPsd;
    this.inputLoginPhoneStateTv = inputLoginPhoneStateTv;
    this.llTimeZone = llTimeZone;
    this.rivTimeZone = rivTimeZone;
    this.rlLoginPhone = rlLoginPhone;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; the first null breaks out with id holding that view's ID,
    // and the later checks are skipped.
    missingId: {
      id = R.id.etLoginPhone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.etLoginPsd;
      CustomizeEditText etLoginPsd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPsd == null) {
        break missingId;
      }

      id = R.id.inputLoginPhoneStateTv;
      TextView inputLoginPhoneStateTv = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginPhoneStateTv == null) {
        break missingId;
      }

      id = R.id.ivTimeZone;
      ImageView ivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZone == null) {
        break missingId;
      }

      id = R.id.llTimeZone;
      LinearLayout llTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (llTimeZone == null) {
        break missingId;
      }

      id = R.id.rivTimeZone;
      RoundedImageView rivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZone == null) {
        break missingId;
      }

      id = R.id.rlLoginPhone;
      RelativeLayout rlLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginPhone == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new FragmentLoginPhoneBinding((LinearLayout) rootView, etLoginPhone, etLoginPsd,
          inputLoginPhoneStateTv, llTimeZone, rivTimeZone, rlLoginPhone, tvTimeZone);
    }
    // Turns the numeric ID of the failed lookup into its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the popup_change_binding_verify layout, exposing a title and three rows (email, phone,
 * password), each as a LinearLayout container plus a SuperTextView. inflate creates the view tree
 * and passes its root to bind. bind resolves seven IDs in a fixed order, throws on the first one
 * missing, and otherwise builds the binding. Every field is final and set once.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupChangeBindingVerifyBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by llEmail. emailText is a separate lookup of tvEmail anywhere under the root, so
   * nothing here checks that the text sits inside this container; the phone and password pairs
   * work the same way.
   */
  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final SuperTextView emailText;

  @NonNull
  public final SuperTextView phoneText;

  @NonNull
  public final SuperTextView passwordText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes views already resolved and null-checked by bind.
   */
  public PopupChangeBindingVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailLayout, @NonNull LinearLayout phoneLayout,
      @NonNull LinearLayout passwordLayout, @NonNull SuperTextView emailText,
      @NonNull SuperTextView phoneText, @NonNull SuperTextView passwordText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.passwordText = passwordText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeBindingVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeBindingVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.popup_change_binding_verify, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeBindingVerifyBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order: the three containers, then the three texts, then the
    // title. If only tvPsd is missing, the first five pass, id holds R.id.tvPsd, and tvTitle is
    // never checked.
    missingId: {
      id = R.id.llEmail;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.llPsd;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      SuperTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      SuperTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tvPsd;
      SuperTextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopupChangeBindingVerifyBinding((LinearLayout) rootView, emailLayout, phoneLayout,
          passwordLayout, emailText, phoneText, passwordText, titleText);
    }
    // The message names only the first missing view, resolved from id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

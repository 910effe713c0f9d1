/*
 * Binds the card-binding result layout, a header bar plus a confirm text view, to typed
 * references. inflate builds activity_bind_card_result and hands the root to bind. bind checks
 * both children and either throws naming the first missing id or returns the binding.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.library_base.widget.component.HeaderBar;
import com.meltelor.module_security.R;

public final class ActivityBindCardResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final TextView tvConfirm;

  public ActivityBindCardResultBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root while still using parent for layout
    // params. Passing attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_bind_card_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCardResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // header_bar is checked before tv_confirm, so if both are absent the message names header_bar.
    missingId: {
      id = R.id.header_bar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityBindCardResultBinding((LinearLayout) rootView, headerBar, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

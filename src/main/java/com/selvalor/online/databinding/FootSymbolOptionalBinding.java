/*
 * Binds the foot_symbol_optional layout, whose root is a ConstraintLayout, after confirming that
 * three required descendants exist. inflate builds the view with an optional parent and passes it
 * to bind; bind checks each id in turn and keeps only the root in the returned object.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class FootSymbolOptionalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FootSymbolOptionalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FootSymbolOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootSymbolOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the view exactly once;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.foot_symbol_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootSymbolOptionalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Checks run in a fixed order and stop at the first gap: if fl_symbol_optional exists but
    // iv_symbol_optional does not, id still holds R.id.iv_symbol_optional when the break fires,
    // and tv_symbol_optional is never checked.
    missingId: {
      id = R.id.fl_symbol_optional;
      FrameLayout flSymbolOptional = ViewBindings.findChildViewById(rootView, id);
      if (flSymbolOptional == null) {
        break missingId;
      }

      id = R.id.iv_symbol_optional;
      ImageView ivSymbolOptional = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolOptional == null) {
        break missingId;
      }

      id = R.id.tv_symbol_optional;
      TextView tvSymbolOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolOptional == null) {
        break missingId;
      }

      return new FootSymbolOptionalBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

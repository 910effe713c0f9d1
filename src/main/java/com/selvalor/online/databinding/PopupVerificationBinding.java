/*
 * Binds the popup_verification layout, keeping only its LinearLayout root. inflate creates the
 * tree and passes it to bind. bind still requires a child with ID flVerification before it returns
 * a binding.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PopupVerificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind throws if flVerification is absent under the root. That child is a precondition for
   * binding, but the constructor takes only the root, so no field refers to it.
   */
  @NonNull
  public static PopupVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flVerification;
      LinearLayout flVerification = ViewBindings.findChildViewById(rootView, id);
      if (flVerification == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupVerificationBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a LinearLayout popup whose one required child is the TextView with ID tv_popup_password.
 * bind looks that child up and throws NullPointerException naming the ID if it is absent.
 * Otherwise it casts the root to LinearLayout and returns the binding.
 */
package com.selvalor.online.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView passwordText;

  private PopupPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView passwordText) {
    this.rootView = rootView;
    this.passwordText = passwordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_popup_password;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      return new PopupPasswordBinding((LinearLayout) rootView, passwordText);
    }
    // The ID is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

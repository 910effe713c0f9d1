/*
 * Binds the popup_activation_success layout to a view binding that exposes its LinearLayout root
 * and one TextView child found by the close_activation id. inflate creates the tree and delegates
 * to bind. bind throws with the id's resource name if that child is absent; otherwise it builds
 * the binding, so closeActivationView is non-null afterwards.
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

public final class PopupActivationSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under the id close_activation.
   */
  @NonNull
  public final TextView closeActivationView;

  public PopupActivationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeActivationView) {
    this.rootView = rootView;
    this.closeActivationView = closeActivationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives the LinearLayout and not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_activation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PopupActivationSuccessBinding.bind(root);
  }

  @NonNull
  public static PopupActivationSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_activation;
      TextView closeActivationView = ViewBindings.findChildViewById(rootView, id);
      if (closeActivationView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new PopupActivationSuccessBinding((LinearLayout) rootView, closeActivationView);
    }
    // With a single lookup, id here is always close_activation, so the message ends in
    // id/close_activation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

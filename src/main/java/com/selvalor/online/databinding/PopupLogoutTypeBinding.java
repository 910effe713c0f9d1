/*
 * Gives typed access to the popup_logout_type layout, whose LinearLayout root contains one
 * TagFlowLayout. Both inflate overloads end in bind, which resolves that single child by id and
 * throws if it is absent, so an instance never holds a null.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopupLogoutTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout logoutFlowLayout;

  public PopupLogoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout logoutFlowLayout) {
    this.rootView = rootView;
    this.logoutFlowLayout = logoutFlowLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLogoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the manual add below is the
    // only step that attaches the root.
    View root = inflater.inflate(R.layout.popup_logout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLogoutTypeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tflLogout;
      TagFlowLayout logoutFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutFlowLayout == null) {
        break missingId;
      }

      return new PopupLogoutTypeBinding((LinearLayout) rootView, logoutFlowLayout);
    }
    // Reached only through the break above; id still holds the failed lookup, so the message names
    // that resource, here tflLogout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

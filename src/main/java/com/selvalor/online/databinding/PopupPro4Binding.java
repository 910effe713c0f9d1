/*
 * Inflates popup_pro4 and exposes its root and the single view under R.id.jump; both inflate
 * overloads finish in bind, which fails with NullPointerException naming jump when that view is
 * absent.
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

public final class PopupPro4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jump;

  private PopupPro4Binding(@NonNull LinearLayout rootView, @NonNull TextView jump) {
    this.rootView = rootView;
    this.jump = jump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPro4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPro4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_pro4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPro4Binding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labelled block can only break with id at R.id.jump, so that is the only
    // name the error can carry.
    missingId: {
      id = R.id.jump;
      TextView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      return new PopupPro4Binding((LinearLayout) rootView, jump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

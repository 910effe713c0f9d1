/*
 * Inflates popup_recharge_retain and exposes its root, an image and three text views as final
 * fields. Both inflate overloads end in bind, which looks the four views up by id in declaration
 * order, constructs the instance only if all are present, and otherwise throws
 * NullPointerException with the first missing id's resource name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupRechargeRetainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView, so a view of another class under R.id.ivRetain fails the generic lookup's
   * assignment with ClassCastException.
   */
  @NonNull
  public final ImageView ivRetain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAgain;

  private PopupRechargeRetainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRetain, @NonNull TextView tvContent, @NonNull TextView tvAction, @NonNull TextView tvAgain) {
    this.rootView = rootView;
    this.ivRetain = ivRetain;
    this.tvContent = tvContent;
    this.tvAction = tvAction;
    this.tvAgain = tvAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRechargeRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRechargeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the layout root as the returned view; addView attaches
    // it afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_recharge_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRechargeRetainBinding bind(@NonNull View rootView) {
    int id;
    // If tvAction is missing, ivRetain and tvContent are found first and the error then names
    // tvAction; tvAgain is not checked.
    missingId: {
      id = R.id.ivRetain;
      ImageView ivRetain = ViewBindings.findChildViewById(rootView, id);
      if (ivRetain == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout for this cast.
      return new PopupRechargeRetainBinding((LinearLayout) rootView, ivRetain, tvContent, tvAction, tvAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates popup_pro_welcome and gathers its root, four text views, a checkbox and a button into
 * final fields. Both inflate overloads pass the inflated root to bind, which fetches the six
 * children in declaration order and constructs the instance only after all are found; the first
 * missing id stops the sequence and is reported by resource name in a NullPointerException.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupProWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvNotHint;

  /**
   * Typed CheckBox, so the view under R.id.cbNotHint must be a CheckBox or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox cbNotHint;

  @NonNull
  public final Button btnClose;

  private PopupProWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvGoSetting, @NonNull TextView tvNotHint, @NonNull CheckBox cbNotHint, @NonNull Button btnClose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvGoSetting = tvGoSetting;
    this.tvNotHint = tvNotHint;
    this.cbNotHint = cbNotHint;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent, when given, only shapes
    // its layout params, and manual attachment needs it non-null.
    View root = inflater.inflate(R.layout.popup_pro_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if tvGoSetting and btnClose are both missing, the break after
    // tvGoSetting fires first and btnClose is never looked up.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGoSetting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tvNotHint;
      TextView tvNotHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHint == null) {
        break missingId;
      }

      id = R.id.cbNotHint;
      CheckBox cbNotHint = ViewBindings.findChildViewById(rootView, id);
      if (cbNotHint == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a top element other than LinearLayout ends in
      // ClassCastException.
      return new PopupProWelcomeBinding((LinearLayout) rootView, tvTitle, tvContent, tvGoSetting, tvNotHint, cbNotHint, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

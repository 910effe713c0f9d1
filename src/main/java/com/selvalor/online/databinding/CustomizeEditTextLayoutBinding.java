/*
 * Binds the customize_edit_text_layout view tree into one object with a final field per view,
 * built around a RelativeLayout root that holds an edit field and two image views. Inflation goes
 * through inflate, which hands the created root to bind. Bind checks four children in a fixed
 * order and stops at the first one that is absent. The section field is not a separate child but
 * the root itself under a second name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class CustomizeEditTextLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEye;

  /**
   * When built by bind, section and rootView refer to the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout section;

  /**
   * Stores the views as given and checks nothing; bind is the route that ensures each view was
   * actually found under the root.
   */
  public CustomizeEditTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull ImageView ivClose, @NonNull ImageView ivEye,
      @NonNull RelativeLayout section) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.section = section;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizeEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizeEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching waits for the
    // attachToParent check.
    View root = inflater.inflate(R.layout.customize_edit_text_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizeEditTextLayoutBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ll;
      // The ll child must exist for bind to succeed, yet it is not stored in any field of the
      // binding.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The root is cast here for section and again for rootView; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout section = (RelativeLayout) rootView;

      return new CustomizeEditTextLayoutBinding((RelativeLayout) rootView, editText, ivClose, ivEye,
          section);
    }
    // With ivEye missing, for example, id still holds R.id.ivEye, so the message ends with the
    // resource name of ivEye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

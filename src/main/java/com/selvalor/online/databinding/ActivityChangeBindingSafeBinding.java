/*
 * Binds the activity_change_binding_safe layout, holding its button and three text views alongside
 * the root LinearLayout. inflate creates the tree and passes it to bind. bind checks each required
 * id in turn and either throws on the first one absent or builds the binding through the
 * constructor.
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
import com.coorchice.library.SuperTextView;

public final class ActivityChangeBindingSafeBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout must have a LinearLayout as its root
   * element.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView accountBindingButton;

  @NonNull
  public final TextView changeBindingText;

  @NonNull
  public final TextView changeBindingNumText;

  @NonNull
  public final TextView changeBindingTitle;

  /**
   * Stores the views as passed. Only bind verifies that each one was found.
   */
  public ActivityChangeBindingSafeBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView accountBindingButton, @NonNull TextView changeBindingText,
      @NonNull TextView changeBindingNumText, @NonNull TextView changeBindingTitle) {
    this.rootView = rootView;
    this.accountBindingButton = accountBindingButton;
    this.changeBindingText = changeBindingText;
    this.changeBindingNumText = changeBindingNumText;
    this.changeBindingTitle = changeBindingTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent supplied, the root receives no parent-derived layout params at inflation time.
   */
  @NonNull
  public static ActivityChangeBindingSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise parent.addView is
   * called.
   */
  @NonNull
  public static ActivityChangeBindingSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the root view itself, with layout params
    // built from parent.
    View root = inflater.inflate(R.layout.activity_change_binding_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four ids in order. The first one not found breaks the block, and the id still
   * holding its value is reported.
   */
  @NonNull
  public static ActivityChangeBindingSafeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stv_account_binding;
      SuperTextView accountBindingButton = ViewBindings.findChildViewById(rootView, id);
      if (accountBindingButton == null) {
        break missingId;
      }

      id = R.id.tv_change_binding;
      TextView changeBindingText = ViewBindings.findChildViewById(rootView, id);
      if (changeBindingText == null) {
        break missingId;
      }

      id = R.id.tv_change_binding_num;
      TextView changeBindingNumText = ViewBindings.findChildViewById(rootView, id);
      if (changeBindingNumText == null) {
        break missingId;
      }

      id = R.id.tv_change_binding_title;
      TextView changeBindingTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeBindingTitle == null) {
        break missingId;
      }

      // Only reached once all four lookups succeeded. Returning here skips the exception below.
      return new ActivityChangeBindingSafeBinding((LinearLayout) rootView, accountBindingButton,
          changeBindingText, changeBindingNumText, changeBindingTitle);
    }
    // Resolves the failing id to its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

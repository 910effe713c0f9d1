/*
 * Binds popup_follow, a LinearLayout popup with a title, a content text, and two SuperTextView
 * buttons for cancel and confirm. inflate passes the inflated root to bind. bind resolves the four
 * children and either builds the binding or throws an exception naming the first missing id.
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

public final class PopupFollowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.stvCancel. The field names here differ from the resource ids: confirmButton
   * comes from stvConfirm, content from tvContent, and title from tvTitle.
   */
  @NonNull
  public final SuperTextView cancelButton;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  public PopupFollowBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView cancelButton,
      @NonNull SuperTextView confirmButton, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the popup's own root; the addView below attaches it by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFollowBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cancel, confirm, content, then title. For example, if only tvContent is absent,
    // both buttons are found, then the break leaves id as R.id.tvContent.
    missingId: {
      id = R.id.stvCancel;
      SuperTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopupFollowBinding((LinearLayout) rootView, cancelButton, confirmButton, content,
          title);
    }
    // The message carries the full resource name of the id that failed, such as one ending in
    // id/stvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

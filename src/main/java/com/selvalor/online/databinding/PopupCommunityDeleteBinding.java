/*
 * Binds the popup_community_delete layout, exposing its root LinearLayout and the stvCancel view
 * as fields. inflate builds the view tree from the layout and passes it to bind. bind requires
 * five children by id, in a fixed order, before it builds the binding, and throws for the first
 * one it cannot find.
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

public final class PopupCommunityDeleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvCancel;

  public PopupCommunityDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComplaints, @NonNull LinearLayout llDelete,
      @NonNull SuperTextView stvCancel, @NonNull TextView tvComplaints, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.stvCancel = stvCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommunityDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the returned root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommunityDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_community_delete, parent, false);
    // A true attachToParent needs a non-null parent; the root is added only after inflation,
    // carrying layout params made from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommunityDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // All five ids must be found, including those that get no field of their own; a layout
      // lacking both llDelete and tvDelete reports llDelete, since it is checked first.
      id = R.id.llComplaints;
      LinearLayout llComplaints = ViewBindings.findChildViewById(rootView, id);
      if (llComplaints == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.tvComplaints;
      TextView tvComplaints = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaints == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new PopupCommunityDeleteBinding((LinearLayout) rootView, llComplaints, llDelete,
          stvCancel, tvComplaints, tvDelete);
    }
    // getResourceName turns the numeric id into its full package-qualified name, such as
    // com.selvalor.online:id/llDelete, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the no-action close-position popup layout. inflate expands
 * R.layout.popup_close_position_no_action and passes the root to bind. bind requires four child
 * IDs to be present and builds the binding from the root, stvAction1 and tvPositionTitle. If any
 * of the four is absent, bind throws, naming the first one not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupClosePositionNoActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView stvAction1;

  @NonNull
  public final TextView tvPositionTitle;

  public PopupClosePositionNoActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView stvAction1, @NonNull TextView tvPositionTitle) {
    this.rootView = rootView;
    this.stvAction1 = stvAction1;
    this.tvPositionTitle = tvPositionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClosePositionNoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClosePositionNoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root, then added to
    // parent by hand when requested. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.popup_close_position_no_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClosePositionNoActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // All four lookups must succeed, and they run in this order. The first null leaves the block
    // with id set to that lookup's ID.
    missingId: {
      id = R.id.ivCloseHand;
      ImageView ivCloseHand = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHand == null) {
        break missingId;
      }

      id = R.id.llPositionInfo;
      LinearLayout llPositionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPositionInfo == null) {
        break missingId;
      }

      id = R.id.stvAction1;
      SuperTextView stvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (stvAction1 == null) {
        break missingId;
      }

      id = R.id.tvPositionTitle;
      TextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout root is another
      // type.
      return new PopupClosePositionNoActionBinding((ConstraintLayout) rootView, stvAction1,
          tvPositionTitle);
    }
    // The explicit NullPointerException fails at bind time with a readable resource name, instead
    // of failing later on a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

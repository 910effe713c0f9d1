/*
 * Binds the deal popup layout: a FrameLayout root holding one required TextView, which the binding
 * exposes as txtContent. The inflate overloads build the tree and call bind. bind casts the root
 * first, then looks for the text child, and either returns both or throws with that id's resource
 * name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class LayoutDealPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the single child held by the binding, found by id under the root during bind.
   */
  @NonNull
  public final TextView txtContent;

  public LayoutDealPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout params without
    // attaching it. Any attaching happens just after.
    View root = inflater.inflate(R.layout.layout_deal_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealPopupBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type throws ClassCastException even
    // when txtContent is present.
    FrameLayout layout = (FrameLayout) rootView;

    // Leaves the block with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new LayoutDealPopupBinding(layout, txtContent);
    }
    // Control reaches this point only when txtContent was not found, so id always holds
    // R.id.txtContent here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

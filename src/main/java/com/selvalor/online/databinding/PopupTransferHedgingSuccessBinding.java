/*
 * Gives typed access to the popup_transfer_hedging_success layout, with an ImageView, a
 * SuperTextView and two TextViews under a LinearLayout root. inflate builds the tree and passes
 * its root to bind, optionally adding it to a parent first. bind confirms that each of the four
 * children exists before constructing the binding. A missing child ends in an exception naming it.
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
import com.coorchice.library.SuperTextView;

/**
 * getRoot returns the same LinearLayout that bind received, so the fields and the root always
 * belong to one tree.
 */
public final class PopupTransferHedgingSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public PopupTransferHedgingSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull SuperTextView stvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.stvConfirm = stvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTransferHedgingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTransferHedgingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation time; the root joins the parent
    // solely through the addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_transfer_hedging_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTransferHedgingSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so every break leaves id naming exactly the view
    // that came back null.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Success needs all four lookups to return non-null, plus a root that can be cast to
      // LinearLayout.
      return new PopupTransferHedgingSuccessBinding((LinearLayout) rootView, ivIcon, stvConfirm,
          tvContent, tvTitle);
    }
    // getResourceName turns the int ID into a readable name such as com.selvalor.online:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popup_is_ugc layout, rooted at a FrameLayout, to five typed fields: tips and title
 * texts, a SuperTextView confirm, a ugc text and an agree CheckBox. inflate creates the root and
 * passes it to bind. bind resolves every child by id and throws on the first one absent, so a
 * returned binding never holds a null view.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.selvalor.online.R;

public final class PopupIsUgcBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is private and reached through getRoot, which returns it
   * typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The lookup result is assigned without a type check, so a view of another class under this id
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvUgc;

  @NonNull
  public final CheckBox cbAgree;

  private PopupIsUgcBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull SuperTextView stvConfirm, @NonNull TextView tvUgc, @NonNull CheckBox cbAgree) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.stvConfirm = stvConfirm;
    this.tvUgc = tvUgc;
    this.cbAgree = cbAgree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIsUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIsUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the FrameLayout root rather than parent.
    View root = inflater.inflate(R.layout.popup_is_ugc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIsUgcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTips;
      // findChildViewById searches the root's children, not the root itself, so an id set on the
      // root would not be found.
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvUgc;
      TextView tvUgc = ViewBindings.findChildViewById(rootView, id);
      if (tvUgc == null) {
        break missingId;
      }

      // cbAgree is checked last, so its absence is reported only when the four views before it
      // exist.
      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      // The cast matches getRoot's return type; any other root type throws here.
      return new PopupIsUgcBinding((FrameLayout) rootView, tvTips, tvTitle, stvConfirm, tvUgc, cbAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

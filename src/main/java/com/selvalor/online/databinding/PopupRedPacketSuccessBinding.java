/*
 * Binds the popup_red_packet_success layout to ten typed fields: a close image, a money row, two
 * SuperTextViews and five TextViews, under a FrameLayout root. Callers either inflate through one
 * of the two inflate overloads or hand an existing view tree to bind. Both paths finish in bind.
 * Bind looks up the nine children in a fixed order and constructs the holder only if every one is
 * found. Any absent child stops the chain, and a NullPointerException is raised that carries that
 * child's resource name. Apart from those references the holder keeps no state.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupRedPacketSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRedPacketMoney;

  @NonNull
  public final SuperTextView stvRedPacketButton;

  @NonNull
  public final SuperTextView stvRedPacketCount;

  @NonNull
  public final TextView tvRedPacketButton;

  @NonNull
  public final TextView tvRedPacketContent;

  @NonNull
  public final TextView tvRedPacketMoney;

  @NonNull
  public final TextView tvRedPacketTitle;

  @NonNull
  public final TextView tvRedPacketType;

  public PopupRedPacketSuccessBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llRedPacketMoney, @NonNull SuperTextView stvRedPacketButton,
      @NonNull SuperTextView stvRedPacketCount, @NonNull TextView tvRedPacketButton,
      @NonNull TextView tvRedPacketContent, @NonNull TextView tvRedPacketMoney,
      @NonNull TextView tvRedPacketTitle, @NonNull TextView tvRedPacketType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRedPacketMoney = llRedPacketMoney;
    this.stvRedPacketButton = stvRedPacketButton;
    this.stvRedPacketCount = stvRedPacketCount;
    this.tvRedPacketButton = tvRedPacketButton;
    this.tvRedPacketContent = tvRedPacketContent;
    this.tvRedPacketMoney = tvRedPacketMoney;
    this.tvRedPacketTitle = tvRedPacketTitle;
    this.tvRedPacketType = tvRedPacketType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedPacketSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no parent LayoutParams are generated for the root and the
    // caller decides where the popup goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedPacketSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; LayoutParams still come from parent when
    // one is given, and bind then searches only the new subtree.
    View root = inflater.inflate(R.layout.popup_red_packet_success, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent this throws a NullPointerException, so
      // callers that attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedPacketSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each step stores the id before searching, which is what lets the code after the block
      // report the right view; e.g. if ivClose and llRedPacketMoney exist but stvRedPacketButton
      // does not, id is R.id.stvRedPacketButton at the break.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llRedPacketMoney;
      LinearLayout llRedPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacketMoney == null) {
        break missingId;
      }

      id = R.id.stvRedPacketButton;
      SuperTextView stvRedPacketButton = ViewBindings.findChildViewById(rootView, id);
      if (stvRedPacketButton == null) {
        break missingId;
      }

      id = R.id.stvRedPacketCount;
      SuperTextView stvRedPacketCount = ViewBindings.findChildViewById(rootView, id);
      if (stvRedPacketCount == null) {
        break missingId;
      }

      id = R.id.tvRedPacketButton;
      TextView tvRedPacketButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketButton == null) {
        break missingId;
      }

      id = R.id.tvRedPacketContent;
      TextView tvRedPacketContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketContent == null) {
        break missingId;
      }

      id = R.id.tvRedPacketMoney;
      TextView tvRedPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketMoney == null) {
        break missingId;
      }

      id = R.id.tvRedPacketTitle;
      TextView tvRedPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTitle == null) {
        break missingId;
      }

      id = R.id.tvRedPacketType;
      TextView tvRedPacketType = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketType == null) {
        break missingId;
      }

      // Executes only after all nine lookups succeeded, so every field receives a non-null view;
      // the cast throws ClassCastException if the root is some other layout type.
      return new PopupRedPacketSuccessBinding((FrameLayout) rootView, ivClose, llRedPacketMoney,
          stvRedPacketButton, stvRedPacketCount, tvRedPacketButton, tvRedPacketContent,
          tvRedPacketMoney, tvRedPacketTitle, tvRedPacketType);
    }
    // The id is converted to its full resource name for the message; the thrown type is
    // NullPointerException, so callers catching failures from bind must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

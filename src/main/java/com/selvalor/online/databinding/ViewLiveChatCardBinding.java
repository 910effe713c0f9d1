/*
 * Binds the view_live_chat_card layout, whose root is a ConstraintLayout. bind exposes that root
 * twice, as rootView and as contentView, alongside four typed children. inflate creates the tree,
 * optionally adds it to a parent, and calls bind. bind resolves five child ids in order and builds
 * the binding only when each one is found; otherwise it throws a NullPointerException naming the
 * first id that is absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewLiveChatCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWhatsApp;

  public ViewLiveChatCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView ivWhatsApp,
      @NonNull RoundedImageView rivHead, @NonNull TextView tvName, @NonNull TextView tvWhatsApp) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivWhatsApp = ivWhatsApp;
    this.rivHead = rivHead;
    this.tvName = tvName;
    this.tvWhatsApp = tvWhatsApp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveChatCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are made from the root element's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveChatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card root, which bind needs as a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.view_live_chat_card, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveChatCardBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException and not with the missing-view error.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // An absent ivLiveChat stops the bind just as any other absent child would.
      id = R.id.ivLiveChat;
      ImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.rivHead;
      RoundedImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      return new ViewLiveChatCardBinding((ConstraintLayout) rootView, contentView, ivWhatsApp,
          rivHead, tvName, tvWhatsApp);
    }
    // For example, if ivLiveChat, ivWhatsApp and rivHead resolve but tvName does not, id holds
    // R.id.tvName here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

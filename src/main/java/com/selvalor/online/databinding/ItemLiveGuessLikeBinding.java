/*
 * Binds item_live_guess_like, whose LinearLayout root has seven required children: two
 * RoundedImageViews from the roundedimageview library, one ImageView and four TextViews. bind
 * checks them in a fixed order and throws with the first missing resource name. It returns a
 * binding that holds only the root.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveGuessLikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemLiveGuessLikeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the LinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.item_live_guess_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGuessLikeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivHistoryLive;
      // Typed as RoundedImageView, so a plain ImageView with this ID fails the assignment with
      // ClassCastException instead of being reported as missing.
      RoundedImageView ivHistoryLive = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryLive == null) {
        break missingId;
      }

      id = R.id.ivHistoryLiveCount;
      // Unlike the two views around it, this is typed as a plain ImageView, so any ImageView
      // subclass, RoundedImageView included, satisfies the check.
      ImageView ivHistoryLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryLiveCount == null) {
        break missingId;
      }

      id = R.id.ivHistoryLiveIcon;
      RoundedImageView ivHistoryLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryLiveIcon == null) {
        break missingId;
      }

      id = R.id.tvHistoryLiveContent;
      TextView tvHistoryLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLiveContent == null) {
        break missingId;
      }

      id = R.id.tvHistoryLiveCount;
      TextView tvHistoryLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLiveCount == null) {
        break missingId;
      }

      id = R.id.tvHistoryLiveGo;
      TextView tvHistoryLiveGo = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLiveGo == null) {
        break missingId;
      }

      id = R.id.tvHistoryLiveName;
      TextView tvHistoryLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLiveName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a LinearLayout for this cast
      // to succeed.
      return new ItemLiveGuessLikeBinding((LinearLayout) rootView);
    }
    // For example, if tvHistoryLiveGo is absent, the five checks before it pass, id is
    // R.id.tvHistoryLiveGo, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_live_chat_float layout: a FrameLayout root exposed as both rootView and
 * contentView, a RoundedImageView and a SuperTextView. inflate builds the tree and passes it to
 * bind. bind resolves the two children in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewLiveChatFloatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, because bind supplies the cast root for both
   * fields.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final SuperTextView tvName;

  public ViewLiveChatFloatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView, @NonNull RoundedImageView rivHead,
      @NonNull SuperTextView tvName) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rivHead = rivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveChatFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveChatFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns this layout's root together with
    // LayoutParams taken from parent.
    View root = inflater.inflate(R.layout.view_live_chat_float, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveChatFloatBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // Casting the root first means a root that is not a FrameLayout throws ClassCastException
      // before any child lookup runs.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.rivHead;
      RoundedImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      // Here tvName is looked up as a SuperTextView, so the view with that id in this layout must
      // be one.
      SuperTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewLiveChatFloatBinding((FrameLayout) rootView, contentView, rivHead, tvName);
    }
    // If rivHead resolves but tvName does not, id holds R.id.tvName here, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

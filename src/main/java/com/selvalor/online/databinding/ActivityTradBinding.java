/*
 * Binds the trade layout, whose root is a LinearLayout, to typed fields for a ConstraintLayout
 * section, an ImageButton, an ImageView, a TabLayout and two text views. inflate builds the tree
 * from the layout resource and passes the root to bind. bind looks ids up in a fixed order and
 * returns the binding only if all are found; otherwise it throws with the resource name of the
 * first missing id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTradBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout to fill it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested ConstraintLayout, not the root; the root is the LinearLayout above.
   */
  @NonNull
  public final ConstraintLayout clBindingPhone;

  /**
   * An ImageButton rather than an ImageView, so bind needs that class under ibBack.
   */
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivLiveChat;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvBindingPhoneContent;

  @NonNull
  public final TextView tvBindingPhoneTitle;

  /**
   * Stores the root and six views unchecked; bind checks each one before calling this.
   */
  public ActivityTradBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBindingPhone, @NonNull ImageButton ibBack,
      @NonNull ImageView ivLiveChat, @NonNull TabLayout tl,
      @NonNull TextView tvBindingPhoneContent, @NonNull TextView tvBindingPhoneTitle) {
    this.rootView = rootView;
    this.clBindingPhone = clBindingPhone;
    this.ibBack = ibBack;
    this.ivLiveChat = ivLiveChat;
    this.tl = tl;
    this.tvBindingPhoneContent = tvBindingPhoneContent;
    this.tvBindingPhoneTitle = tvBindingPhoneTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout's LinearLayout
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_trad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in this order, so with both ivLiveChat and tl missing, the message names
    // ivLiveChat.
    missingId: {
      id = R.id.clBindingPhone;
      ConstraintLayout clBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (clBindingPhone == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivLiveChat;
      ImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tvBindingPhoneContent;
      TextView tvBindingPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingPhoneContent == null) {
        break missingId;
      }

      id = R.id.tvBindingPhoneTitle;
      TextView tvBindingPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingPhoneTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and the
      // arguments follow the constructor order.
      return new ActivityTradBinding((LinearLayout) rootView, clBindingPhone, ibBack, ivLiveChat, tl,
          tvBindingPhoneContent, tvBindingPhoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

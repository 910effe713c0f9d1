/*
 * Binds the recharge information layout to typed fields. inflate builds the tree from
 * R.layout.activity_recharge_information and hands the root to bind. bind checks nine children by
 * id in a fixed order and builds the binding only if all of them exist; otherwise it throws with
 * the name of the first missing id. The instance holds only final references, and getRoot returns
 * the LinearLayout root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityRechargeInformationBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Set from id clLimit; limitText comes from tvLimit.
   */
  public final ConstraintLayout limitLayout;

  /**
   * Set from id llAreaCode; areaCodeKey comes from tvAreaCodeKey.
   */
  public final LinearLayout areaCodeLayout;

  /**
   * Set from id rivTimeZone, typed as RoundedImageView; timeZoneText comes from tvTimeZone.
   */
  public final RoundedImageView timeZoneImage;

  /**
   * Set from id rvRecharge.
   */
  public final RecyclerView rechargeList;

  /**
   * Set from id stvConfirm; liveChatButton comes from stvLiveChat.
   */
  public final SuperTextView confirmButton;

  public final SuperTextView liveChatButton;

  public final TextView areaCodeKey;

  public final TextView limitText;

  public final TextView timeZoneText;

  /**
   * Arguments are matched by position. Three TextViews and two SuperTextViews share types, so a
   * swap in bind's call would compile yet bind the wrong views.
   */
  public ActivityRechargeInformationBinding(LinearLayout rootView,
      ConstraintLayout limitLayout, LinearLayout areaCodeLayout,
      RoundedImageView timeZoneImage, RecyclerView rechargeList,
      SuperTextView confirmButton, SuperTextView liveChatButton,
      TextView areaCodeKey, TextView limitText, TextView timeZoneText) {
    this.rootView = rootView;
    this.limitLayout = limitLayout;
    this.areaCodeLayout = areaCodeLayout;
    this.timeZoneImage = timeZoneImage;
    this.rechargeList = rechargeList;
    this.confirmButton = confirmButton;
    this.liveChatButton = liveChatButton;
    this.areaCodeKey = areaCodeKey;
    this.limitText = limitText;
    this.timeZoneText = timeZoneText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params from parent but
    // still return the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_recharge_information, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each break jumps past the return to the error path, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.clLimit;
      ConstraintLayout clLimit = ViewBindings.findChildViewById(rootView, id);
      if (clLimit == null) {
        break missingId;
      }

      id = R.id.llAreaCode;
      LinearLayout llAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (llAreaCode == null) {
        break missingId;
      }

      id = R.id.rivTimeZone;
      RoundedImageView rivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZone == null) {
        break missingId;
      }

      id = R.id.rvRecharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvLiveChat;
      SuperTextView stvLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveChat == null) {
        break missingId;
      }

      id = R.id.tvAreaCodeKey;
      TextView tvAreaCodeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCodeKey == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here, after
      // every lookup has passed.
      return new ActivityRechargeInformationBinding((LinearLayout) rootView, clLimit, llAreaCode,
          rivTimeZone, rvRecharge, stvConfirm, stvLiveChat, tvAreaCodeKey, tvLimit, tvTimeZone);
    }
    // Example: if rvRecharge is the first id not found, id is R.id.rvRecharge here even when
    // stvConfirm is also absent, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

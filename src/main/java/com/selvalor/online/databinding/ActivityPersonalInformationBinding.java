/*
 * Holds direct references to the views of the personal information screen so callers can reach
 * them without repeated lookups. inflate builds the view tree from
 * R.layout.activity_personal_information and passes its root to bind, and bind can also be called
 * on a tree the caller already has. bind looks up each required child by id in a fixed order,
 * throws at the first one it cannot find, and otherwise passes the found views to the constructor,
 * which keeps them in final fields. getRoot returns the top FrameLayout that the tree was bound
 * from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.ui.live.liveChat.view.LiveChatCardView;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Unlike the order detail binding, the root here is a FrameLayout and the layout ids are written
 * in the same camel case as the fields.
 */
public final class ActivityPersonalInformationBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so a tree whose top view is another type fails with
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clDemo;

  /**
   * Declared as LinearLayout even though it shares the cl prefix with the ConstraintLayout fields;
   * the field type must match the layout element, not the name.
   */
  @NonNull
  public final LinearLayout clDetails;

  @NonNull
  public final LinearLayout clInvite;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivCertificationArrow;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final ImageView ivPersonalInformationVip;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUid;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipArrow;

  @NonNull
  public final ImageView ivVipPrivileges;

  /**
   * A view class from this app's ui.live.liveChat.view package; the binding holds it like any
   * platform view and does nothing else with it.
   */
  @NonNull
  public final LiveChatCardView liveChatCardView;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * RoundedImageView comes from the makeramen library and is found and cast the same way as the
   * platform ImageViews.
   */
  @NonNull
  public final RoundedImageView rivHead;

  /**
   * Nothing in this binding sets an adapter or layout manager on this RecyclerView; it is handed
   * over as found.
   */
  @NonNull
  public final RecyclerView rvCommonUsed;

  @NonNull
  public final SuperTextView stvCertification;

  @NonNull
  public final SuperTextView stvCoupon;

  @NonNull
  public final SuperTextView stvDemo;

  @NonNull
  public final SuperTextView stvLogin;

  @NonNull
  public final SuperTextView stvVip;

  @NonNull
  public final SuperTextView stvVipGo;

  @NonNull
  public final TextView tvCommonUsed;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLoginContent;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPrivileges;

  /**
   * Only stores the references it is given, with no lookups or checks; bind is the path that
   * supplies only views it has actually found, so direct callers take on that duty.
   */
  public ActivityPersonalInformationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clDemo, @NonNull LinearLayout clDetails,
      @NonNull LinearLayout clInvite, @NonNull ConstraintLayout clLogin, @NonNull ImageView ivBack,
      @NonNull ImageView ivCertification, @NonNull ImageView ivCertificationArrow,
      @NonNull ImageView ivInvite, @NonNull ImageView ivNight,
      @NonNull ImageView ivPersonalInformationVip, @NonNull ImageView ivSetting,
      @NonNull ImageView ivUid, @NonNull ImageView ivVip, @NonNull ImageView ivVipArrow,
      @NonNull ImageView ivVipPrivileges, @NonNull LiveChatCardView liveChatCardView,
      @NonNull LinearLayout llLogin, @NonNull RoundedImageView rivHead,
      @NonNull RecyclerView rvCommonUsed, @NonNull SuperTextView stvCertification,
      @NonNull SuperTextView stvCoupon, @NonNull SuperTextView stvDemo,
      @NonNull SuperTextView stvLogin, @NonNull SuperTextView stvVip,
      @NonNull SuperTextView stvVipGo, @NonNull TextView tvCommonUsed, @NonNull TextView tvCoupon,
      @NonNull TextView tvDemo, @NonNull TextView tvDetails, @NonNull TextView tvInvite,
      @NonNull TextView tvLoginContent, @NonNull TextView tvLoginTitle, @NonNull TextView tvName,
      @NonNull TextView tvUid, @NonNull TextView tvVipName, @NonNull TextView tvVipPrivileges) {
    // Assignments follow the parameter order; many parameters share the TextView or ImageView
    // type, so swapped arguments at a call site compile but bind the wrong views.
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clCoupon = clCoupon;
    this.clDemo = clDemo;
    this.clDetails = clDetails;
    this.clInvite = clInvite;
    this.clLogin = clLogin;
    this.ivBack = ivBack;
    this.ivCertification = ivCertification;
    this.ivCertificationArrow = ivCertificationArrow;
    this.ivInvite = ivInvite;
    this.ivNight = ivNight;
    this.ivPersonalInformationVip = ivPersonalInformationVip;
    this.ivSetting = ivSetting;
    this.ivUid = ivUid;
    this.ivVip = ivVip;
    this.ivVipArrow = ivVipArrow;
    this.ivVipPrivileges = ivVipPrivileges;
    this.liveChatCardView = liveChatCardView;
    this.llLogin = llLogin;
    this.rivHead = rivHead;
    this.rvCommonUsed = rvCommonUsed;
    this.stvCertification = stvCertification;
    this.stvCoupon = stvCoupon;
    this.stvDemo = stvDemo;
    this.stvLogin = stvLogin;
    this.stvVip = stvVip;
    this.stvVipGo = stvVipGo;
    this.tvCommonUsed = tvCommonUsed;
    this.tvCoupon = tvCoupon;
    this.tvDemo = tvDemo;
    this.tvDetails = tvDetails;
    this.tvInvite = tvInvite;
    this.tvLoginContent = tvLoginContent;
    this.tvLoginTitle = tvLoginTitle;
    this.tvName = tvName;
    this.tvUid = tvUid;
    this.tvVipName = tvVipName;
    this.tvVipPrivileges = tvVipPrivileges;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the FrameLayout the constructor received, the same view inflate created or bind was
    // given.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root while attachToRoot false keeps LayoutInflater
    // from adding it, leaving the single addView below to attach it.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout, because it becomes the binding's root after the
   * cast at the end.
   */
  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The label shares its name with the String declared after the block, which Java allows
    // because labels and variables live apart; every break skips the return and reaches the error
    // path with id naming the failed view.
    missingId: {
      // Ids in this layout share the field names exactly, for example R.id.clAccount for
      // clAccount. Assign id before each lookup so the error message names the view that failed.
      id = R.id.clAccount;
      // The generic lookup casts to the local's declared type, so an element with id clAccount of
      // an unrelated class fails here with ClassCastException instead of taking the missing-view
      // path.
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.clCoupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.clDemo;
      ConstraintLayout clDemo = ViewBindings.findChildViewById(rootView, id);
      if (clDemo == null) {
        break missingId;
      }

      id = R.id.clDetails;
      // clDetails and clInvite are looked up as LinearLayout, so the layout must declare them as
      // LinearLayout or a subclass.
      LinearLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.clInvite;
      LinearLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCertification;
      ImageView ivCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivCertification == null) {
        break missingId;
      }

      id = R.id.ivCertificationArrow;
      ImageView ivCertificationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificationArrow == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivDemo;
      ImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivNight;
      ImageView ivNight = ViewBindings.findChildViewById(rootView, id);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.ivPersonalInformationVip;
      ImageView ivPersonalInformationVip = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalInformationVip == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivUid;
      ImageView ivUid = ViewBindings.findChildViewById(rootView, id);
      if (ivUid == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivVipArrow;
      ImageView ivVipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVipArrow == null) {
        break missingId;
      }

      id = R.id.ivVipPrivileges;
      ImageView ivVipPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPrivileges == null) {
        break missingId;
      }

      id = R.id.liveChatCardView;
      // The app's own card view is required like any other child; its absence ends binding with
      // the missing-view exception.
      LiveChatCardView liveChatCardView = ViewBindings.findChildViewById(rootView, id);
      if (liveChatCardView == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.rivHead;
      RoundedImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rvCommonUsed;
      // A RecyclerView is matched by id and type only; its items and state play no part in
      // binding.
      RecyclerView rvCommonUsed = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonUsed == null) {
        break missingId;
      }

      id = R.id.stvCertification;
      SuperTextView stvCertification = ViewBindings.findChildViewById(rootView, id);
      if (stvCertification == null) {
        break missingId;
      }

      id = R.id.stvCoupon;
      SuperTextView stvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (stvCoupon == null) {
        break missingId;
      }

      id = R.id.stvDemo;
      SuperTextView stvDemo = ViewBindings.findChildViewById(rootView, id);
      if (stvDemo == null) {
        break missingId;
      }

      id = R.id.stvLogin;
      SuperTextView stvLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvLogin == null) {
        break missingId;
      }

      id = R.id.stvVip;
      SuperTextView stvVip = ViewBindings.findChildViewById(rootView, id);
      if (stvVip == null) {
        break missingId;
      }

      id = R.id.stvVipGo;
      SuperTextView stvVipGo = ViewBindings.findChildViewById(rootView, id);
      if (stvVipGo == null) {
        break missingId;
      }

      id = R.id.tvCommonUsed;
      TextView tvCommonUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonUsed == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDemo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvLoginContent;
      TextView tvLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginContent == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tvVipPrivileges;
      TextView tvVipPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrivileges == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view; the argument order must match the
      // constructor's parameter list exactly.
      return new ActivityPersonalInformationBinding((FrameLayout) rootView, clAccount, clCoupon,
          clDemo, clDetails, clInvite, clLogin, ivBack, ivCertification, ivCertificationArrow,
          ivInvite, ivNight, ivPersonalInformationVip, ivSetting, ivUid, ivVip, ivVipArrow,
          ivVipPrivileges, liveChatCardView, llLogin, rivHead, rvCommonUsed, stvCertification,
          stvCoupon, stvDemo, stvLogin, stvVip, stvVipGo, tvCommonUsed, tvCoupon, tvDemo, tvDetails,
          tvInvite, tvLoginContent, tvLoginTitle, tvName, tvUid, tvVipName, tvVipPrivileges);
    }
    // getResourceName returns the full name, for example "com.selvalor.online:id/clAccount" if
    // clAccount is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the prefix and the name, for example "Missing required view with
    // ID: com.selvalor.online:id/tvName" when tvName is absent, and it surfaces as
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the invite layout, a FrameLayout root, in one object with a final field for each exposed
 * child view. The children include a Banner from com.youth.banner, a SimpleRectangleIndicator, a
 * NestedScrollView, a ConstraintLayout and many TextViews. Both inflate overloads produce the root
 * view and hand it to bind. bind tries each ID in a fixed sequence and either returns a fully
 * populated binding or throws an exception naming the first ID it could not find. Fields never
 * change after construction.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.SimpleRectangleIndicator;
import com.coorchice.library.SuperTextView;
import com.youth.banner.Banner;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * bind casts the received view to FrameLayout only after every child lookup succeeds, so the
   * layout's root must be that class.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind assigns this lookup to Banner, so the layout must use that widget class under this ID or
   * bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clRebate;

  /**
   * flContainer is a FrameLayout found among the root's descendants; it is never the same view as
   * rootView, because the root itself is not searched.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Typed as SimpleRectangleIndicator from com.selvalor.online.widget; as with Banner, a different
   * class under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final SimpleRectangleIndicator indicator;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTabCenter;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SuperTextView stvRebateSettlement;

  /**
   * The amount fields come in three Key and Value pairs of TextViews, and each of the six is a
   * separate required lookup.
   */
  @NonNull
  public final TextView tvAmountReceivableKey;

  @NonNull
  public final TextView tvAmountReceivableValue;

  @NonNull
  public final TextView tvAmountReceivedKey;

  @NonNull
  public final TextView tvAmountReceivedValue;

  @NonNull
  public final TextView tvAmountToBeAuditedKey;

  @NonNull
  public final TextView tvAmountToBeAuditedValue;

  @NonNull
  public final TextView tvFriendsTab;

  @NonNull
  public final TextView tvMyInfoTab;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvRebateSubTitle;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvToShareSubtitle;

  @NonNull
  public final TextView tvUserRemark;

  /**
   * This field and the two after it are typed as plain View, so bind accepts any widget class
   * under their IDs and fails only if an ID is absent.
   */
  @NonNull
  public final View viewCenterSplitLine;

  @NonNull
  public final View viewInviteDetailClickZone;

  @NonNull
  public final View viewRebateSplitLine;

  /**
   * Takes 26 arguments in field order; most are TextView, so a swapped pair compiles but binds the
   * wrong views, and nothing here checks for null.
   */
  public ActivityInviteBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clRebate, @NonNull FrameLayout flContainer,
      @NonNull SimpleRectangleIndicator indicator, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTabCenter, @NonNull NestedScrollView nsv,
      @NonNull SuperTextView stvRebateSettlement, @NonNull TextView tvAmountReceivableKey,
      @NonNull TextView tvAmountReceivableValue, @NonNull TextView tvAmountReceivedKey,
      @NonNull TextView tvAmountReceivedValue, @NonNull TextView tvAmountToBeAuditedKey,
      @NonNull TextView tvAmountToBeAuditedValue, @NonNull TextView tvFriendsTab,
      @NonNull TextView tvMyInfoTab, @NonNull TextView tvName, @NonNull TextView tvOrderDetail,
      @NonNull TextView tvRebateSubTitle, @NonNull TextView tvRules,
      @NonNull TextView tvToShareSubtitle, @NonNull TextView tvUserRemark,
      @NonNull View viewCenterSplitLine, @NonNull View viewInviteDetailClickZone,
      @NonNull View viewRebateSplitLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.clRebate = clRebate;
    this.flContainer = flContainer;
    this.indicator = indicator;
    this.ivIcon = ivIcon;
    this.ivTabCenter = ivTabCenter;
    this.nsv = nsv;
    this.stvRebateSettlement = stvRebateSettlement;
    this.tvAmountReceivableKey = tvAmountReceivableKey;
    this.tvAmountReceivableValue = tvAmountReceivableValue;
    this.tvAmountReceivedKey = tvAmountReceivedKey;
    this.tvAmountReceivedValue = tvAmountReceivedValue;
    this.tvAmountToBeAuditedKey = tvAmountToBeAuditedKey;
    this.tvAmountToBeAuditedValue = tvAmountToBeAuditedValue;
    this.tvFriendsTab = tvFriendsTab;
    this.tvMyInfoTab = tvMyInfoTab;
    this.tvName = tvName;
    this.tvOrderDetail = tvOrderDetail;
    this.tvRebateSubTitle = tvRebateSubTitle;
    this.tvRules = tvRules;
    this.tvToShareSubtitle = tvToShareSubtitle;
    this.tvUserRemark = tvUserRemark;
    this.viewCenterSplitLine = viewCenterSplitLine;
    this.viewInviteDetailClickZone = viewInviteDetailClickZone;
    this.viewRebateSplitLine = viewRebateSplitLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same FrameLayout given to bind, widened to View for the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root view itself rather than parent; any
    // attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the ID; the null check turns that case into a break.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clRebate;
      ConstraintLayout clRebate = ViewBindings.findChildViewById(rootView, id);
      if (clRebate == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      SimpleRectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRebateNext;
      ImageView ivRebateNext = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateNext == null) {
        break missingId;
      }

      id = R.id.ivTabCenter;
      ImageView ivTabCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCenter == null) {
        break missingId;
      }

      id = R.id.nsv;
      // The result is assigned to NestedScrollView, so another scroll container class under this
      // ID throws ClassCastException instead of breaking out.
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.stvRebateSettlement;
      SuperTextView stvRebateSettlement = ViewBindings.findChildViewById(rootView, id);
      if (stvRebateSettlement == null) {
        break missingId;
      }

      id = R.id.tvAmountReceivableKey;
      TextView tvAmountReceivableKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReceivableKey == null) {
        break missingId;
      }

      id = R.id.tvAmountReceivableValue;
      TextView tvAmountReceivableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReceivableValue == null) {
        break missingId;
      }

      id = R.id.tvAmountReceivedKey;
      TextView tvAmountReceivedKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReceivedKey == null) {
        break missingId;
      }

      id = R.id.tvAmountReceivedValue;
      TextView tvAmountReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReceivedValue == null) {
        break missingId;
      }

      id = R.id.tvAmountToBeAuditedKey;
      TextView tvAmountToBeAuditedKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToBeAuditedKey == null) {
        break missingId;
      }

      id = R.id.tvAmountToBeAuditedValue;
      TextView tvAmountToBeAuditedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToBeAuditedValue == null) {
        break missingId;
      }

      id = R.id.tvFriendsTab;
      TextView tvFriendsTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsTab == null) {
        break missingId;
      }

      id = R.id.tvMyInfoTab;
      TextView tvMyInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInfoTab == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvRebateSubTitle;
      TextView tvRebateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvToShareSubtitle;
      TextView tvToShareSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToShareSubtitle == null) {
        break missingId;
      }

      id = R.id.tvUserRemark;
      TextView tvUserRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRemark == null) {
        break missingId;
      }

      // These last lookups are typed as View with no narrowing cast, so only a missing ID can stop
      // bind here.
      id = R.id.viewCenterSplitLine;
      View viewCenterSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterSplitLine == null) {
        break missingId;
      }

      id = R.id.viewInviteDetailClickZone;
      View viewInviteDetailClickZone = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteDetailClickZone == null) {
        break missingId;
      }

      id = R.id.viewRebateSplitLine;
      View viewRebateSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRebateSplitLine == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once every lookup has succeeded; the arguments must follow
      // the constructor's parameter order exactly.
      return new ActivityInviteBinding((FrameLayout) rootView, banner, clRebate, flContainer,
          indicator, ivIcon, ivTabCenter, nsv, stvRebateSettlement, tvAmountReceivableKey,
          tvAmountReceivableValue, tvAmountReceivedKey, tvAmountReceivedValue,
          tvAmountToBeAuditedKey, tvAmountToBeAuditedValue, tvFriendsTab, tvMyInfoTab, tvName,
          tvOrderDetail, tvRebateSubTitle, tvRules, tvToShareSubtitle, tvUserRemark,
          viewCenterSplitLine, viewInviteDetailClickZone, viewRebateSplitLine);
    }
    // If banner exists but clRebate does not, id is R.id.clRebate, so the message ends with
    // package:id/clRebate, and any later absent IDs go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

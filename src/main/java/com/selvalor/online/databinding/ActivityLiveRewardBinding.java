/*
 * Binds the activity_live_reward layout to typed fields, so callers reach its views without
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child by resource id in a fixed order and, only when all are found,
 * passes them to the constructor. The constructor stores the references and getRoot returns the
 * LinearLayout root. A binding never changes after construction, and its fields point into the
 * view tree that was bound.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLiveRewardBinding implements ViewBinding {
  /**
   * The root of the bound tree, and the same object that was passed to bind, cast to LinearLayout
   * there. It is not a child looked up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clLiveRewardCount;

  @NonNull
  public final LinearLayout clLiveRewardDuration;

  /**
   * This is the only cl-prefixed field typed ConstraintLayout; the other three are LinearLayout. A
   * change to its view class in the layout needs matching edits to the field, the constructor
   * parameter and the local variable in bind.
   */
  @NonNull
  public final ConstraintLayout clLiveRewardRecharge;

  @NonNull
  public final LinearLayout clLiveRewardRechargeTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLiveRewardBdc;

  @NonNull
  public final ImageView ivLiveRewardBonus;

  @NonNull
  public final ImageView ivLiveRewardGroup;

  @NonNull
  public final LinearLayout llLiveReward;

  @NonNull
  public final ProgressBar pbLiveRewardCount;

  @NonNull
  public final ProgressBar pbLiveRewardDuration;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RoundedImageView rivActivity;

  @NonNull
  public final RecyclerView rvLiveRewardCount;

  @NonNull
  public final RecyclerView rvLiveRewardDuration;

  @NonNull
  public final SuperTextView stvLiveRewardRecharge;

  /**
   * This field is declared as ImageView even though it shares the stv prefix with the
   * SuperTextView above. The layout's view class must match this type, and the prefix plays no
   * part.
   */
  @NonNull
  public final ImageView stvLiveRewardRechargeShadow;

  @NonNull
  public final TextView tvLiveRewardBdc;

  @NonNull
  public final TextView tvLiveRewardBonus;

  @NonNull
  public final TextView tvLiveRewardCountContent;

  @NonNull
  public final TextView tvLiveRewardCountTitle;

  @NonNull
  public final TextView tvLiveRewardDurationContent;

  @NonNull
  public final TextView tvLiveRewardDurationTitle;

  @NonNull
  public final TextView tvLiveRewardGroup;

  @NonNull
  public final TextView tvLiveRewardRechargeContent;

  @NonNull
  public final TextView tvLiveRewardRechargeTitle;

  /**
   * The type is AppCompatTextView rather than plain TextView. The layout must declare that class
   * or a subclass for this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  public ActivityLiveRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clLiveRewardCount, @NonNull LinearLayout clLiveRewardDuration,
      @NonNull ConstraintLayout clLiveRewardRecharge,
      @NonNull LinearLayout clLiveRewardRechargeTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivLiveRewardBdc, @NonNull ImageView ivLiveRewardBonus,
      @NonNull ImageView ivLiveRewardGroup, @NonNull LinearLayout llLiveReward,
      @NonNull ProgressBar pbLiveRewardCount, @NonNull ProgressBar pbLiveRewardDuration,
      @NonNull SmartRefreshLayout refresh, @NonNull RoundedImageView rivActivity,
      @NonNull RecyclerView rvLiveRewardCount, @NonNull RecyclerView rvLiveRewardDuration,
      @NonNull SuperTextView stvLiveRewardRecharge,
      @NonNull ImageView stvLiveRewardRechargeShadow, @NonNull TextView tvLiveRewardBdc,
      @NonNull TextView tvLiveRewardBonus, @NonNull TextView tvLiveRewardCountContent,
      @NonNull TextView tvLiveRewardCountTitle, @NonNull TextView tvLiveRewardDurationContent,
      @NonNull TextView tvLiveRewardDurationTitle, @NonNull TextView tvLiveRewardGroup,
      @NonNull TextView tvLiveRewardRechargeContent,
      @NonNull TextView tvLiveRewardRechargeTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clLiveRewardCount = clLiveRewardCount;
    this.clLiveRewardDuration = clLiveRewardDuration;
    this.clLiveRewardRecharge = clLiveRewardRecharge;
    this.clLiveRewardRechargeTitle = clLiveRewardRechargeTitle;
    this.ivBack = ivBack;
    this.ivLiveRewardBdc = ivLiveRewardBdc;
    this.ivLiveRewardBonus = ivLiveRewardBonus;
    this.ivLiveRewardGroup = ivLiveRewardGroup;
    this.llLiveReward = llLiveReward;
    this.pbLiveRewardCount = pbLiveRewardCount;
    this.pbLiveRewardDuration = pbLiveRewardDuration;
    this.refresh = refresh;
    this.rivActivity = rivActivity;
    this.rvLiveRewardCount = rvLiveRewardCount;
    this.rvLiveRewardDuration = rvLiveRewardDuration;
    this.stvLiveRewardRecharge = stvLiveRewardRecharge;
    this.stvLiveRewardRechargeShadow = stvLiveRewardRechargeShadow;
    this.tvLiveRewardBdc = tvLiveRewardBdc;
    this.tvLiveRewardBonus = tvLiveRewardBonus;
    this.tvLiveRewardCountContent = tvLiveRewardCountContent;
    this.tvLiveRewardCountTitle = tvLiveRewardCountTitle;
    this.tvLiveRewardDurationContent = tvLiveRewardDurationContent;
    this.tvLiveRewardDurationTitle = tvLiveRewardDurationTitle;
    this.tvLiveRewardGroup = tvLiveRewardGroup;
    this.tvLiveRewardRechargeContent = tvLiveRewardRechargeContent;
    this.tvLiveRewardRechargeTitle = tvLiveRewardRechargeTitle;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Returns the stored root unchanged. For a binding made by inflate, this is the inflated layout
   * root, never the parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout_ attributes on the XML root are not used
   * to build LayoutParams.
   */
  @NonNull
  public static ActivityLiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it.
   */
  @NonNull
  public static ActivityLiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is wanted. A non-null parent still supplies
    // LayoutParams for the root, and inflate then returns the layout root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_live_reward, parent, false);
    // Attaching after inflation keeps root as the inflated layout, so bind still receives that
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated instance of this layout. All 29 child lookups must succeed. The
   * first null aborts and the method throws, so it never returns a binding with a missing field.
   */
  @NonNull
  public static ActivityLiveRewardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in field order, and that order only decides which id gets reported. Example:
      // if both ivBack and viewTop are absent, the search stops at ivBack, and the message names
      // ivBack's resource, never viewTop.
      id = R.id.clLiveRewardCount;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. The generic result is cast to the declared type at this
      // assignment. A view that has this id but a different class therefore throws
      // ClassCastException rather than being reported as missing.
      LinearLayout clLiveRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (clLiveRewardCount == null) {
        break missingId;
      }

      id = R.id.clLiveRewardDuration;
      LinearLayout clLiveRewardDuration = ViewBindings.findChildViewById(rootView, id);
      if (clLiveRewardDuration == null) {
        break missingId;
      }

      id = R.id.clLiveRewardRecharge;
      ConstraintLayout clLiveRewardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clLiveRewardRecharge == null) {
        break missingId;
      }

      id = R.id.clLiveRewardRechargeTitle;
      LinearLayout clLiveRewardRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (clLiveRewardRechargeTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLiveRewardBdc;
      ImageView ivLiveRewardBdc = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRewardBdc == null) {
        break missingId;
      }

      id = R.id.ivLiveRewardBonus;
      ImageView ivLiveRewardBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRewardBonus == null) {
        break missingId;
      }

      id = R.id.ivLiveRewardGroup;
      ImageView ivLiveRewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRewardGroup == null) {
        break missingId;
      }

      id = R.id.llLiveReward;
      LinearLayout llLiveReward = ViewBindings.findChildViewById(rootView, id);
      if (llLiveReward == null) {
        break missingId;
      }

      id = R.id.pbLiveRewardCount;
      ProgressBar pbLiveRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (pbLiveRewardCount == null) {
        break missingId;
      }

      id = R.id.pbLiveRewardDuration;
      ProgressBar pbLiveRewardDuration = ViewBindings.findChildViewById(rootView, id);
      if (pbLiveRewardDuration == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rivActivity;
      RoundedImageView rivActivity = ViewBindings.findChildViewById(rootView, id);
      if (rivActivity == null) {
        break missingId;
      }

      id = R.id.rvLiveRewardCount;
      RecyclerView rvLiveRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRewardCount == null) {
        break missingId;
      }

      id = R.id.rvLiveRewardDuration;
      RecyclerView rvLiveRewardDuration = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRewardDuration == null) {
        break missingId;
      }

      id = R.id.stvLiveRewardRecharge;
      SuperTextView stvLiveRewardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveRewardRecharge == null) {
        break missingId;
      }

      id = R.id.stvLiveRewardRechargeShadow;
      ImageView stvLiveRewardRechargeShadow = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveRewardRechargeShadow == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardBdc;
      TextView tvLiveRewardBdc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardBdc == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardBonus;
      TextView tvLiveRewardBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardBonus == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardCountContent;
      TextView tvLiveRewardCountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardCountContent == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardCountTitle;
      TextView tvLiveRewardCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardCountTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardDurationContent;
      TextView tvLiveRewardDurationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardDurationContent == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardDurationTitle;
      TextView tvLiveRewardDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardDurationTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardGroup;
      TextView tvLiveRewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardGroup == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardRechargeContent;
      TextView tvLiveRewardRechargeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardRechargeContent == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardRechargeTitle;
      TextView tvLiveRewardRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after every lookup has passed. The cast throws ClassCastException if the
      // bound root is not a LinearLayout, so the layout's root element and the rootView field type
      // must change together.
      return new ActivityLiveRewardBinding((LinearLayout) rootView, clLiveRewardCount,
          clLiveRewardDuration, clLiveRewardRecharge, clLiveRewardRechargeTitle, ivBack,
          ivLiveRewardBdc, ivLiveRewardBonus, ivLiveRewardGroup, llLiveReward, pbLiveRewardCount,
          pbLiveRewardDuration, refresh, rivActivity, rvLiveRewardCount, rvLiveRewardDuration,
          stvLiveRewardRecharge, stvLiveRewardRechargeShadow, tvLiveRewardBdc, tvLiveRewardBonus,
          tvLiveRewardCountContent, tvLiveRewardCountTitle, tvLiveRewardDurationContent,
          tvLiveRewardDurationTitle, tvLiveRewardGroup, tvLiveRewardRechargeContent,
          tvLiveRewardRechargeTitle, tvTitle, viewBottom, viewTop);
    }
    // Turns the numeric id of the first missing view into its resource name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a partly bound object. The message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

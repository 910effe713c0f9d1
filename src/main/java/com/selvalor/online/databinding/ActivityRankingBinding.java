/*
 * Binds the ranking screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_ranking and passes its root to bind. bind looks up each required child by id
 * in a fixed order and either returns a binding holding them or throws, naming the first id it
 * could not find. A binding holds only final references and keeps no other state.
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
import com.selvalor.online.widget.NoScrollViewPager;

public final class ActivityRankingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Set from the child with id ivBack. The fields here are named apart from their ids, so bind is
   * where to see which id fills which field.
   */
  public final ImageView backIcon;

  public final ImageView chatIcon;

  /**
   * Set from id ivDayListTabSelected; positionTabIcon and weeklyListTabIcon come from
   * ivPositionTabSelected and ivWeeklyListTabSelected.
   */
  public final ImageView dayListTabIcon;

  public final ImageView positionTabIcon;

  public final ImageView weeklyListTabIcon;

  public final TextView dayListTab;

  public final TextView positionTab;

  public final TextView weeklyListTab;

  public final NoScrollViewPager viewPager;

  /**
   * Arguments are matched by position only. Several share a type, so swapping two in bind's call
   * would still compile but attach the wrong views.
   */
  public ActivityRankingBinding(ConstraintLayout rootView, ImageView backIcon,
      ImageView chatIcon, ImageView dayListTabIcon,
      ImageView positionTabIcon, ImageView weeklyListTabIcon,
      TextView dayListTab, TextView positionTab, TextView weeklyListTab,
      NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.chatIcon = chatIcon;
    this.dayListTabIcon = dayListTabIcon;
    this.positionTabIcon = positionTabIcon;
    this.weeklyListTabIcon = weeklyListTabIcon;
    this.dayListTab = dayListTab;
    this.positionTab = positionTab;
    this.weeklyListTab = weeklyListTab;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it while still
    // returning the layout's own root, which bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves this block past the return, so control reaches the error path with id still
    // holding the id whose lookup failed.
    missingId: {
      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.ivDayListTabSelected;
      ImageView dayListTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayListTabIcon == null) {
        break missingId;
      }

      id = R.id.ivPositionTabSelected;
      ImageView positionTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionTabIcon == null) {
        break missingId;
      }

      // ivTabBg, ivTopBanner, tvTips and tvTitle must be present for bind to succeed, although the
      // binding has no field for them.
      id = R.id.ivTabBg;
      ImageView ivTabBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = R.id.ivTopBanner;
      ImageView ivTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.ivWeeklyListTabSelected;
      ImageView weeklyListTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (weeklyListTabIcon == null) {
        break missingId;
      }

      id = R.id.tvDayListTab;
      TextView dayListTab = ViewBindings.findChildViewById(rootView, id);
      if (dayListTab == null) {
        break missingId;
      }

      id = R.id.tvPositionTab;
      TextView positionTab = ViewBindings.findChildViewById(rootView, id);
      if (positionTab == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeeklyListTab;
      TextView weeklyListTab = ViewBindings.findChildViewById(rootView, id);
      if (weeklyListTab == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new ActivityRankingBinding((ConstraintLayout) rootView, backIcon, chatIcon,
          dayListTabIcon, positionTabIcon, weeklyListTabIcon, dayListTab, positionTab,
          weeklyListTab, viewPager);
    }
    // Example: with ivBack present but ivChat absent, id is R.id.ivChat here and the message ends
    // with a name of the form package:id/ivChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

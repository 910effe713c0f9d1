/*
 * Binds the theme-settings layout: bind looks up three ImageViews, two TextViews and three
 * containers by id. It returns a binding that keeps the images and containers, or throws a
 * NullPointerException naming the first absent id. The containers have mixed types, two
 * LinearLayouts and a ConstraintLayout, so the layout must use those classes or subclasses for
 * rl_day, rl_night and rl_system. inflate creates the tree from R.layout.activity_theme_setting
 * before binding.
 */
package com.meltelor.module_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_settings.R;

public final class ActivityThemeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgThemeOne;

  @NonNull
  public final ImageView imgThemeThree;

  @NonNull
  public final ImageView imgThemeTwo;

  @NonNull
  public final LinearLayout rlDay;

  @NonNull
  public final LinearLayout rlNight;

  /**
   * Unlike rlDay and rlNight, this container is a ConstraintLayout; changing its type in the
   * layout without changing this field makes bind throw a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlSystem;

  public ActivityThemeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThemeOne, @NonNull ImageView imgThemeThree,
      @NonNull ImageView imgThemeTwo, @NonNull LinearLayout rlDay, @NonNull LinearLayout rlNight,
      @NonNull ConstraintLayout rlSystem) {
    this.rootView = rootView;
    this.imgThemeOne = imgThemeOne;
    this.imgThemeThree = imgThemeThree;
    this.imgThemeTwo = imgThemeTwo;
    this.rlDay = rlDay;
    this.rlNight = rlNight;
    this.rlSystem = rlSystem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the separate addView keeps attaching under the
    // caller's control.
    View root = inflater.inflate(R.layout.activity_theme_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeSettingBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the order below. For example, if img_theme_two and rl_system are both
      // missing, the thrown message names img_theme_two and the search stops there.
      id = R.id.img_theme_one;
      ImageView imgThemeOne = ViewBindings.findChildViewById(rootView, id);
      if (imgThemeOne == null) {
        break missingId;
      }

      id = R.id.img_theme_three;
      ImageView imgThemeThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThemeThree == null) {
        break missingId;
      }

      id = R.id.img_theme_two;
      ImageView imgThemeTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgThemeTwo == null) {
        break missingId;
      }

      // light_desc_tv and light_tv must exist for bind to succeed but are not passed to the
      // constructor, so callers cannot reach them through this binding.
      id = R.id.light_desc_tv;
      TextView lightDescTv = ViewBindings.findChildViewById(rootView, id);
      if (lightDescTv == null) {
        break missingId;
      }

      id = R.id.light_tv;
      TextView lightTv = ViewBindings.findChildViewById(rootView, id);
      if (lightTv == null) {
        break missingId;
      }

      id = R.id.rl_day;
      LinearLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rl_night;
      LinearLayout rlNight = ViewBindings.findChildViewById(rootView, id);
      if (rlNight == null) {
        break missingId;
      }

      id = R.id.rl_system;
      ConstraintLayout rlSystem = ViewBindings.findChildViewById(rootView, id);
      if (rlSystem == null) {
        break missingId;
      }

      // Argument order is images one, three, two, matching the parameter list rather than numeric
      // order.
      return new ActivityThemeSettingBinding((LinearLayout) rootView, imgThemeOne, imgThemeThree,
          imgThemeTwo, rlDay, rlNight, rlSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a settings row whose root is an already inflated view passed in by the caller; with no
 * inflate method, bind is the only entry point. bind looks up six descendants in turn: icon,
 * arrow, switch, title, description and bottom line. Each is stored in a non-null field, so
 * callers can set text, icons and switch state directly. The root is kept as a plain View without
 * a cast, so any view containing these ids can serve as the root. The first id not found is
 * reported in a NullPointerException.
 */
package com.lib.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.views.R;
import com.suke.widget.SwitchButton;

public final class MergeLayoutSettingItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightDesc;

  @NonNull
  public final View vBottomLine;

  public MergeLayoutSettingItemBinding(@NonNull View rootView, @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivRightArrow, @NonNull SwitchButton switchButton,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvRightDesc, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightArrow = ivRightArrow;
    this.switchButton = switchButton;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightDesc = tvRightDesc;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeLayoutSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set, so the code after it builds
    // the message from the id that was missing.
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_desc;
      TextView tvRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDesc == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only when all six views were found, so every field is non-null.
      return new MergeLayoutSettingItemBinding(rootView, ivLeftIcon, ivRightArrow, switchButton,
          tvLeftTitle, tvRightDesc, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

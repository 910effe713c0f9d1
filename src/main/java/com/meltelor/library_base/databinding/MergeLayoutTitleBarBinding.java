/*
 * Binds the title bar views of a merged layout to typed fields, so callers get the back image, two
 * right-hand icons and the title text without repeated lookups. Only bind is offered: the caller
 * supplies a view whose subtree already holds these children, and bind either returns a fully
 * populated binding or throws.
 */
package com.meltelor.library_base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.library_base.R;

public final class MergeLayoutTitleBarBinding implements ViewBinding {
  public final View rootView;

  public final ImageView backImg;

  public final ImageView rightIcon1;

  public final ImageView rightIcon2;

  public final TextView titleTv;

  public MergeLayoutTitleBarBinding(View rootView, ImageView backImg, ImageView rightIcon1,
      ImageView rightIcon2, TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.rightIcon1 = rightIcon1;
    this.rightIcon2 = rightIcon2;
    this.titleTv = titleTv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeLayoutTitleBarBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first child that was not found.
    int id;
    // Each failed lookup breaks out of this block and skips the return. For example, if back_img
    // is found but iv_right_icon1 is not, id is left at R.id.iv_right_icon1 and the exception
    // names it.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.iv_right_icon1;
      ImageView rightIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_right_icon2;
      ImageView rightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new MergeLayoutTitleBarBinding(rootView, backImg, rightIcon1, rightIcon2, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

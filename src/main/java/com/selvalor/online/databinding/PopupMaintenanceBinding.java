/*
 * Binds the popup_maintenance layout: a FrameLayout root holding a countdown view, a close image,
 * title and content texts, and five plain views for backgrounds and click areas. The inflate
 * overloads create the tree and hand it to bind. bind checks eleven ids in sequence and stops at
 * the first one it cannot find, reporting that id in the thrown exception. Only ten references are
 * kept, the root plus nine children; ivIcon and llContent are checked for presence but not stored.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.CountDownView;

public final class PopupMaintenanceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  /**
   * The five background and click fields are typed only as View, so callers get no widget-specific
   * methods on them without a cast.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final View clickBottom;

  @NonNull
  public final View clickTop;

  @NonNull
  public final View clickZone;

  public PopupMaintenanceBinding(@NonNull FrameLayout rootView,
      @NonNull CountDownView countdownView, @NonNull ImageView closeButton,
      @NonNull TextView contentView, @NonNull TextView titleView, @NonNull View bgBottom,
      @NonNull View bgTop, @NonNull View clickBottom, @NonNull View clickTop,
      @NonNull View clickZone) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.titleView = titleView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.clickBottom = clickBottom;
    this.clickTop = clickTop;
    this.clickZone = clickZone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards lets bind run on the layout root
    // itself, not on the parent that the inflater would otherwise return.
    View root = inflater.inflate(R.layout.popup_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMaintenanceBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.countdown;
      CountDownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // ivIcon must exist in the layout even though no field keeps it; if it is removed from the
      // XML, bind throws here.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The same rule holds for llContent: a presence check only, and the reference is dropped
      // once the check passes.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewBgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.viewBgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.viewClickBottom;
      View clickBottom = ViewBindings.findChildViewById(rootView, id);
      if (clickBottom == null) {
        break missingId;
      }

      id = R.id.viewClickTop;
      View clickTop = ViewBindings.findChildViewById(rootView, id);
      if (clickTop == null) {
        break missingId;
      }

      id = R.id.viewClickZone;
      View clickZone = ViewBindings.findChildViewById(rootView, id);
      if (clickZone == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the ten views go in the constructor's
      // parameter order.
      return new PopupMaintenanceBinding((FrameLayout) rootView, countdownView, closeButton,
          contentView, titleView, bgBottom, bgTop, clickBottom, clickTop, clickZone);
    }
    // Worked example: if viewBgTop is absent, id was last set to R.id.viewBgTop, the break skips
    // the return, and the message names that id; later ids such as viewClickZone are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

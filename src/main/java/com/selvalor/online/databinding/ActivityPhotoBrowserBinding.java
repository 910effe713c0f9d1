/*
 * Binds the photo browser layout to typed, final view references, so callers avoid repeated ID
 * lookups. inflate builds the tree from R.layout.activity_photo_browser and hands it to bind; bind
 * can also be called on a tree the caller already holds. bind resolves ten child views by ID in a
 * fixed order and passes them, with the root, to the constructor. If any view is missing, bind
 * throws instead of returning a partial binding.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityPhotoBrowserBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind casts the root view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException once every lookup has succeeded.
   */
  public final ConstraintLayout rootView;

  public final FrameLayout flOtherTopBar;

  public final FrameLayout flSaveTopBar;

  public final ImageView ivClose;

  public final ImageView ivSaveClose;

  public final RecyclerView rv;

  public final Space spaceStatusBar;

  public final SuperTextView stvConfirm;

  public final SuperTextView stvSave;

  public final TextView tvPhotoOrder;

  public final ViewPager vpPhotoBrowser;

  public ActivityPhotoBrowserBinding(ConstraintLayout rootView, FrameLayout flOtherTopBar,
      FrameLayout flSaveTopBar, ImageView ivClose, ImageView ivSaveClose, RecyclerView rv,
      Space spaceStatusBar, SuperTextView stvConfirm, SuperTextView stvSave, TextView tvPhotoOrder,
      ViewPager vpPhotoBrowser) {
    this.rootView = rootView;
    this.flOtherTopBar = flOtherTopBar;
    this.flSaveTopBar = flSaveTopBar;
    this.ivClose = ivClose;
    this.ivSaveClose = ivSaveClose;
    this.rv = rv;
    this.spaceStatusBar = spaceStatusBar;
    this.stvConfirm = stvConfirm;
    this.stvSave = stvSave;
    this.tvPhotoOrder = tvPhotoOrder;
    this.vpPhotoBrowser = vpPhotoBrowser;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root below keeps attachment under this method's control,
    // while a non-null parent still supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_photo_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup breaks out of this block on null, and control reaches the return only when all
    // ten resolve. Example: if both ivClose and rv are absent, the break happens at ivClose, so
    // the message names ivClose and rv is never searched.
    missingId: {
      id = R.id.flOtherTopBar;
      FrameLayout flOtherTopBar = ViewBindings.findChildViewById(rootView, id);
      if (flOtherTopBar == null) {
        break missingId;
      }

      id = R.id.flSaveTopBar;
      FrameLayout flSaveTopBar = ViewBindings.findChildViewById(rootView, id);
      if (flSaveTopBar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSaveClose;
      ImageView ivSaveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.spaceStatusBar;
      Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvSave;
      SuperTextView stvSave = ViewBindings.findChildViewById(rootView, id);
      if (stvSave == null) {
        break missingId;
      }

      id = R.id.tv_photo_order;
      TextView tvPhotoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoOrder == null) {
        break missingId;
      }

      id = R.id.vp_photo_browser;
      ViewPager vpPhotoBrowser = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotoBrowser == null) {
        break missingId;
      }

      return new ActivityPhotoBrowserBinding((ConstraintLayout) rootView, flOtherTopBar,
          flSaveTopBar, ivClose, ivSaveClose, rv, spaceStatusBar, stvConfirm, stvSave, tvPhotoOrder,
          vpPhotoBrowser);
    }
    // getResourceName gives the full resource name, in the form package:id/entry, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the top_title_conetnt_image_style1_view_layout layout. inflate builds the
 * tree from XML, and bind looks up its two text views, contentInfoTv and titleInfoTv, keeping both
 * as fields next to the ConstraintLayout root. Both inflate paths end in bind, so a layout missing
 * either view fails the same way as binding an existing tree.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class TopTitleConetntImageStyle1ViewLayoutBinding implements ViewBinding {  @NonNull  public final ConstraintLayout rootView;
  /**
   * bind fills both fields only after a non-null lookup; a caller using the public constructor
   * directly bypasses that check.
   */
  @NonNull  public final TextView contentInfoTv;
  @NonNull  public final TextView titleInfoTv;
    public TopTitleConetntImageStyle1ViewLayoutBinding(@NonNull ConstraintLayout rootView,      @NonNull TextView contentInfoTv, @NonNull TextView titleInfoTv) {
    this.rootView = rootView;
    this.contentInfoTv = contentInfoTv;
    this.titleInfoTv = titleInfoTv;  }
    @Override  @NonNull  public final View getRoot() {
    return rootView;  }
    @NonNull  public static TopTitleConetntImageStyle1ViewLayoutBinding inflate(      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);  }
    /**
     * Passing parent lets the inflater give the root layout params from the parent even when it is
     * not attached.
     */
    @NonNull  public static TopTitleConetntImageStyle1ViewLayoutBinding inflate(      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_title_conetnt_image_style1_view_layout, parent, false);    if (attachToParent) {
      parent.addView(root);    }
    return bind(root);  }
    @NonNull  public static TopTitleConetntImageStyle1ViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;    missingId: {
      // Example: if contentInfoTv is found but titleInfoTv is not, id still holds R.id.titleInfoTv
      // at the break, and that name goes into the exception.
      id = R.id.contentInfoTv;      TextView contentInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoTv == null) {        break missingId;      }
      id = R.id.titleInfoTv;
      TextView titleInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoTv == null) {        break missingId;      }
      return new TopTitleConetntImageStyle1ViewLayoutBinding((ConstraintLayout) rootView,          contentInfoTv, titleInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));  }}

/*
 * Binds the activity_kyc_auth_level2 layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up a RecyclerView and two TextViews by id
 * and stores them as final fields. bind throws a NullPointerException naming the first child it
 * cannot find, so a layout edit that drops or renames one of these ids fails at bind time rather
 * than at later use.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

public final class ActivityKycAuthLevel2Binding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final RecyclerView rvIdType;

  @NonNull public final TextView tvNext;

  @NonNull public final TextView tvTitle;

  public ActivityKycAuthLevel2Binding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvIdType,
      @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvIdType = rvIdType;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycAuthLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycAuthLevel2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_kyc_auth_level2, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycAuthLevel2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvIdType;
      RecyclerView rvIdType = ViewBindings.findChildViewById(rootView, id);
      if (rvIdType == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityKycAuthLevel2Binding((LinearLayout) rootView, rvIdType, tvNext, tvTitle);
    }
    // id still holds the lookup that failed; e.g. if rvIdType is found but tv_next is not, the
    // message ends with the resource name of tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

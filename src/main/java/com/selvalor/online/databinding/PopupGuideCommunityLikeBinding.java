/*
 * Binds popup_guide_community_like, a ConstraintLayout popup with a text view, tvCommunityLike,
 * and a plain view whose id is view. bind takes the root itself as the layout field, looks up the
 * two children, and throws naming the first one missing. The inflate overloads supply the root
 * that bind receives.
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

public final class PopupGuideCommunityLikeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvCommunityLike;

  @NonNull
  public final View view;

  public PopupGuideCommunityLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvCommunityLike, @NonNull View view) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvCommunityLike = tvCommunityLike;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuideCommunityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuideCommunityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the popup's own root; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_guide_community_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuideCommunityLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when both children exist. layout needs no id check because it is the root itself.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvCommunityLike;
      TextView tvCommunityLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityLike == null) {
        break missingId;
      }

      // R.id.view is checked second, so if both children are absent, the error names
      // tvCommunityLike.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new PopupGuideCommunityLikeBinding((ConstraintLayout) rootView, layout, tvCommunityLike,
          view);
    }
    // Only the two lookups above can break to here, so id is either R.id.tvCommunityLike or
    // R.id.view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

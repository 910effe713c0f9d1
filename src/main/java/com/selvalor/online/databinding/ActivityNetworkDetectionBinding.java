/*
 * Maps the activity_network_detection layout, whose root is a LinearLayout, onto typed fields: one
 * SuperTextView and six TextViews. Inflating through either inflate overload leads to bind, which
 * looks up each child by id. bind returns a binding only when all seven are found. Otherwise it
 * throws a NullPointerException that names the first absent id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityNetworkDetectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * SuperTextView is a library widget, so the layout must declare that type under this id.
   */
  @NonNull
  public final SuperTextView stvNetwork;

  @NonNull
  public final TextView tvNetwork1;

  @NonNull
  public final TextView tvNetwork2;

  @NonNull
  public final TextView tvNetwork3;

  @NonNull
  public final TextView tvNetworkBottom;

  @NonNull
  public final TextView tvNetworkCode;

  @NonNull
  public final TextView tvNetworkTitle;

  /**
   * Assigns fields without checks; bind is what guarantees they are non-null.
   */
  public ActivityNetworkDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvNetwork, @NonNull TextView tvNetwork1, @NonNull TextView tvNetwork2,
      @NonNull TextView tvNetwork3, @NonNull TextView tvNetworkBottom,
      @NonNull TextView tvNetworkCode, @NonNull TextView tvNetworkTitle) {
    this.root = rootView;
    this.stvNetwork = stvNetwork;
    this.tvNetwork1 = tvNetwork1;
    this.tvNetwork2 = tvNetwork2;
    this.tvNetwork3 = tvNetwork3;
    this.tvNetworkBottom = tvNetworkBottom;
    this.tvNetworkCode = tvNetworkCode;
    this.tvNetworkTitle = tvNetworkTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNetworkDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params reach the root and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent. The explicit addView below
    // then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_network_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkDetectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block leads straight to the throw, with id holding the failed lookup.
    // Checks run in the order shown, so if both tvNetwork2 and tvNetworkCode are absent,
    // tvNetwork2 is the one reported.
    missingId: {
      id = R.id.stvNetwork;
      SuperTextView stvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (stvNetwork == null) {
        break missingId;
      }

      id = R.id.tvNetwork1;
      TextView tvNetwork1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork1 == null) {
        break missingId;
      }

      id = R.id.tvNetwork2;
      TextView tvNetwork2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork2 == null) {
        break missingId;
      }

      id = R.id.tvNetwork3;
      TextView tvNetwork3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork3 == null) {
        break missingId;
      }

      id = R.id.tvNetworkBottom;
      TextView tvNetworkBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkBottom == null) {
        break missingId;
      }

      id = R.id.tvNetworkCode;
      TextView tvNetworkCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkCode == null) {
        break missingId;
      }

      id = R.id.tvNetworkTitle;
      TextView tvNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout here fails with a ClassCastException for any other root
      // type.
      return new ActivityNetworkDetectionBinding((LinearLayout) rootView, stvNetwork, tvNetwork1,
          tvNetwork2, tvNetwork3, tvNetworkBottom, tvNetworkCode, tvNetworkTitle);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

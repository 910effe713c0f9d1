/*
 * Gives typed access to the views of the activity_mt5_download layout, whose root is a
 * NestedScrollView. Both inflate methods end in bind, and bind can also be called on a view that
 * is already inflated. bind looks up each required child by id and builds one instance that holds
 * them. It stops at the first id it cannot find and throws a NullPointerException naming it, so a
 * binding that is returned has every field set.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ActivityMt5DownloadBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, which getRoot hands back unchanged.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final ConstraintLayout flDownload;

  @NonNull
  public final ImageView ivUrlCopy;

  @NonNull
  public final TextView tvButtonBottom;

  @NonNull
  public final TextView tvButtonTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvUrlTitle;

  /**
   * Only stores the given views and does no lookup or null check, so the non-null guarantee on the
   * fields comes from bind.
   */
  public ActivityMt5DownloadBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout flDownload, @NonNull ImageView ivUrlCopy,
      @NonNull TextView tvButtonBottom, @NonNull TextView tvButtonTop, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvUrl, @NonNull TextView tvUrlTitle) {
    this.root = rootView;
    this.flDownload = flDownload;
    this.ivUrlCopy = ivUrlCopy;
    this.tvButtonBottom = tvButtonBottom;
    this.tvButtonTop = tvButtonTop;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.tvUrlTitle = tvUrlTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMt5DownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, so the layout's root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMt5DownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than parent.
    // A given parent still supplies layout params, and the attach below happens only when
    // requested.
    View root = inflater.inflate(R.layout.activity_mt5_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMt5DownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and falls through to the throw, with id still
    // holding the lookup that failed. Lookups run in a fixed order, so if both tvTitle and tvUrl
    // are absent, the message names tvTitle, which is checked first.
    missingId: {
      id = R.id.flDownload;
      ConstraintLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.flUrl;
      LinearLayout flUrl = ViewBindings.findChildViewById(rootView, id);
      if (flUrl == null) {
        break missingId;
      }

      id = R.id.ivButton;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.ivUrlCopy;
      ImageView ivUrlCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivUrlCopy == null) {
        break missingId;
      }

      id = R.id.tvButtonBottom;
      TextView tvButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonBottom == null) {
        break missingId;
      }

      id = R.id.tvButtonTop;
      TextView tvButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tvUrlTitle;
      TextView tvUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlTitle == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView only here, so a root of any other type fails with a
      // ClassCastException even when every child was found.
      return new ActivityMt5DownloadBinding((NestedScrollView) rootView, flDownload, ivUrlCopy,
          tvButtonBottom, tvButtonTop, tvContent, tvTitle, tvUrl, tvUrlTitle);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

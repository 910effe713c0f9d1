/*
 * Inflates popup_recharge_channel_bottom and exposes its root with a title, a tips container and
 * its text, a close image and a channel RecyclerView. The inflate overloads funnel into bind,
 * which resolves the five ids in order and builds the instance only when each resolves; otherwise
 * it throws NullPointerException naming the first unresolved id. Nothing here sets an adapter or
 * layout manager on the list.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupRechargeChannelBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View; tvTips is looked up separately from the root, and because each lookup
   * searches whole subtrees it is found whether or not it sits inside this container.
   */
  @NonNull
  public final View layoutTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvChannel;

  private PopupRechargeChannelBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull View layoutTips, @NonNull TextView tvTips, @NonNull ImageView ivClose, @NonNull RecyclerView rvChannel) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.layoutTips = layoutTips;
    this.tvTips = tvTips;
    this.ivClose = ivClose;
    this.rvChannel = rvChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRechargeChannelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRechargeChannelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind while letting parent supply layout
    // params; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_recharge_channel_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRechargeChannelBottomBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only rvChannel is absent, four lookups succeed and the last break reports
    // rvChannel.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.layoutTips;
      View layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvChannel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      // Root cast to LinearLayout; another root type throws ClassCastException.
      return new PopupRechargeChannelBottomBinding((LinearLayout) rootView, tvTitle, layoutTips, tvTips, ivClose, rvChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

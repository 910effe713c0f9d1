/*
 * Binds the fragment_invite_order_list layout to typed fields: a LinearLayout root holding a
 * SmartRefreshLayout, a RecyclerView, an empty-state FrameLayout with its TextView, and an
 * included header. inflate inflates the layout and delegates to bind. bind looks up each child by
 * ID, throws naming the first one that is absent, and otherwise builds the binding. The included
 * header is bound through ItemInviteOrderHeadBinding, so that call also runs as part of this bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentInviteOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  /**
   * Holds the header's own binding object rather than a plain view, so callers reach the header's
   * children through it.
   */
  @NonNull
  public final ItemInviteOrderHeadBinding includeOrderHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvEmpty;

  public FragmentInviteOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull ItemInviteOrderHeadBinding includeOrderHead,
      @NonNull LinearLayout llHead, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.includeOrderHead = includeOrderHead;
    this.llHead = llHead;
    this.rv = rv;
    this.srl = srl;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the view joins parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, and the first null breaks out with id still set to that
    // view's ID.
    missingId: {
      id = R.id.flEmpty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.include_order_head;
      // Looked up as a plain View because only its ID matters here; its contents are resolved by
      // ItemInviteOrderHeadBinding.bind.
      View includeOrderHead = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderHead == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws leaves the views below it
      // unchecked.
      ItemInviteOrderHeadBinding binding__include_order_head = ItemInviteOrderHeadBinding.bind(includeOrderHead);

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the root to be a
      // LinearLayout.
      return new FragmentInviteOrderListBinding((LinearLayout) rootView, flEmpty, binding__include_order_head,
          llHead, rv, srl, tvEmpty);
    }
    // Converts the numeric ID left in id by the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

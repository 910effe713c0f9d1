/*
 * Wraps the inflated wallet account screen, whose root is a NestedScrollView, and exposes its rows
 * as typed fields. Either inflate overload builds the view tree from the layout and hands it to
 * bind. bind looks up each required child by ID, casts the root, and passes the views it found to
 * the constructor. If a child is absent, bind throws an exception that names its ID. The binding
 * only holds references and sets no text or listeners, so callers reach the views through the
 * public fields and show the tree via getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class FragmentWalletMt5AccountBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to NestedScrollView, and getRoot returns it
   * unchanged.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Holds the child with ID llAccount. The other row containers follow the same pattern:
   * llDownload, llInfo, llPwd and llServer map to downloadLayout, infoLayout, pwdLayout and
   * serverLayout.
   */
  @NonNull
  public final LinearLayout accountLayout;

  /**
   * Holds the child with ID tvAccountKey. Each text field drops the tv prefix and appends View, so
   * tvServerNameValue maps to serverNameValueView.
   */
  @NonNull
  public final TextView accountKeyView;

  @NonNull
  public final TextView accountValueView;

  /**
   * Found under ID ivServerIcon; it is the only image reachable through this binding.
   */
  @NonNull
  public final ImageView ivServerIcon;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView downloadKeyView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoKeyView;

  @NonNull
  public final TextView infoValueView;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final TextView pwdKeyView;

  @NonNull
  public final TextView pwdValueView;

  @NonNull
  public final LinearLayout serverLayout;

  @NonNull
  public final TextView serverKeyView;

  @NonNull
  public final TextView serverNameKeyView;

  @NonNull
  public final TextView serverNameValueView;

  @NonNull
  public final TextView serverValueView;

  /**
   * Stores the views as passed and checks nothing. The parameter order differs from the field
   * order, and eleven parameters are TextView, so a swapped pair in bind's call would still
   * compile but bind the wrong rows.
   */
  public FragmentWalletMt5AccountBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivServerIcon, @NonNull LinearLayout accountLayout,
      @NonNull LinearLayout downloadLayout, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout pwdLayout, @NonNull LinearLayout serverLayout,
      @NonNull TextView accountKeyView, @NonNull TextView accountValueView,
      @NonNull TextView downloadKeyView, @NonNull TextView infoKeyView,
      @NonNull TextView infoValueView, @NonNull TextView pwdKeyView, @NonNull TextView pwdValueView,
      @NonNull TextView serverKeyView, @NonNull TextView serverNameKeyView,
      @NonNull TextView serverNameValueView, @NonNull TextView serverValueView) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountKeyView = accountKeyView;
    this.accountValueView = accountValueView;
    this.ivServerIcon = ivServerIcon;
    this.downloadLayout = downloadLayout;
    this.downloadKeyView = downloadKeyView;
    this.infoLayout = infoLayout;
    this.infoKeyView = infoKeyView;
    this.infoValueView = infoValueView;
    this.pwdLayout = pwdLayout;
    this.pwdKeyView = pwdKeyView;
    this.pwdValueView = pwdValueView;
    this.serverLayout = serverLayout;
    this.serverKeyView = serverKeyView;
    this.serverNameKeyView = serverNameKeyView;
    this.serverNameValueView = serverNameValueView;
    this.serverValueView = serverValueView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletMt5AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, otherwise the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentWalletMt5AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root rather
    // than parent, which bind needs for its cast; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wallet_mt5_account, parent, false);
    // Attaching comes before bind, so if a child is missing the exception is thrown with the root
    // already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching. A break therefore leaves the labeled block
   * with id naming the view that was not found, while full success returns before reaching the
   * throw.
   */
  @NonNull
  public static FragmentWalletMt5AccountBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if ivPwdNext and llServer are both absent the message
      // names only ivPwdNext.
      id = R.id.ivAccountNext;
      ImageView ivAccountNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountNext == null) {
        break missingId;
      }

      id = R.id.ivDownloadNext;
      ImageView ivDownloadNext = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadNext == null) {
        break missingId;
      }

      id = R.id.ivInfoNext;
      ImageView ivInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoNext == null) {
        break missingId;
      }

      id = R.id.ivPwdNext;
      ImageView ivPwdNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdNext == null) {
        break missingId;
      }

      id = R.id.ivServerCopy;
      ImageView ivServerCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivServerCopy == null) {
        break missingId;
      }

      id = R.id.ivServerIcon;
      ImageView ivServerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServerIcon == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.llPwd;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.llServer;
      LinearLayout serverLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverLayout == null) {
        break missingId;
      }

      // The cast follows eleven lookups. A root of another type that is missing one of those
      // children reports the ID, and one that has them all throws ClassCastException here.
      NestedScrollView scrollRoot = (NestedScrollView) rootView;

      id = R.id.tvAccountKey;
      TextView accountKeyView = ViewBindings.findChildViewById(rootView, id);
      if (accountKeyView == null) {
        break missingId;
      }

      id = R.id.tvAccountValue;
      TextView accountValueView = ViewBindings.findChildViewById(rootView, id);
      if (accountValueView == null) {
        break missingId;
      }

      id = R.id.tvDownloadKey;
      TextView downloadKeyView = ViewBindings.findChildViewById(rootView, id);
      if (downloadKeyView == null) {
        break missingId;
      }

      id = R.id.tvInfoKey;
      TextView infoKeyView = ViewBindings.findChildViewById(rootView, id);
      if (infoKeyView == null) {
        break missingId;
      }

      id = R.id.tvInfoValue;
      TextView infoValueView = ViewBindings.findChildViewById(rootView, id);
      if (infoValueView == null) {
        break missingId;
      }

      id = R.id.tvPwdKey;
      TextView pwdKeyView = ViewBindings.findChildViewById(rootView, id);
      if (pwdKeyView == null) {
        break missingId;
      }

      id = R.id.tvPwdValue;
      TextView pwdValueView = ViewBindings.findChildViewById(rootView, id);
      if (pwdValueView == null) {
        break missingId;
      }

      id = R.id.tvServerKey;
      TextView serverKeyView = ViewBindings.findChildViewById(rootView, id);
      if (serverKeyView == null) {
        break missingId;
      }

      id = R.id.tvServerNameKey;
      TextView serverNameKeyView = ViewBindings.findChildViewById(rootView, id);
      if (serverNameKeyView == null) {
        break missingId;
      }

      id = R.id.tvServerNameValue;
      TextView serverNameValueView = ViewBindings.findChildViewById(rootView, id);
      if (serverNameValueView == null) {
        break missingId;
      }

      id = R.id.tvServerValue;
      TextView serverValueView = ViewBindings.findChildViewById(rootView, id);
      if (serverValueView == null) {
        break missingId;
      }

      // Arguments follow the constructor order, not the lookup order: ivServerIcon right after the
      // root, then five layouts, then eleven text views.
      return new FragmentWalletMt5AccountBinding(scrollRoot, ivServerIcon, accountLayout,
          downloadLayout, infoLayout, pwdLayout, serverLayout, accountKeyView, accountValueView,
          downloadKeyView, infoKeyView, infoValueView, pwdKeyView, pwdValueView, serverKeyView,
          serverNameKeyView, serverNameValueView, serverValueView);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvServerValue produces
    // a message ending in id/tvServerValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

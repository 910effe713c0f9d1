/*
 * Builds a binding for fragment_assets, a FrameLayout-rooted layout holding a LiveChatFloatView, a
 * TabLayout and a ViewPager. inflate creates the view and hands it to bind, which looks the three
 * children up in order and returns them with the root. The constraintLayout field is the root
 * itself, cast rather than searched for.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.selvalor.online.ui.live.liveChat.view.LiveChatFloatView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAssetsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView when built by bind; its declared type is FrameLayout, matching that
   * cast.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final LiveChatFloatView liveChatCardView;

  @NonNull
  public final TabLayout tlAssets;

  @NonNull
  public final ViewPager vpAssets;

  public FragmentAssetsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout constraintLayout, @NonNull LiveChatFloatView liveChatCardView,
      @NonNull TabLayout tlAssets, @NonNull ViewPager vpAssets) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.liveChatCardView = liveChatCardView;
    this.tlAssets = tlAssets;
    this.vpAssets = vpAssets;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // findChildViewById skips rootView itself, so the root is taken by cast; a root that is not
      // a FrameLayout throws ClassCastException before any id is checked.
      FrameLayout constraintLayout = (FrameLayout) rootView;

      id = R.id.liveChatCardView;
      // The generic lookup casts to LiveChatFloatView, so a view with this id of another class
      // throws ClassCastException rather than reaching the break.
      LiveChatFloatView liveChatCardView = ViewBindings.findChildViewById(rootView, id);
      if (liveChatCardView == null) {
        break missingId;
      }

      id = R.id.tlAssets;
      TabLayout tlAssets = ViewBindings.findChildViewById(rootView, id);
      if (tlAssets == null) {
        break missingId;
      }

      id = R.id.vpAssets;
      ViewPager vpAssets = ViewBindings.findChildViewById(rootView, id);
      if (vpAssets == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, so rootView and
      // constraintLayout stay identical.
      return new FragmentAssetsBinding((FrameLayout) rootView, constraintLayout, liveChatCardView,
          tlAssets, vpAssets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_base layout to typed fields: inflate builds the view tree and passes its root
 * to bind, which finds each required child by ID, casts the root to RelativeLayout and builds the
 * binding. bind throws instead of returning a binding with a field unset.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.kennyc.view.MultiStateView;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviBaseFragment;

  @NonNull
  public final View block;

  @NonNull
  public final MultiStateView msv;

  public FragmentBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView aviBaseFragment, @NonNull View block,
      @NonNull MultiStateView msv) {
    this.rootView = rootView;
    this.aviBaseFragment = aviBaseFragment;
    this.block = block;
    this.msv = msv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated from it, while false keeps the
    // return value the layout root rather than the parent. The root is added by hand only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block and is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it names the failing view; e.g. with
    // block absent, the message ends with the resource name of R.id.block.
    missingId: {
      id = R.id.avi_base_fragment;
      AVLoadingIndicatorView aviBaseFragment = ViewBindings.findChildViewById(rootView, id);
      if (aviBaseFragment == null) {
        break missingId;
      }

      id = R.id.block;
      View block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast runs after the first three lookups, so a missing view among those is reported
      // first; otherwise a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.msv;
      MultiStateView msv = ViewBindings.findChildViewById(rootView, id);
      if (msv == null) {
        break missingId;
      }

      return new FragmentBaseBinding(root, aviBaseFragment, block, msv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

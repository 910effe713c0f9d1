/*
 * Binds the activity_binding_tripartite layout, a FrameLayout root that must contain a
 * RecyclerView with id rv_binding_tripartite; inflate builds the tree and bind checks for that
 * child before wrapping both.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ActivityBindingTripartiteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBindingTripartite;

  public ActivityBindingTripartiteBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBindingTripartite) {
    this.rootView = rootView;
    this.rvBindingTripartite = rvBindingTripartite;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingTripartiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingTripartiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value, since inflating with attach set would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_binding_tripartite, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingTripartiteBinding bind(@NonNull View rootView) {
    int id;
    // If the child is absent, the break skips the return, and the message reads "Missing required
    // view with ID: com.selvalor.online:id/rv_binding_tripartite".
    missingId: {
      id = R.id.rv_binding_tripartite;
      RecyclerView rvBindingTripartite = ViewBindings.findChildViewById(rootView, id);
      if (rvBindingTripartite == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityBindingTripartiteBinding((FrameLayout) rootView, rvBindingTripartite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

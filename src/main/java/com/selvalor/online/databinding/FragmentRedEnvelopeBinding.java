/*
 * Binds the red envelope fragment layout, whose root must be a RelativeLayout, to typed references
 * for its list and its refresh layout. Inflation always produces an unattached root, which is
 * handed to bind. bind looks up both children and throws an exception naming the first one that is
 * absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRedEnvelopeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRedEnvelope;

  @NonNull
  public final SmartRefreshLayout srlRedEnvelope;

  public FragmentRedEnvelopeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRedEnvelope, @NonNull SmartRefreshLayout srlRedEnvelope) {
    this.rootView = rootView;
    this.rvRedEnvelope = rvRedEnvelope;
    this.srlRedEnvelope = srlRedEnvelope;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the new root, not the parent, comes back to bind.
    // Here the parent only supplies layout params, and attaching requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedEnvelopeBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up first, then the refresh layout. If both are missing, the message names
    // the list, because the first null stops the search.
    missingId: {
      id = R.id.rv_red_envelope;
      RecyclerView rvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (rvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.srl_red_envelope;
      SmartRefreshLayout srlRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (srlRedEnvelope == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the layout's outer element is not a
      // RelativeLayout.
      return new FragmentRedEnvelopeBinding((RelativeLayout) rootView, rvRedEnvelope,
          srlRedEnvelope);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

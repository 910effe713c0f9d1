/*
 * Binds the suggestion list layout, whose root is a LinearLayout. bind requires a child with id
 * recyclerView of type VerticalRecyclerView from the xpopup library, then keeps only the root.
 * inflate loads R.layout.suggest_attach_impl_list_new_my and sends the result through bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class SuggestAttachImplListNewMyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SuggestAttachImplListNewMyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestAttachImplListNewMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestAttachImplListNewMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggest_attach_impl_list_new_my, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestAttachImplListNewMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The view found is assigned as VerticalRecyclerView, so a plain RecyclerView at this id
      // throws ClassCastException here rather than being reported as missing.
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SuggestAttachImplListNewMyBinding((LinearLayout) rootView);
    }
    // Reached only through the break; the message carries the resource name of recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

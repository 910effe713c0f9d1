/*
 * Binds the layout R.layout.popup_float_symbol_delete: a FrameLayout root with one text view,
 * tvDelete, exposed as deleteText. With a single required child, bind uses a plain null check
 * instead of a labeled block.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupGarvaLorDeleteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView deleteText;

  public PopupGarvaLorDeleteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deleteText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGarvaLorDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGarvaLorDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is popup_float_symbol_delete, and bind below expects it to contain
    // tvDelete. With attachToRoot false, root is that layout's FrameLayout.
    View root = inflater.inflate(R.layout.popup_float_symbol_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGarvaLorDeleteBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the throw can sit inside the if, with id already known.
    int id = R.id.tvDelete;
    TextView deleteText = ViewBindings.findChildViewById(rootView, id);
    if (deleteText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new PopupGarvaLorDeleteBinding((FrameLayout) rootView, deleteText);
  }
}

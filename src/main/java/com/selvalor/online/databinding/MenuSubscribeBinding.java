/*
 * Wraps the menu_subscribe layout, whose root is one TextView, as a view binding; inflate creates
 * the view from the resource and bind casts it without searching for children.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;

public final class MenuSubscribeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public MenuSubscribeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the TextView itself; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.menu_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenuSubscribeBinding.bind(root);
  }

  @NonNull
  public static MenuSubscribeBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming rootView; a root that is not a TextView fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuSubscribeBinding((TextView) rootView);
  }
}

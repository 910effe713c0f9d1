/*
 * Wraps the menu_forget_psd layout, whose root is one TextView, as a view binding; inflate creates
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

public final class MenuForgetPsdBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public MenuForgetPsdBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuForgetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuForgetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the TextView itself; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.menu_forget_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenuForgetPsdBinding.bind(root);
  }

  @NonNull
  public static MenuForgetPsdBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming rootView; a root that is not a TextView fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuForgetPsdBinding((TextView) rootView);
  }
}

/*
 * Wraps the menu_float_symbol_setting layout, whose root is a single ImageView, as a view binding;
 * inflate creates the view and bind checks for null and casts it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;

public final class MenuGarvaLorSettingBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public MenuGarvaLorSettingBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuGarvaLorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuGarvaLorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the ImageView and not the parent; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.menu_float_symbol_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenuGarvaLorSettingBinding.bind(root);
  }

  @NonNull
  public static MenuGarvaLorSettingBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument; a root of another view class
    // fails at the ImageView cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuGarvaLorSettingBinding((ImageView) rootView);
  }
}

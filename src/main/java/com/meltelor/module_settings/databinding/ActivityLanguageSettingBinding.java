/*
 * Binds the language-settings layout, exposing a HeaderBar and a RecyclerView under a LinearLayout
 * root. inflate creates the tree from R.layout.activity_language_setting, and bind resolves both
 * children by id. bind returns the binding or throws a NullPointerException that names the first
 * id it could not find.
 */
package com.meltelor.module_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.library_base.widget.component.HeaderBar;
import com.meltelor.module_settings.R;

public final class ActivityLanguageSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RecyclerView rvLanguage;

  public ActivityLanguageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is a separate step, so it happens once and
    // only on request.
    View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSettingBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // header_bar is checked first, so when both views are absent the error names header_bar and
      // rv_language is never searched.
      id = R.id.header_bar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLanguageSettingBinding((LinearLayout) rootView, headerBar, rvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

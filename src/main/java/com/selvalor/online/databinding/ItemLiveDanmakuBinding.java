/*
 * Binds item_live_danmaku, a layout that is a single TextView with no required children. bind has
 * nothing to look up, so it only checks the root for null and casts it.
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

public final class ItemLiveDanmakuBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemLiveDanmakuBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the TextView itself, which is the whole layout.
    View root = inflater.inflate(R.layout.item_live_danmaku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDanmakuBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time. Without this check, the cast would accept null
    // and the binding would hold a null root; with it, a null argument throws NullPointerException
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView; any other view class throws ClassCastException here.
    return new ItemLiveDanmakuBinding((TextView) rootView);
  }
}

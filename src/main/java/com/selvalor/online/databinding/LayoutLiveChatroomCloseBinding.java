/*
 * Exposes a FrameLayout as the binding's root, and getRoot hands back the rootView field
 * unchanged.
 */
package com.selvalor.online.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 聊天室关闭
 */
public final class LayoutLiveChatroomCloseBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}

/*
 * Inflates popup_chatroom_symbol_chart and wraps its FrameLayout root and seven children in final
 * typed fields. inflate builds the tree and passes it to bind. bind looks up each child by ID in a
 * fixed order, stops at the first absent one and throws; otherwise it casts the root and calls the
 * constructor. Every ID checked in bind ends up in a field, llSymbol included.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupChatroomSymbolChartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A LinearLayout inside the root, kept as a field so callers can reach it directly; bind
   * requires this ID to be on a LinearLayout.
   */
  @NonNull
  public final LinearLayout llSymbol;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView tvTitle;

  public PopupChatroomSymbolChartBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llSymbol, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvSymbolName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llSymbol = llSymbol;
    this.stvConfirm = stvConfirm;
    this.tvSymbolName = tvSymbolName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatroomSymbolChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatroomSymbolChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the popup's own root, which bind needs. The addView
    // afterwards does the attaching when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_chatroom_symbol_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatroomSymbolChartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.etContent;
      // findChildViewById searches the root's descendants. Its generic result is cast to EditText
      // on assignment, so a view of another class under this ID throws ClassCastException, not the
      // missing-view error.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llSymbol;
      LinearLayout llSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llSymbol == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupChatroomSymbolChartBinding((FrameLayout) rootView, etContent, ivClose, ivIcon,
          llSymbol, stvConfirm, tvSymbolName, tvTitle);
    }
    // For example, with etContent, ivClose and ivIcon present but llSymbol absent, id is
    // R.id.llSymbol here and the message ends with com.selvalor.online:id/llSymbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

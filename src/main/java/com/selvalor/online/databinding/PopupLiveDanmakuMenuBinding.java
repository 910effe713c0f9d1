/*
 * Exposes the popup_live_danmaku_menu layout as a typed object. Its LinearLayout root holds two
 * LinearLayout rows, llCopy and llReport, plus the text views tvCopy and tvReport. inflate
 * produces the tree and defers to bind, which resolves the four children and fails at once if any
 * is absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupLiveDanmakuMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvReport;

  public PopupLiveDanmakuMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llReport, @NonNull TextView tvCopy,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.llReport = llReport;
    this.tvCopy = tvCopy;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveDanmakuMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the XML root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveDanmakuMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself. With true it would return
    // parent, and bind would then cast and search the wrong tree.
    View root = inflater.inflate(R.layout.popup_live_danmaku_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveDanmakuMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order llCopy, llReport, tvCopy, tvReport, and id is updated before each.
    // If both text views are missing, the error reports tvCopy.
    missingId: {
      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new PopupLiveDanmakuMenuBinding((LinearLayout) rootView, llCopy, llReport, tvCopy,
          tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

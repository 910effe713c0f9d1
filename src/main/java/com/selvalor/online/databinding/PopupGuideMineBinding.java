/*
 * Gives typed access to popup_guide_mine: a LinearLayout root, one plain View and five TextViews.
 * The inflate overloads build the tree and pass it to bind, which resolves each id in field order.
 * It constructs the binding only when all six children exist; otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class PopupGuideMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only its presence is required; it is held as a plain View, so no subtype is checked.
   */
  @NonNull
  public final View viewPro;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTryNow;

  private PopupGuideMineBinding(@NonNull LinearLayout rootView, @NonNull View viewPro, @NonNull TextView tvTitle, @NonNull TextView tvTab, @NonNull TextView tvContent, @NonNull TextView tvStep, @NonNull TextView tvTryNow) {
    this.rootView = rootView;
    this.viewPro = viewPro;
    this.tvTitle = tvTitle;
    this.tvTab = tvTab;
    this.tvContent = tvContent;
    this.tvStep = tvStep;
    this.tvTryNow = tvTryNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuideMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuideMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller receives a detached root and decides where it goes.
    // With true, the root is added to parent via addView, so parent must not be null.
    View root = inflater.inflate(R.layout.popup_guide_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuideMineBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null result. A layout lacking both tvContent and tvTryNow reports
    // tvContent, since it is checked earlier and id still holds it.
    missingId: {
      id = R.id.viewPro;
      View viewPro = ViewBindings.findChildViewById(rootView, id);
      if (viewPro == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvTryNow;
      TextView tvTryNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNow == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown even when
      // every child was found.
      return new PopupGuideMineBinding((LinearLayout) rootView, viewPro, tvTitle, tvTab, tvContent, tvStep, tvTryNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

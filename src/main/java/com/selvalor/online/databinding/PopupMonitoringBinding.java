/*
 * Wraps the popup_monitoring layout: a LinearLayout root with a close image, a wifi image, a
 * SuperTextView button, and three TextViews with ids tvNetworkCode, tvNetworkFail and tvSolution.
 * The inflate overloads build that tree and pass its root to bind. bind resolves the six children
 * in a fixed order and throws naming the first one not found. A returned instance therefore has
 * all six fields bound.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupMonitoringBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SuperTextView monitorButton;

  @NonNull
  public final TextView networkCodeView;

  @NonNull
  public final TextView networkFailView;

  @NonNull
  public final TextView solutionView;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * wifiIcon is the second parameter although it is declared last among the fields. Two ImageView
   * slots sit side by side, so swapping them would compile and bind the wrong views.
   */
  public PopupMonitoringBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView wifiIcon, @NonNull SuperTextView monitorButton,
      @NonNull TextView networkCodeView, @NonNull TextView networkFailView,
      @NonNull TextView solutionView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.monitorButton = monitorButton;
    this.networkCodeView = networkCodeView;
    this.networkFailView = networkFailView;
    this.solutionView = solutionView;
    this.wifiIcon = wifiIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.popup_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMonitoringBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The lookup order matches the constructor's parameter order, ivClose then ivMonitorWifi, so
      // the first missing id in that sequence is the one reported.
      id = R.id.ivMonitorWifi;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.stvMonitor;
      SuperTextView monitorButton = ViewBindings.findChildViewById(rootView, id);
      if (monitorButton == null) {
        break missingId;
      }

      id = R.id.tvNetworkCode;
      TextView networkCodeView = ViewBindings.findChildViewById(rootView, id);
      if (networkCodeView == null) {
        break missingId;
      }

      id = R.id.tvNetworkFail;
      TextView networkFailView = ViewBindings.findChildViewById(rootView, id);
      if (networkFailView == null) {
        break missingId;
      }

      id = R.id.tvSolution;
      TextView solutionView = ViewBindings.findChildViewById(rootView, id);
      if (solutionView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new PopupMonitoringBinding((LinearLayout) rootView, closeButton, wifiIcon,
          monitorButton, networkCodeView, networkFailView, solutionView);
    }
    // getResourceName converts the failed id into its full resource name for the message, for
    // example naming tvSolution when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

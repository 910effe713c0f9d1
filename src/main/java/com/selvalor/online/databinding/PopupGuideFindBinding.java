/*
 * Gives typed access to the popup_guide_find layout: a LinearLayout root holding one plain View
 * and six TextViews. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up each id in field order and builds the binding only when all seven are found, so every
 * public field of an instance is non-null.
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

public final class PopupGuideFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so nothing TextView-specific is assumed about it; bind checks only that
   * it exists.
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
  public final TextView tvJump;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvNext;

  private PopupGuideFindBinding(@NonNull LinearLayout rootView, @NonNull View viewPro, @NonNull TextView tvTitle, @NonNull TextView tvTab, @NonNull TextView tvContent, @NonNull TextView tvJump, @NonNull TextView tvStep, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.viewPro = viewPro;
    this.tvTitle = tvTitle;
    this.tvTab = tvTab;
    this.tvContent = tvContent;
    this.tvJump = tvJump;
    this.tvStep = tvStep;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuideFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuideFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the returned view is always this
    // layout's root, never the parent.
    View root = inflater.inflate(R.layout.popup_guide_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuideFindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both tvTitle and tvJump are
    // absent, only tvTitle is reported, because id still holds its value when the break leaves the
    // block.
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

      id = R.id.tvJump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new PopupGuideFindBinding((LinearLayout) rootView, viewPro, tvTitle, tvTab, tvContent, tvJump, tvStep, tvNext);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

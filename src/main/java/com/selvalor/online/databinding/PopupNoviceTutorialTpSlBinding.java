/*
 * Binds popup_novice_tutorial_tp_sl: inflate creates the view tree and hands its root to bind,
 * which finds three children by id and wraps them with the root in an immutable instance. A lookup
 * that comes back null aborts construction with a NullPointerException carrying that view's
 * resource name.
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

/**
 * Views of popup_novice_tutorial_tp_sl under the short names the stop-loss/take-profit tutorial reads: b the
 * highlight, c the text, g the space above the highlight.
 */
public final class PopupNoviceTutorialTpSlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View b;

  @NonNull
  public final TextView c;

  @NonNull
  public final View g;

  private PopupNoviceTutorialTpSlBinding(@NonNull LinearLayout rootView, @NonNull View b, @NonNull TextView c, @NonNull View g) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.g = g;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoviceTutorialTpSlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoviceTutorialTpSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; the manual
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_novice_tutorial_tp_sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoviceTutorialTpSlBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the one that failed: a
    // missing contentText yields the message with contentText's resource name in
    // package:type/entry form.
    missingId: {
      id = R.id.tutorialImage;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      id = R.id.contentText;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      id = R.id.topView;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      // The root cast assumes the layout's top element is a LinearLayout.
      return new PopupNoviceTutorialTpSlBinding((LinearLayout) rootView, b, c, g);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

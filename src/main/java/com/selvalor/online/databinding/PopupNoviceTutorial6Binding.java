/*
 * Inflates popup_novice_tutorial6, or takes an inflated copy, and exposes its root and five child
 * views as final fields. Both inflate overloads end in bind, which resolves one id at a time and
 * builds the binding only when all exist; otherwise it throws NullPointerException naming the
 * first absent id.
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
 * Views of popup_novice_tutorial6 under the short names the last tutorial step reads: b the highlight over
 * the close button, c skip, d the text, e the step, i the space above the highlight.
 */
public final class PopupNoviceTutorial6Binding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so a layout with another top element fails with
   * ClassCastException instead.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final View i;

  private PopupNoviceTutorial6Binding(@NonNull LinearLayout rootView, @NonNull View b, @NonNull TextView c, @NonNull TextView d, @NonNull TextView e, @NonNull View i) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.i = i;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoviceTutorial6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoviceTutorial6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params from parent and still
    // return the layout's own root for bind; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_novice_tutorial6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoviceTutorial6Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and search only below rootView: if tutorialImage and topView are
    // both absent, the first break leaves id at R.id.tutorialImage, so the message names only that
    // view.
    missingId: {
      id = R.id.tutorialImage;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      id = R.id.jumpText;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      id = R.id.contentText;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      id = R.id.levelText;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      id = R.id.topView;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }
      return new PopupNoviceTutorial6Binding((LinearLayout) rootView, b, c, d, e, i);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

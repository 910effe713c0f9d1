/*
 * Wraps the splash layout: a LinearLayout root holding a loading image and label, an error panel
 * with an image, a message and a retry label, and an unavailable panel with an image and a label.
 * inflate produces the root view and hands it to bind. bind finds the nine child views by ID in a
 * fixed order and passes them, together with the root, to the private constructor. The binding
 * sets no content itself; callers reach the views through its public final fields, and getRoot
 * returns the view to display or add to a parent.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;

public final class ChatActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgUnavailable;

  @NonNull
  public final ConstraintLayout llErrorRoot;

  @NonNull
  public final ConstraintLayout llUnavailableRoot;

  @NonNull
  public final TextView txtError;

  /**
   * txtLoading, txtRetry and txtUnavailable are typed as TurmsI18nTextView, while txtError is a
   * plain TextView. bind therefore requires the view class behind each of those three IDs to be
   * TurmsI18nTextView or a subclass of it.
   */
  @NonNull
  public final TurmsI18nTextView txtLoading;

  @NonNull
  public final TurmsI18nTextView txtRetry;

  @NonNull
  public final TurmsI18nTextView txtUnavailable;

  private ChatActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgError,
      @NonNull ImageView imgLoading, @NonNull ImageView imgUnavailable,
      @NonNull ConstraintLayout llErrorRoot, @NonNull ConstraintLayout llUnavailableRoot,
      @NonNull TextView txtError, @NonNull TurmsI18nTextView txtLoading,
      @NonNull TurmsI18nTextView txtRetry, @NonNull TurmsI18nTextView txtUnavailable) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.imgLoading = imgLoading;
    this.imgUnavailable = imgUnavailable;
    this.llErrorRoot = llErrorRoot;
    this.llUnavailableRoot = llUnavailableRoot;
    this.txtError = txtError;
    this.txtLoading = txtLoading;
    this.txtRetry = txtRetry;
    this.txtUnavailable = txtUnavailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root gets no layout parameters from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the explicit addView below does the attaching, so the root is
    // not added twice. With attachToParent true and a null parent, the addView call fails.
    View root = inflater.inflate(R.layout.chat_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is kept outside the labeled block. The throw after the block can then report
    // whichever of the nine lookups broke out first; for instance, a missing imgError stops the
    // search before any later ID is checked.
    missingId: {
      id = R.id.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.imgUnavailable;
      ImageView imgUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (imgUnavailable == null) {
        break missingId;
      }

      id = R.id.llErrorRoot;
      ConstraintLayout llErrorRoot = ViewBindings.findChildViewById(rootView, id);
      if (llErrorRoot == null) {
        break missingId;
      }

      id = R.id.llUnavailableRoot;
      ConstraintLayout llUnavailableRoot = ViewBindings.findChildViewById(rootView, id);
      if (llUnavailableRoot == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      TurmsI18nTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txtRetry;
      TurmsI18nTextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      id = R.id.txtUnavailable;
      TurmsI18nTextView txtUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (txtUnavailable == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root element is of another type.
      return new ChatActivitySplashBinding((LinearLayout) rootView, imgError, imgLoading,
          imgUnavailable, llErrorRoot, llUnavailableRoot, txtError, txtLoading, txtRetry,
          txtUnavailable);
    }
    // The resource name of the failed ID goes into the message. The exception is a
    // NullPointerException even though nothing null was dereferenced, so callers catching missing
    // views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

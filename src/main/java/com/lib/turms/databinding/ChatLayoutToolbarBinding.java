/*
 * Binds the chat_layout_toolbar layout, whose root is a Toolbar holding two TurmsI18nTextViews and
 * an ImageView. inflate builds the tree and hands its root to bind. bind resolves btnRight,
 * imgRight and toolbarTitle in that order, stops at the first one that is absent, and throws with
 * its resource name. The Toolbar is exposed through both toolbar and getRoot.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;

public final class ChatLayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TurmsI18nTextView btnRight;

  @NonNull
  public final ImageView imgRight;

  /**
   * Refers to the same Toolbar as rootView and as the result of getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TurmsI18nTextView toolbarTitle;

  private ChatLayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull TurmsI18nTextView btnRight,
      @NonNull ImageView imgRight, @NonNull Toolbar toolbar,
      @NonNull TurmsI18nTextView toolbarTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.imgRight = imgRight;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is left to the next step, because inflating
    // with true would return the parent rather than the Toolbar root.
    View root = inflater.inflate(R.layout.chat_layout_toolbar, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRight;
      TurmsI18nTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      // The root is the toolbar, so it is cast rather than searched for, since findChildViewById
      // looks only below the root. A root that is not a Toolbar fails here with
      // ClassCastException, before toolbarTitle is searched.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarTitle;
      TurmsI18nTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ChatLayoutToolbarBinding((Toolbar) rootView, btnRight, imgRight, toolbar,
          toolbarTitle);
    }
    // The cast step never changes id, so id holds R.id.btnRight, R.id.imgRight or
    // R.id.toolbarTitle, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

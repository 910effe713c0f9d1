/*
 * Wraps the chat_layout_page_error layout: a ConstraintLayout root with an error image and two
 * TurmsI18nTextView children. inflate builds the tree from the layout and passes its root to bind.
 * bind looks up each child by ID and throws a NullPointerException naming the first one it cannot
 * find. The root is reachable both through getRoot and as llErrorRoot.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;

public final class ChatLayoutPageErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgError;

  /**
   * This refers to the root ConstraintLayout itself, so llErrorRoot and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout llErrorRoot;

  @NonNull
  public final TurmsI18nTextView txtCode;

  @NonNull
  public final TurmsI18nTextView txtError;

  private ChatLayoutPageErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgError, @NonNull ConstraintLayout llErrorRoot,
      @NonNull TurmsI18nTextView txtCode, @NonNull TurmsI18nTextView txtError) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.llErrorRoot = llErrorRoot;
    this.txtCode = txtCode;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutPageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutPageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by addView below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_layout_page_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutPageErrorBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup, so a break from the labeled block leaves it naming
    // the missing view.
    int id;
    missingId: {
      // imgError is looked up before the root is cast to ConstraintLayout, so a missing imgError
      // is reported before any ClassCastException from the cast below.
      id = R.id.imgError;
      ImageView imgError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      ConstraintLayout llErrorRoot = (ConstraintLayout) rootView;

      // txtCode is checked before txtError, so if both are absent only txtCode appears in the
      // message.
      id = R.id.txtCode;
      TurmsI18nTextView txtCode = (TurmsI18nTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtError;
      TurmsI18nTextView txtError = (TurmsI18nTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      return new ChatLayoutPageErrorBinding((ConstraintLayout) rootView, imgError, llErrorRoot,
          txtCode, txtError);
    }
    // This line is reached only through a break. The numeric ID is converted to its
    // package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

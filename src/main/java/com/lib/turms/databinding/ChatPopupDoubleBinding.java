/*
 * Binds the chat_popup_double layout: a LinearLayout root with three TurmsI18nTextViews, exposed
 * as txtDoubleTitle, txtDoubleConfirm and txtDoubleCancel. inflate builds the tree and calls bind.
 * bind resolves cancel, confirm and title in that order and throws at the first one missing, so a
 * returned binding always holds all three.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;

/**
 * Instances come only from bind, because the constructor is private. Each field is final and
 * points into the tree returned by getRoot.
 */
public final class ChatPopupDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TurmsI18nTextView txtDoubleCancel;

  @NonNull
  public final TurmsI18nTextView txtDoubleConfirm;

  @NonNull
  public final TurmsI18nTextView txtDoubleTitle;

  private ChatPopupDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull TurmsI18nTextView txtDoubleCancel, @NonNull TurmsI18nTextView txtDoubleConfirm,
      @NonNull TurmsI18nTextView txtDoubleTitle) {
    this.rootView = rootView;
    this.txtDoubleCancel = txtDoubleCancel;
    this.txtDoubleConfirm = txtDoubleConfirm;
    this.txtDoubleTitle = txtDoubleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopupDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopupDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so bind always receives the popup's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.chat_popup_double, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopupDoubleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the throw after the block, and success returns from
    // inside it, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.txtDoubleCancel;
      TurmsI18nTextView txtDoubleCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtDoubleCancel == null) {
        break missingId;
      }

      id = R.id.txtDoubleConfirm;
      TurmsI18nTextView txtDoubleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtDoubleConfirm == null) {
        break missingId;
      }

      id = R.id.txtDoubleTitle;
      TurmsI18nTextView txtDoubleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDoubleTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type surfaces as ClassCastException at this point.
      return new ChatPopupDoubleBinding((LinearLayout) rootView, txtDoubleCancel, txtDoubleConfirm,
          txtDoubleTitle);
    }
    // For example, if txtDoubleConfirm is absent, id is R.id.txtDoubleConfirm when the block
    // exits, the message ends in id/txtDoubleConfirm, and txtDoubleTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

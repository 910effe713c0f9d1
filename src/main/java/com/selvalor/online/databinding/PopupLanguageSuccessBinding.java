/*
 * Binds the popup_language_success layout. inflate creates the view tree, and bind checks that
 * five child views exist under the LinearLayout root. The resulting object exposes only the root
 * and viewDealSuccess. The progress bar, the SuperTextView and the two text views must be present
 * for bind to succeed, but no field holds them, so they are reachable only through getRoot.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupLanguageSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View viewDealSuccess;

  public PopupLanguageSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull View viewDealSuccess) {
    this.rootView = rootView;
    this.viewDealSuccess = viewDealSuccess;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLanguageSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLanguageSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The manual addView runs only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_language_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLanguageSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first four lookups serve only as presence checks. A layout without pb_deal_success
      // fails here even though the binding never exposes that view.
      id = R.id.pb_deal_success;
      ProgressBar pbDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (pbDealSuccess == null) {
        break missingId;
      }

      id = R.id.stv_deal_success;
      SuperTextView stvDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (stvDealSuccess == null) {
        break missingId;
      }

      id = R.id.tv_deal_success;
      TextView tvDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvDealSuccess == null) {
        break missingId;
      }

      id = R.id.tv_load_deal_success;
      TextView tvLoadDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDealSuccess == null) {
        break missingId;
      }

      id = R.id.view_deal_success;
      View viewDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewDealSuccess == null) {
        break missingId;
      }

      return new PopupLanguageSuccessBinding((LinearLayout) rootView, viewDealSuccess);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing tv_load_deal_success gives a message ending in its full resource name, of the form
    // package:id/tv_load_deal_success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

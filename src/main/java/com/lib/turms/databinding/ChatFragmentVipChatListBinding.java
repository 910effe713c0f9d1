/*
 * Wraps an inflated chat_fragment_vip_chat_list layout and keeps direct references to its root
 * LinearLayout and ten child views, so callers read fields instead of calling findViewById. Either
 * inflate overload inflates the layout and passes the root to bind. bind can also be called
 * directly on a view tree that already exists. bind resolves every child once, and the object it
 * returns does not change, since each field is final and set only by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;

public final class ChatFragmentVipChatListBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout, so getRoot returns it with that concrete type and
   * callers need no cast.
   */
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

  /**
   * Like every public field here, this is non-null once construction succeeds, because bind calls
   * the constructor only after each lookup has returned a view.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TurmsI18nTextView txtLoading;

  @NonNull
  public final TurmsI18nTextView txtRetry;

  @NonNull
  public final TurmsI18nTextView txtUnavailable;

  /**
   * Private, so an instance can only come from bind, which has already checked that no argument is
   * null.
   */
  private ChatFragmentVipChatListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgError,
      @NonNull ImageView imgLoading, @NonNull ImageView imgUnavailable,
      @NonNull ConstraintLayout llErrorRoot, @NonNull ConstraintLayout llUnavailableRoot,
      @NonNull RecyclerView rv, @NonNull TextView txtError, @NonNull TurmsI18nTextView txtLoading,
      @NonNull TurmsI18nTextView txtRetry, @NonNull TurmsI18nTextView txtUnavailable) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.imgLoading = imgLoading;
    this.imgUnavailable = imgUnavailable;
    this.llErrorRoot = llErrorRoot;
    this.llUnavailableRoot = llUnavailableRoot;
    this.rv = rv;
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
  public static ChatFragmentVipChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentVipChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // for the root from parent without attaching it. Attaching, if requested, happens separately
    // below, so attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.chat_fragment_vip_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentVipChatListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id naming exactly the view that
      // was not found. The checks run in field order, and only the first absent view is reported.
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // Reached only when all ten lookups succeeded. The cast assumes the bound tree's root is a
      // LinearLayout; any other root type fails here with a ClassCastException.
      return new ChatFragmentVipChatListBinding((LinearLayout) rootView, imgError, imgLoading,
          imgUnavailable, llErrorRoot, llUnavailableRoot, rv, txtError, txtLoading, txtRetry,
          txtUnavailable);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, ending in id/rv
    // when the RecyclerView is missing, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

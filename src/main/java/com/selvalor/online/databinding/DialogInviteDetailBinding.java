/*
 * Binds the dialog_invite_detail layout to typed fields, so callers can reach its close icon,
 * title, divider and four key/value text rows without looking each one up again. Callers either
 * inflate, which builds the view tree and then hands it to bind, or call bind on a tree that
 * already exists. bind finds each required child by id, stops at the first one that is absent and
 * throws with that id's resource name; otherwise it passes every view found to the constructor. An
 * instance only holds references and keeps no other state.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class DialogInviteDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to this type, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView accountKey;

  @NonNull
  public final TextView accountValue;

  @NonNull
  public final TextView regionKey;

  @NonNull
  public final TextView regionValue;

  @NonNull
  public final TextView registerTimeKey;

  @NonNull
  public final TextView registerTimeValue;

  @NonNull
  public final TextView statusKey;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final View splitView;

  /**
   * Stores the views as given and checks none of them; bind is the path that guarantees each one
   * was found.
   */
  public DialogInviteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView accountKey, @NonNull TextView accountValue,
      @NonNull TextView regionKey, @NonNull TextView regionValue,
      @NonNull TextView registerTimeKey, @NonNull TextView registerTimeValue,
      @NonNull TextView statusKey, @NonNull TextView statusValue, @NonNull TextView title,
      @NonNull View splitView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.accountKey = accountKey;
    this.accountValue = accountValue;
    this.regionKey = regionKey;
    this.regionValue = regionValue;
    this.registerTimeKey = registerTimeKey;
    this.registerTimeValue = registerTimeValue;
    this.statusKey = statusKey;
    this.statusValue = statusValue;
    this.title = title;
    this.splitView = splitView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params from it
    // while still returning the layout's own root rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_invite_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code after it,
    // with id still set to the id that was not found; reaching the return inside means every
    // lookup succeeded.
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // This view must be present for binding to succeed, though no field of the binding keeps it.
      id = R.id.stv_withdrawable;
      SuperTextView stvWithdrawable = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdrawable == null) {
        break missingId;
      }

      id = R.id.tvAccountKey;
      TextView accountKey = ViewBindings.findChildViewById(rootView, id);
      if (accountKey == null) {
        break missingId;
      }

      id = R.id.tvAccountValue;
      TextView accountValue = ViewBindings.findChildViewById(rootView, id);
      if (accountValue == null) {
        break missingId;
      }

      id = R.id.tvRegionKey;
      TextView regionKey = ViewBindings.findChildViewById(rootView, id);
      if (regionKey == null) {
        break missingId;
      }

      id = R.id.tvRegionValue;
      TextView regionValue = ViewBindings.findChildViewById(rootView, id);
      if (regionValue == null) {
        break missingId;
      }

      id = R.id.tvRegisterTimeKey;
      TextView registerTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (registerTimeKey == null) {
        break missingId;
      }

      id = R.id.tvRegisterTimeValue;
      TextView registerTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (registerTimeValue == null) {
        break missingId;
      }

      id = R.id.tvStatusKey;
      TextView statusKey = ViewBindings.findChildViewById(rootView, id);
      if (statusKey == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewSplit;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; a root of another type
      // fails here with a ClassCastException.
      return new DialogInviteDetailBinding((ConstraintLayout) rootView, closeIcon, accountKey,
          accountValue, regionKey, regionValue, registerTimeKey, registerTimeValue, statusKey,
          statusValue, title, viewSplit);
    }
    // id is the last id tried, which is the missing one. If tvRegionKey is absent, the lookups for
    // ivClose, stv_withdrawable, tvAccountKey and tvAccountValue pass, and the message names
    // tvRegionKey in the package:id/tvRegionKey form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

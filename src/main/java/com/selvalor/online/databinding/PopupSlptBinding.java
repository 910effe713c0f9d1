/*
 * Wraps the views of the popup_slpt layout in a typed holder, so callers reach them as final
 * fields instead of looking them up again. Either inflate overload turns the layout resource into
 * a view tree and hands its root to bind. bind searches that tree for each required child id in a
 * fixed order and builds the holder only when every one is found. The first absent id ends the
 * search and is reported by resource name in a NullPointerException, so a layout that drops or
 * renames a required view fails at bind time rather than at first use.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds one ConstraintLayout root, two FlexboxLayouts, a SuperTextView and four TextViews, all
 * final and set once in the constructor.
 */
public final class PopupSlptBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexSl;

  @NonNull
  public final FlexboxLayout flexTp;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvSlHintValue;

  @NonNull
  public final TextView tvSlName;

  @NonNull
  public final TextView tvTpHintValue;

  @NonNull
  public final TextView tvTpName;

  /**
   * Stores the views exactly as passed, with no checks of its own; only bind guarantees that each
   * was found, so a direct caller must supply non-null views itself.
   */
  public PopupSlptBinding(@NonNull ConstraintLayout rootView, @NonNull FlexboxLayout flexSl,
      @NonNull FlexboxLayout flexTp, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvSlHintValue, @NonNull TextView tvSlName, @NonNull TextView tvTpHintValue,
      @NonNull TextView tvTpName) {
    this.rootView = rootView;
    this.flexSl = flexSl;
    this.flexTp = flexTp;
    this.stvConfirm = stvConfirm;
    this.tvSlHintValue = tvSlHintValue;
    this.tvSlName = tvSlName;
    this.tvTpHintValue = tvTpHintValue;
    this.tvTpName = tvTpName;
  }

  /**
   * Returns the very view that was passed to bind, so every other field lies somewhere beneath it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static PopupSlptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static PopupSlptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting a non-null
    // parent supply its layout params; any attaching happens in the next step, after inflation.
    View root = inflater.inflate(R.layout.popup_slpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all nineteen listed children to exist under rootView, including the edit texts,
   * counter and hint rows and plus and minus views that the binding does not keep as fields; only
   * seven of them reach the constructor.
   */
  @NonNull
  public static PopupSlptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // if tvSlName is absent, for example, id holds R.id.tvSlName when control reaches the message
    // step.
    missingId: {
      id = R.id.etSl;
      EditText etSl = ViewBindings.findChildViewById(rootView, id);
      if (etSl == null) {
        break missingId;
      }

      id = R.id.etTp;
      EditText etTp = ViewBindings.findChildViewById(rootView, id);
      if (etTp == null) {
        break missingId;
      }

      id = R.id.flexSl;
      FlexboxLayout flexSl = ViewBindings.findChildViewById(rootView, id);
      if (flexSl == null) {
        break missingId;
      }

      id = R.id.flexTp;
      FlexboxLayout flexTp = ViewBindings.findChildViewById(rootView, id);
      if (flexTp == null) {
        break missingId;
      }

      id = R.id.llSlCounter;
      LinearLayout llSlCounter = ViewBindings.findChildViewById(rootView, id);
      if (llSlCounter == null) {
        break missingId;
      }

      id = R.id.llSlHint;
      LinearLayout llSlHint = ViewBindings.findChildViewById(rootView, id);
      if (llSlHint == null) {
        break missingId;
      }

      id = R.id.llTpCounter;
      LinearLayout llTpCounter = ViewBindings.findChildViewById(rootView, id);
      if (llTpCounter == null) {
        break missingId;
      }

      id = R.id.llTpHint;
      LinearLayout llTpHint = ViewBindings.findChildViewById(rootView, id);
      if (llTpHint == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSlHintName;
      TextView tvSlHintName = ViewBindings.findChildViewById(rootView, id);
      if (tvSlHintName == null) {
        break missingId;
      }

      id = R.id.tvSlHintValue;
      TextView tvSlHintValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSlHintValue == null) {
        break missingId;
      }

      id = R.id.tvSlMinus;
      TextView tvSlMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvSlMinus == null) {
        break missingId;
      }

      id = R.id.tvSlName;
      TextView tvSlName = ViewBindings.findChildViewById(rootView, id);
      if (tvSlName == null) {
        break missingId;
      }

      id = R.id.tvSlPlus;
      TextView tvSlPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvSlPlus == null) {
        break missingId;
      }

      id = R.id.tvTpHintName;
      TextView tvTpHintName = ViewBindings.findChildViewById(rootView, id);
      if (tvTpHintName == null) {
        break missingId;
      }

      id = R.id.tvTpHintValue;
      TextView tvTpHintValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTpHintValue == null) {
        break missingId;
      }

      id = R.id.tvTpMinus;
      TextView tvTpMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvTpMinus == null) {
        break missingId;
      }

      id = R.id.tvTpName;
      TextView tvTpName = ViewBindings.findChildViewById(rootView, id);
      if (tvTpName == null) {
        break missingId;
      }

      id = R.id.tvTpPlus;
      TextView tvTpPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvTpPlus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new PopupSlptBinding((ConstraintLayout) rootView, flexSl, flexTp, stvConfirm,
          tvSlHintValue, tvSlName, tvTpHintValue, tvTpName);
    }
    // Turns the numeric id into its full package:type/entry resource name so that the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

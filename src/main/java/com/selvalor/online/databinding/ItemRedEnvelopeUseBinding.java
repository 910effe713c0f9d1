/*
 * Wraps the item_red_envelope_use layout, whose root must be a ConstraintLayout, and verifies five
 * required descendant IDs. The inflate overloads inflate the layout unattached, add it to the
 * parent on request, and hand the root to bind. bind casts the root first, then checks each ID in
 * order and throws on the first one absent. Only the root is kept.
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

public final class ItemRedEnvelopeUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemRedEnvelopeUseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's top view rather than the parent, which
    // bind's cast depends on; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_red_envelope_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast precedes every lookup, so a root of the wrong type throws ClassCastException
      // before any missing ID could be reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_item_red_envelope_use;
      ImageView ivItemRedEnvelopeUse = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRedEnvelopeUse == null) {
        break missingId;
      }

      id = R.id.iv_item_red_envelope_use_money;
      // Declared as TextView, so whatever view carries this ID must be a TextView or a subclass;
      // otherwise the generic lookup's cast throws ClassCastException.
      TextView ivItemRedEnvelopeUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRedEnvelopeUseMoney == null) {
        break missingId;
      }

      id = R.id.iv_item_red_envelope_use_name;
      TextView ivItemRedEnvelopeUseName = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRedEnvelopeUseName == null) {
        break missingId;
      }

      id = R.id.iv_item_red_envelope_use_num;
      TextView ivItemRedEnvelopeUseNum = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRedEnvelopeUseNum == null) {
        break missingId;
      }

      id = R.id.stv_item_red_envelope_use_state;
      // Must be a SuperTextView or a subclass, for the same casting reason.
      SuperTextView stvItemRedEnvelopeUseState = ViewBindings.findChildViewById(rootView, id);
      if (stvItemRedEnvelopeUseState == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null.
      return new ItemRedEnvelopeUseBinding(constraintLayout);
    }
    // For example, if iv_item_red_envelope_use_num is missing, the first three lookups pass, id
    // stays on that entry, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the popup_red_envelope_money layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be called on a tree inflated elsewhere. It finds each required child by id
 * and passes them to the constructor. The first id that cannot be found ends the lookup with a
 * NullPointerException naming that resource, so a binding that is returned has every field set.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupRedEnvelopeMoneyBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout. getRoot returns it, and
   * bind throws ClassCastException if the layout's root is any other type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPopupRedEnvelopeUseChanel;

  @NonNull
  public final SuperTextView tvPopupRedEnvelopeUseConfirm;

  @NonNull
  public final TextView tvRedEnvelopeMoneyEnd;

  @NonNull
  public final TextView tvRedEnvelopeMoneyStart;

  @NonNull
  public final TextView tvRedEnvelopeName;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order differs from the field order: rootView comes sixth and the SuperTextView
   * last. Any caller must follow this signature, not the field list.
   */
  public PopupRedEnvelopeMoneyBinding(@NonNull TextView tvPopupRedEnvelopeUseChanel,
      @NonNull TextView tvRedEnvelopeMoneyEnd, @NonNull TextView tvRedEnvelopeMoneyStart,
      @NonNull TextView tvRedEnvelopeName, @NonNull TextView tvTime,
      @NonNull ConstraintLayout rootView, @NonNull SuperTextView tvPopupRedEnvelopeUseConfirm) {
    this.rootView = rootView;
    this.tvPopupRedEnvelopeUseChanel = tvPopupRedEnvelopeUseChanel;
    this.tvPopupRedEnvelopeUseConfirm = tvPopupRedEnvelopeUseConfirm;
    this.tvRedEnvelopeMoneyEnd = tvRedEnvelopeMoneyEnd;
    this.tvRedEnvelopeMoneyStart = tvRedEnvelopeMoneyStart;
    this.tvRedEnvelopeName = tvRedEnvelopeName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The returned root is what a caller attaches or sets as content; the other fields are views
    // inside it.
    return rootView;
  }

  @NonNull
  public static PopupRedEnvelopeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater applies no layout params from a container and attaches
    // nothing, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedEnvelopeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent only supplies
    // layout params, and the addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_red_envelope_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedEnvelopeMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore leaves id holding the view that
    // was missing, and the code after the block reports it.
    missingId: {
      // cl_red_envelope must be present for bind to succeed, even though no field keeps it.
      id = R.id.cl_red_envelope;
      ConstraintLayout clRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_popup_red_envelope_use_chanel;
      TextView tvPopupRedEnvelopeUseChanel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupRedEnvelopeUseChanel == null) {
        break missingId;
      }

      id = R.id.tv_popup_red_envelope_use_confirm;
      SuperTextView tvPopupRedEnvelopeUseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupRedEnvelopeUseConfirm == null) {
        break missingId;
      }

      // tv_red_envelope and tv_red_envelope_content are required in the same way and are likewise
      // not stored.
      id = R.id.tv_red_envelope;
      TextView tvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_content;
      TextView tvRedEnvelopeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeContent == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_money_end;
      TextView tvRedEnvelopeMoneyEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeMoneyEnd == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_money_start;
      TextView tvRedEnvelopeMoneyStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeMoneyStart == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_name;
      TextView tvRedEnvelopeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PopupRedEnvelopeMoneyBinding(tvPopupRedEnvelopeUseChanel, tvRedEnvelopeMoneyEnd,
          tvRedEnvelopeMoneyStart, tvRedEnvelopeName, tvTime, (ConstraintLayout) rootView,
          tvPopupRedEnvelopeUseConfirm);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message. Because the lookups run in a fixed order, if both
    // tv_red_envelope_name and tv_time were missing, only tv_red_envelope_name would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

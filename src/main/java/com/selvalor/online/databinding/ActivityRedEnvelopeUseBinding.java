/*
 * Wraps the views of the red envelope use layout: a SmartRefreshLayout, a RecyclerView, a
 * SuperTextView and four TextViews under a ConstraintLayout root. inflate builds the layout and
 * calls bind, which resolves each required child in ID-name order and either builds the holder or
 * throws naming the first missing ID.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRedEnvelopeUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The RecyclerView is handed over as found. No adapter or layout manager is set here, so the
   * caller must attach both before it shows items.
   */
  @NonNull
  public final RecyclerView rvRedEnvelopeUse;

  /**
   * Comes from the scwang smart refresh library; this class only holds the reference and registers
   * no refresh or load listeners.
   */
  @NonNull
  public final SmartRefreshLayout srlRedEnvelope;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvRedDetailMoney;

  @NonNull
  public final TextView tvRedEnvelopeName;

  @NonNull
  public final TextView tvRedEnvelopeUseTitleLeft;

  @NonNull
  public final TextView tvRedEnvelopeUseTitleRight;

  /**
   * Stores the arguments without checks. Four of them are TextViews, so their order must match the
   * call in bind, or the fields point at the wrong views.
   */
  public ActivityRedEnvelopeUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRedEnvelopeUse, @NonNull SmartRefreshLayout srlRedEnvelope,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvRedDetailMoney,
      @NonNull TextView tvRedEnvelopeName, @NonNull TextView tvRedEnvelopeUseTitleLeft,
      @NonNull TextView tvRedEnvelopeUseTitleRight) {
    this.rootView = rootView;
    this.rvRedEnvelopeUse = rvRedEnvelopeUse;
    this.srlRedEnvelope = srlRedEnvelope;
    this.stvConfirm = stvConfirm;
    this.tvRedDetailMoney = tvRedDetailMoney;
    this.tvRedEnvelopeName = tvRedEnvelopeName;
    this.tvRedEnvelopeUseTitleLeft = tvRedEnvelopeUseTitleLeft;
    this.tvRedEnvelopeUseTitleRight = tvRedEnvelopeUseTitleRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopeUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attachToRoot false so the result is the new root; a true attachToRoot is
    // handled below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_red_envelope_use, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopeUseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The block exits on the first absent ID. If rv_red_envelope_use and stv_confirm are both
    // missing, the message names only rv_red_envelope_use, the one looked up earlier.
    missingId: {
      id = R.id.cl_red_envelope;
      ConstraintLayout clRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelope == null) {
        break missingId;
      }

      id = R.id.rv_red_envelope_use;
      RecyclerView rvRedEnvelopeUse = ViewBindings.findChildViewById(rootView, id);
      if (rvRedEnvelopeUse == null) {
        break missingId;
      }

      id = R.id.srl_red_envelope;
      SmartRefreshLayout srlRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (srlRedEnvelope == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      // Typed as SuperTextView, so the view under stv_confirm must be of that class or a subclass,
      // or the assignment throws ClassCastException.
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_red_detail_money;
      TextView tvRedDetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDetailMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope;
      TextView tvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_name;
      TextView tvRedEnvelopeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeName == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_use_title_left;
      TextView tvRedEnvelopeUseTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeUseTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_use_title_right;
      TextView tvRedEnvelopeUseTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeUseTitleRight == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityRedEnvelopeUseBinding((ConstraintLayout) rootView, rvRedEnvelopeUse,
          srlRedEnvelope, stvConfirm, tvRedDetailMoney, tvRedEnvelopeName,
          tvRedEnvelopeUseTitleLeft, tvRedEnvelopeUseTitleRight);
    }
    // id still holds the failing ID here, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

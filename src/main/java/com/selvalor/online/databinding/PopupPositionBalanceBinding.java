/*
 * Binds the popup_position_balance layout. inflate builds the tree from that resource. bind looks
 * up twenty-one child views by id in a fixed order, from iv_balance to view_progress_bar, then
 * hands them with the ConstraintLayout root to the constructor, which keeps each in a public final
 * field. The first id that cannot be found stops bind with a NullPointerException naming it, so no
 * partly filled binding is returned. Ids use snake_case while fields use camelCase; for example,
 * iv_free_margin fills ivFreeMargin.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupPositionBalanceBinding implements ViewBinding {
  /**
   * The top element of the layout, cast from the view bind receives; getRoot returns this same
   * object typed as View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivEquity;

  @NonNull
  public final ImageView ivFreeMargin;

  @NonNull
  public final ImageView ivMargin;

  @NonNull
  public final ImageView ivPositionRisk;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * stvBalance through stvMargin are typed TextView, while stvProgressLow, stvRecharge and stvRisk
   * are SuperTextView. Changing a view's type means changing its field, constructor parameter and
   * bind lookup together.
   */
  @NonNull
  public final TextView stvBalance;

  @NonNull
  public final TextView stvEquity;

  @NonNull
  public final TextView stvFreeMargin;

  @NonNull
  public final TextView stvMargin;

  @NonNull
  public final SuperTextView stvProgressLow;

  @NonNull
  public final SuperTextView stvRecharge;

  @NonNull
  public final SuperTextView stvRisk;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvFreeMargin;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRiskMsg;

  /**
   * viewPosition and viewProgressBar are held as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewPosition;

  @NonNull
  public final View viewProgressBar;

  /**
   * Stores the twenty-two arguments as given. Their order matches the field order with the root
   * first, and bind passes them in that same order. Two same-typed arguments swapped would still
   * compile but bind the wrong views.
   */
  public PopupPositionBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBalance, @NonNull ImageView ivEquity, @NonNull ImageView ivFreeMargin,
      @NonNull ImageView ivMargin, @NonNull ImageView ivPositionRisk,
      @NonNull ProgressBar progressBar, @NonNull TextView stvBalance, @NonNull TextView stvEquity,
      @NonNull TextView stvFreeMargin, @NonNull TextView stvMargin,
      @NonNull SuperTextView stvProgressLow, @NonNull SuperTextView stvRecharge,
      @NonNull SuperTextView stvRisk, @NonNull TextView tvBalance, @NonNull TextView tvEquity,
      @NonNull TextView tvFreeMargin, @NonNull TextView tvMargin, @NonNull TextView tvProgress,
      @NonNull TextView tvRiskMsg, @NonNull View viewPosition, @NonNull View viewProgressBar) {
    this.rootView = rootView;
    this.ivBalance = ivBalance;
    this.ivEquity = ivEquity;
    this.ivFreeMargin = ivFreeMargin;
    this.ivMargin = ivMargin;
    this.ivPositionRisk = ivPositionRisk;
    this.progressBar = progressBar;
    this.stvBalance = stvBalance;
    this.stvEquity = stvEquity;
    this.stvFreeMargin = stvFreeMargin;
    this.stvMargin = stvMargin;
    this.stvProgressLow = stvProgressLow;
    this.stvRecharge = stvRecharge;
    this.stvRisk = stvRisk;
    this.tvBalance = tvBalance;
    this.tvEquity = tvEquity;
    this.tvFreeMargin = tvFreeMargin;
    this.tvMargin = tvMargin;
    this.tvProgress = tvProgress;
    this.tvRiskMsg = tvRiskMsg;
    this.viewPosition = viewPosition;
    this.viewProgressBar = viewProgressBar;
  }

  /**
   * Returns rootView typed as View, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPositionBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPositionBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back; passing parent still
    // lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.popup_position_balance, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPositionBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_balance;
      // Lookups run in field order; a null at any step skips every later lookup and goes to the
      // throw.
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_equity;
      ImageView ivEquity = ViewBindings.findChildViewById(rootView, id);
      if (ivEquity == null) {
        break missingId;
      }

      id = R.id.iv_free_margin;
      ImageView ivFreeMargin = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeMargin == null) {
        break missingId;
      }

      id = R.id.iv_margin;
      ImageView ivMargin = ViewBindings.findChildViewById(rootView, id);
      if (ivMargin == null) {
        break missingId;
      }

      id = R.id.iv_position_risk;
      ImageView ivPositionRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionRisk == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The found view is cast to the declared type at assignment, so a view of another class
      // under this id fails with ClassCastException rather than a null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stv_balance;
      TextView stvBalance = ViewBindings.findChildViewById(rootView, id);
      if (stvBalance == null) {
        break missingId;
      }

      id = R.id.stv_equity;
      TextView stvEquity = ViewBindings.findChildViewById(rootView, id);
      if (stvEquity == null) {
        break missingId;
      }

      id = R.id.stv_free_margin;
      TextView stvFreeMargin = ViewBindings.findChildViewById(rootView, id);
      if (stvFreeMargin == null) {
        break missingId;
      }

      id = R.id.stv_margin;
      TextView stvMargin = ViewBindings.findChildViewById(rootView, id);
      if (stvMargin == null) {
        break missingId;
      }

      id = R.id.stv_progress_low;
      SuperTextView stvProgressLow = ViewBindings.findChildViewById(rootView, id);
      if (stvProgressLow == null) {
        break missingId;
      }

      id = R.id.stv_recharge;
      SuperTextView stvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (stvRecharge == null) {
        break missingId;
      }

      id = R.id.stv_risk;
      SuperTextView stvRisk = ViewBindings.findChildViewById(rootView, id);
      if (stvRisk == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_equity;
      TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tv_free_margin;
      TextView tvFreeMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMargin == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_risk_msg;
      TextView tvRiskMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskMsg == null) {
        break missingId;
      }

      id = R.id.view_position;
      // A plain View lookup accepts a view of any class with this id.
      View viewPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewPosition == null) {
        break missingId;
      }

      id = R.id.view_progress_bar;
      View viewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's top element, and the views found
      // above are passed in the constructor's parameter order.
      return new PopupPositionBalanceBinding((ConstraintLayout) rootView, ivBalance, ivEquity,
          ivFreeMargin, ivMargin, ivPositionRisk, progressBar, stvBalance, stvEquity, stvFreeMargin,
          stvMargin, stvProgressLow, stvRecharge, stvRisk, tvBalance, tvEquity, tvFreeMargin,
          tvMargin, tvProgress, tvRiskMsg, viewPosition, viewProgressBar);
    }
    // With iv_balance present but iv_equity absent, id is iv_equity at this point and the message
    // names it; getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

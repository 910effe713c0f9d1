/*
 * Collects references to the hedging transfer layout's children, under a LinearLayout root, into
 * one object whose final fields never change after construction. The inflate overloads create the
 * root view and pass it to bind. bind checks the required IDs in a fixed sequence and stops at the
 * first one that is absent, throwing an exception that names it. A successful bind fills every
 * field with a non-null view, and the fields are passed to the constructor in declaration order.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityHedgingTransferBinding implements ViewBinding {
  /**
   * bind casts the received view to this class, so the layout's root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind assigns the lookup result to EditText, so placing a view of another class under this ID
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBottomChannel;

  @NonNull
  public final ImageView ivTopChannel;

  /**
   * This LinearLayout is a child found by ID, separate from rootView; bind never treats the root
   * as a match for any ID.
   */
  @NonNull
  public final LinearLayout llTable;

  /**
   * stvConfirm and tvAll are both SuperTextView, so both lookups fail with ClassCastException if a
   * plain TextView sits under those IDs.
   */
  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView tvAll;

  @NonNull
  public final TextView tvBottomChannel;

  @NonNull
  public final TextView tvDailyValue;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTableTitle;

  @NonNull
  public final TextView tvTopChannel;

  /**
   * This field and the View fields after it are typed as plain View, so any widget class under
   * their IDs satisfies bind; only absence makes them fail.
   */
  @NonNull
  public final View viewBottomClick;

  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewOvalBottom;

  @NonNull
  public final View viewOvalTop;

  @NonNull
  public final View viewSubOvalBottom;

  @NonNull
  public final View viewSubOvalCenter;

  @NonNull
  public final View viewSubOvalTop;

  @NonNull
  public final View viewSwitch;

  @NonNull
  public final View viewTopClick;

  /**
   * Takes 23 arguments in field order; many share the TextView or View type, so swapping two of
   * the same type still compiles but binds the wrong views. Nothing is validated here.
   */
  public ActivityHedgingTransferBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivBottomChannel, @NonNull ImageView ivTopChannel,
      @NonNull LinearLayout llTable, @NonNull SuperTextView stvConfirm,
      @NonNull SuperTextView tvAll, @NonNull TextView tvBottomChannel,
      @NonNull TextView tvDailyValue, @NonNull TextView tvErrorMsg, @NonNull TextView tvInputTitle,
      @NonNull TextView tvLink, @NonNull TextView tvTableTitle, @NonNull TextView tvTopChannel,
      @NonNull View viewBottomClick, @NonNull View viewCenterLine, @NonNull View viewOvalBottom,
      @NonNull View viewOvalTop, @NonNull View viewSubOvalBottom, @NonNull View viewSubOvalCenter,
      @NonNull View viewSubOvalTop, @NonNull View viewSwitch, @NonNull View viewTopClick) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBottomChannel = ivBottomChannel;
    this.ivTopChannel = ivTopChannel;
    this.llTable = llTable;
    this.stvConfirm = stvConfirm;
    this.tvAll = tvAll;
    this.tvBottomChannel = tvBottomChannel;
    this.tvDailyValue = tvDailyValue;
    this.tvErrorMsg = tvErrorMsg;
    this.tvInputTitle = tvInputTitle;
    this.tvLink = tvLink;
    this.tvTableTitle = tvTableTitle;
    this.tvTopChannel = tvTopChannel;
    this.viewBottomClick = viewBottomClick;
    this.viewCenterLine = viewCenterLine;
    this.viewOvalBottom = viewOvalBottom;
    this.viewOvalTop = viewOvalTop;
    this.viewSubOvalBottom = viewSubOvalBottom;
    this.viewSubOvalCenter = viewSubOvalCenter;
    this.viewSubOvalTop = viewSubOvalTop;
    this.viewSwitch = viewSwitch;
    this.viewTopClick = viewTopClick;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout given to bind, widened to View as the ViewBinding interface
    // requires.
    return rootView;
  }

  @NonNull
  public static ActivityHedgingTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHedgingTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not parent, is returned; any
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_hedging_transfer, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHedgingTransferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.etInput;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID; the null check turns that into a break instead of a stored null.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBottomChannel;
      ImageView ivBottomChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomChannel == null) {
        break missingId;
      }

      id = R.id.ivTopChannel;
      ImageView ivTopChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopChannel == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llTable;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvAll;
      SuperTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBottomChannel;
      TextView tvBottomChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomChannel == null) {
        break missingId;
      }

      id = R.id.tvDailyKey;
      TextView tvDailyKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyKey == null) {
        break missingId;
      }

      id = R.id.tvDailyValue;
      TextView tvDailyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyValue == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvTableTitle;
      TextView tvTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle == null) {
        break missingId;
      }

      id = R.id.tvTopChannel;
      TextView tvTopChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopChannel == null) {
        break missingId;
      }

      // Lookups typed as View involve no narrowing cast, so from here on bind can fail only
      // because an ID is absent.
      id = R.id.viewBottomClick;
      View viewBottomClick = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomClick == null) {
        break missingId;
      }

      id = R.id.viewCenterLine;
      View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLine == null) {
        break missingId;
      }

      id = R.id.viewOvalBottom;
      View viewOvalBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOvalBottom == null) {
        break missingId;
      }

      id = R.id.viewOvalTop;
      View viewOvalTop = ViewBindings.findChildViewById(rootView, id);
      if (viewOvalTop == null) {
        break missingId;
      }

      id = R.id.viewSubOvalBottom;
      View viewSubOvalBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSubOvalBottom == null) {
        break missingId;
      }

      id = R.id.viewSubOvalCenter;
      View viewSubOvalCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewSubOvalCenter == null) {
        break missingId;
      }

      id = R.id.viewSubOvalTop;
      View viewSubOvalTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSubOvalTop == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      View viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      id = R.id.viewTopClick;
      View viewTopClick = ViewBindings.findChildViewById(rootView, id);
      if (viewTopClick == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has passed, so a root of another class
      // throws ClassCastException rather than the missing-ID exception; the argument order must
      // match the constructor's parameter order.
      return new ActivityHedgingTransferBinding((LinearLayout) rootView, etInput, ivBottomChannel,
          ivTopChannel, llTable, stvConfirm, tvAll, tvBottomChannel, tvDailyValue, tvErrorMsg,
          tvInputTitle, tvLink, tvTableTitle, tvTopChannel, viewBottomClick, viewCenterLine,
          viewOvalBottom, viewOvalTop, viewSubOvalBottom, viewSubOvalCenter, viewSubOvalTop,
          viewSwitch, viewTopClick);
    }
    // If etInput exists but ivBottomChannel and viewSwitch are both absent, id stops at
    // R.id.ivBottomChannel, so only package:id/ivBottomChannel appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

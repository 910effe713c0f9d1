/*
 * Holds typed references to the 24 child views of the popup_change_deal layout, grouped into
 * matching Sl and Tp sets plus a title, close icon, loading indicator and SuperTextView. Callers
 * either inflate the layout through one of the two inflate methods or hand an existing root to
 * bind. Both paths end in bind, which looks up each child by id and builds the instance in a
 * single constructor call. A layout missing any of the ids, or whose root is not a RelativeLayout,
 * makes bind throw instead of returning a partial binding. All fields are final, so a binding
 * never changes after it is built.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class PopupChangeDealBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts whatever view it is given to this
   * type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The Sl and Tp fields come in pairs: each Sl field below has a Tp twin with the same role in
   * its name.
   */
  @NonNull
  public final EditText etPopupSl;

  @NonNull
  public final EditText etPopupTp;

  @NonNull
  public final ImageView ivPopupDealClose;

  /**
   * Held as its concrete library type, so callers can use its own methods without casting.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final RecyclerView rvPopupDealSl;

  @NonNull
  public final RecyclerView rvPopupDealTp;

  @NonNull
  public final SuperTextView stvPopupDeal;

  @NonNull
  public final TextView tvPopupDealTitle;

  @NonNull
  public final TextView tvPopupSl;

  @NonNull
  public final TextView tvPopupSlAdd;

  @NonNull
  public final TextView tvPopupSlLess;

  @NonNull
  public final TextView tvPopupSlOption;

  @NonNull
  public final TextView tvPopupSlOptionSet;

  @NonNull
  public final TextView tvPopupSlOptions;

  @NonNull
  public final TextView tvPopupSlOptionsSet;

  @NonNull
  public final TextView tvPopupTp;

  @NonNull
  public final TextView tvPopupTpAdd;

  @NonNull
  public final TextView tvPopupTpLess;

  @NonNull
  public final TextView tvPopupTpOption;

  @NonNull
  public final TextView tvPopupTpOptionSet;

  @NonNull
  public final TextView tvPopupTpOptions;

  @NonNull
  public final TextView tvPopupTpOptionsSet;

  @NonNull
  public final TextView tvSlNotSet;

  @NonNull
  public final TextView tvTpNotSet;

  public PopupChangeDealBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPopupSl,
      @NonNull EditText etPopupTp, @NonNull ImageView ivPopupDealClose,
      @NonNull AVLoadingIndicatorView loading, @NonNull RecyclerView rvPopupDealSl,
      @NonNull RecyclerView rvPopupDealTp, @NonNull SuperTextView stvPopupDeal,
      @NonNull TextView tvPopupDealTitle, @NonNull TextView tvPopupSl,
      @NonNull TextView tvPopupSlAdd, @NonNull TextView tvPopupSlLess,
      @NonNull TextView tvPopupSlOption, @NonNull TextView tvPopupSlOptionSet,
      @NonNull TextView tvPopupSlOptions, @NonNull TextView tvPopupSlOptionsSet,
      @NonNull TextView tvPopupTp, @NonNull TextView tvPopupTpAdd, @NonNull TextView tvPopupTpLess,
      @NonNull TextView tvPopupTpOption, @NonNull TextView tvPopupTpOptionSet,
      @NonNull TextView tvPopupTpOptions, @NonNull TextView tvPopupTpOptionsSet,
      @NonNull TextView tvSlNotSet, @NonNull TextView tvTpNotSet) {
    this.rootView = rootView;
    this.etPopupSl = etPopupSl;
    this.etPopupTp = etPopupTp;
    this.ivPopupDealClose = ivPopupDealClose;
    this.loading = loading;
    this.rvPopupDealSl = rvPopupDealSl;
    this.rvPopupDealTp = rvPopupDealTp;
    this.stvPopupDeal = stvPopupDeal;
    this.tvPopupDealTitle = tvPopupDealTitle;
    this.tvPopupSl = tvPopupSl;
    this.tvPopupSlAdd = tvPopupSlAdd;
    this.tvPopupSlLess = tvPopupSlLess;
    this.tvPopupSlOption = tvPopupSlOption;
    this.tvPopupSlOptionSet = tvPopupSlOptionSet;
    this.tvPopupSlOptions = tvPopupSlOptions;
    this.tvPopupSlOptionsSet = tvPopupSlOptionsSet;
    this.tvPopupTp = tvPopupTp;
    this.tvPopupTpAdd = tvPopupTpAdd;
    this.tvPopupTpLess = tvPopupTpLess;
    this.tvPopupTpOption = tvPopupTpOption;
    this.tvPopupTpOptionSet = tvPopupTpOptionSet;
    this.tvPopupTpOptions = tvPopupTpOptions;
    this.tvPopupTpOptionsSet = tvPopupTpOptionsSet;
    this.tvSlNotSet = tvSlNotSet;
    this.tvTpNotSet = tvTpNotSet;
  }

  /**
   * Satisfies ViewBinding by returning the same RelativeLayout that was passed in, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static PopupChangeDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static PopupChangeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent's type without adding the view. Attaching is then done by hand below, so bind always
    // receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.popup_change_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout that inflates but lacks an id still fails
    // here.
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in a fixed order, and either returns a complete
   * binding or throws; it never returns null.
   */
  @NonNull
  public static PopupChangeDealBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step writes id before its lookup, so after a break id names exactly the view that was
    // absent. For example, if tv_popup_sl_add is missing, the nine lookups before it succeed and
    // id still holds R.id.tv_popup_sl_add when the block is left.
    missingId: {
      id = R.id.et_popup_sl;
      // findChildViewById is generic, so this assignment casts to EditText; a view with this id
      // but of another class throws ClassCastException here instead of breaking out.
      EditText etPopupSl = ViewBindings.findChildViewById(rootView, id);
      if (etPopupSl == null) {
        break missingId;
      }

      id = R.id.et_popup_tp;
      EditText etPopupTp = ViewBindings.findChildViewById(rootView, id);
      if (etPopupTp == null) {
        break missingId;
      }

      id = R.id.iv_popup_deal_close;
      ImageView ivPopupDealClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupDealClose == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_popup_deal_sl;
      RecyclerView rvPopupDealSl = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupDealSl == null) {
        break missingId;
      }

      id = R.id.rv_popup_deal_tp;
      RecyclerView rvPopupDealTp = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupDealTp == null) {
        break missingId;
      }

      id = R.id.stv_popup_deal;
      SuperTextView stvPopupDeal = ViewBindings.findChildViewById(rootView, id);
      if (stvPopupDeal == null) {
        break missingId;
      }

      id = R.id.tv_popup_deal_title;
      TextView tvPopupDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupDealTitle == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl;
      TextView tvPopupSl = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSl == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_add;
      TextView tvPopupSlAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlAdd == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_less;
      TextView tvPopupSlLess = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlLess == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_option;
      TextView tvPopupSlOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlOption == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_option_set;
      TextView tvPopupSlOptionSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlOptionSet == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_options;
      TextView tvPopupSlOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlOptions == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_options_set;
      TextView tvPopupSlOptionsSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlOptionsSet == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp;
      TextView tvPopupTp = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTp == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_add;
      TextView tvPopupTpAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpAdd == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_less;
      TextView tvPopupTpLess = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpLess == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_option;
      TextView tvPopupTpOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpOption == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_option_set;
      TextView tvPopupTpOptionSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpOptionSet == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_options;
      TextView tvPopupTpOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpOptions == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_options_set;
      TextView tvPopupTpOptionsSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpOptionsSet == null) {
        break missingId;
      }

      // The two NotSet labels are looked up last, so a missing one is reported only when every
      // earlier id is present.
      id = R.id.tv_sl_not_set;
      TextView tvSlNotSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSlNotSet == null) {
        break missingId;
      }

      id = R.id.tv_tp_not_set;
      TextView tvTpNotSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTpNotSet == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast to RelativeLayout happens here, after
      // the searches, and throws ClassCastException if the layout's root is another type.
      return new PopupChangeDealBinding((RelativeLayout) rootView, etPopupSl, etPopupTp,
          ivPopupDealClose, loading, rvPopupDealSl, rvPopupDealTp, stvPopupDeal, tvPopupDealTitle,
          tvPopupSl, tvPopupSlAdd, tvPopupSlLess, tvPopupSlOption, tvPopupSlOptionSet,
          tvPopupSlOptions, tvPopupSlOptionsSet, tvPopupTp, tvPopupTpAdd, tvPopupTpLess,
          tvPopupTpOption, tvPopupTpOptionSet, tvPopupTpOptions, tvPopupTpOptionsSet, tvSlNotSet,
          tvTpNotSet);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that wants to
    // catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

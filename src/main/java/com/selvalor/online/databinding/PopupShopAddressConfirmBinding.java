/*
 * Binds the popup_shop_address_confirm layout to final fields: a confirm control, a cancel text, a
 * title and four title/value text pairs. Instances come from inflate, which builds the tree and
 * passes it to bind, or from bind on an existing tree. bind checks the eleven children in a fixed
 * order. It either constructs the binding with all of them or throws, naming the first absent one.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupShopAddressConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvCountryValue;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvPostCodeTitle;

  @NonNull
  public final TextView tvPostCodeValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Ten of the eleven view parameters are TextView, so a swapped argument in bind would still
   * compile and bind a label to the wrong field. Keep this order in step with the call at the end
   * of bind.
   */
  public PopupShopAddressConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvAddressValue, @NonNull TextView tvCancel,
      @NonNull TextView tvCountryTitle, @NonNull TextView tvCountryValue,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvNumberValue,
      @NonNull TextView tvPostCodeTitle, @NonNull TextView tvPostCodeValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.stvConfirm = stvConfirm;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressValue = tvAddressValue;
    this.tvCancel = tvCancel;
    this.tvCountryTitle = tvCountryTitle;
    this.tvCountryValue = tvCountryValue;
    this.tvNumberTitle = tvNumberTitle;
    this.tvNumberValue = tvNumberValue;
    this.tvPostCodeTitle = tvPostCodeTitle;
    this.tvPostCodeValue = tvPostCodeValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopAddressConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root, not the parent. The parent, if given, still
    // supplies layout params, and addView then attaches the root when requested.
    View root = inflater.inflate(R.layout.popup_shop_address_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopAddressConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup yields null the break leaves id
    // pointing at that view. For example, a layout lacking tvCancel breaks with id equal to
    // R.id.tvCancel, after the first three were found.
    missingId: {
      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCountryTitle;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tvCountryValue;
      TextView tvCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryValue == null) {
        break missingId;
      }

      id = R.id.tvNumberTitle;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvNumberValue;
      TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tvPostCodeTitle;
      TextView tvPostCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvPostCodeValue;
      TextView tvPostCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCodeValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupShopAddressConfirmBinding((LinearLayout) rootView, stvConfirm, tvAddressTitle,
          tvAddressValue, tvCancel, tvCountryTitle, tvCountryValue, tvNumberTitle, tvNumberValue,
          tvPostCodeTitle, tvPostCodeValue, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

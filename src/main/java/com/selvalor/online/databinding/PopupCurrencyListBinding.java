/*
 * Binds the popup_currency_list layout. The only fields it exposes are the root LinearLayout and
 * the view_line child. bind still requires seven children by id, in the order listed, before it
 * builds the binding. A layout lacking any of the seven throws a NullPointerException naming the
 * first one missing. inflate builds the view tree and routes it through bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupCurrencyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so whatever widget class the layout uses for view_line is accepted with
   * no narrower type check.
   */
  @NonNull
  public final View viewLine;

  public PopupCurrencyListBinding(@NonNull LinearLayout rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.popup_currency_list, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCurrencyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Resource ids here are snake_case, and the error shows that form; if select_currency_title
      // and view_line are both absent, the message names select_currency_title, because it is
      // checked first.
      id = R.id.rl_popup_currency_list;
      RelativeLayout rlPopupCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupCurrencyList == null) {
        break missingId;
      }

      id = R.id.select_currency;
      TextView selectCurrency = ViewBindings.findChildViewById(rootView, id);
      if (selectCurrency == null) {
        break missingId;
      }

      id = R.id.select_currency_title;
      TextView selectCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.stv_popup_currency_list_cancel;
      SuperTextView stvPopupCurrencyListCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvPopupCurrencyListCancel == null) {
        break missingId;
      }

      id = R.id.stv_popup_currency_list_confirm;
      SuperTextView stvPopupCurrencyListConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvPopupCurrencyListConfirm == null) {
        break missingId;
      }

      id = R.id.tv_popup_currency_list;
      TextView tvPopupCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCurrencyList == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new PopupCurrencyListBinding((LinearLayout) rootView, viewLine);
    }
    // getResourceName gives the package-qualified name, such as com.selvalor.online:id/view_line,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

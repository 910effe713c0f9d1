/*
 * Wraps the popup_certificate_submit layout, exposing a card background image, a confirm-submit
 * button and text views for name, ID card, bankcard, bankcard number, limit and a back-change link
 * as typed final fields. inflate creates the view tree and passes its root to bind, which checks
 * nine IDs in a fixed order and throws on the first one it cannot find. Only when all nine are
 * present does bind call the constructor. One of those nine, rl_top_bg, must exist for binding to
 * succeed, although the binding keeps no field for it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupCertificateSubmitBinding implements ViewBinding {
  /**
   * The view given to bind, cast to NestedScrollView; getRoot returns this object.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final SuperTextView confirmSubmitButton;

  @NonNull
  public final TextView backChangeText;

  @NonNull
  public final TextView bankcardText;

  @NonNull
  public final TextView bankcardNumText;

  @NonNull
  public final TextView idCardText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView nameText;

  /**
   * Receives views already resolved and null-checked by bind; the constructor itself does no
   * checking.
   */
  public PopupCertificateSubmitBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView cardBackground, @NonNull SuperTextView confirmSubmitButton,
      @NonNull TextView backChangeText, @NonNull TextView bankcardText,
      @NonNull TextView bankcardNumText, @NonNull TextView idCardText, @NonNull TextView limitText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.confirmSubmitButton = confirmSubmitButton;
    this.backChangeText = backChangeText;
    this.bankcardText = bankcardText;
    this.bankcardNumText = bankcardNumText;
    this.idCardText = idCardText;
    this.limitText = limitText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCertificateSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build layout params for the root from its XML
    // layout attributes, so those are left to whoever later adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCertificateSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new layout's root rather than the parent, which bind needs;
    // the parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.popup_certificate_submit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCertificateSubmitBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several views are absent: only the first
    // missing one in this sequence reaches the message, because each step overwrites id before its
    // lookup.
    missingId: {
      id = R.id.iv_card_bg;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.rl_top_bg;
      // Binding fails here if the layout lacks rl_top_bg, even though no field exposes this view
      // afterwards.
      RelativeLayout topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.stv_confirm_submit;
      SuperTextView confirmSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmSubmitButton == null) {
        break missingId;
      }

      id = R.id.tv_back_change;
      TextView backChangeText = ViewBindings.findChildViewById(rootView, id);
      if (backChangeText == null) {
        break missingId;
      }

      id = R.id.tv_bankcard;
      TextView bankcardText = ViewBindings.findChildViewById(rootView, id);
      if (bankcardText == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_num;
      TextView bankcardNumText = ViewBindings.findChildViewById(rootView, id);
      if (bankcardNumText == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView idCardText = ViewBindings.findChildViewById(rootView, id);
      if (idCardText == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      return new PopupCertificateSubmitBinding((NestedScrollView) rootView, cardBackground,
          confirmSubmitButton, backChangeText, bankcardText, bankcardNumText, idCardText, limitText,
          nameText);
    }
    // For example, if only tv_limit is absent, the seven earlier lookups pass, id still holds
    // R.id.tv_limit, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

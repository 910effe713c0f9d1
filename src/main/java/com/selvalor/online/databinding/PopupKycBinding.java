/*
 * Maps twenty-two children of popup_kyc, rooted at a LinearLayout, onto public fields whose names
 * differ from their ids, so the id each field holds is visible only in bind. inflate produces the
 * detached root and calls bind. bind looks up the ids card by card in a fixed order and either
 * builds the whole binding or throws naming the first absent id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvalor.online.R;

/**
 * Views of popup_kyc under the short names KycPopup reads: E the title, z the warning; per card
 * (questionnaire / real-name certification / address) the card d / c / b that takes the click, its title
 * D / y / v, content C / x / t and u, status icon i / g / e, status text A / w / r and submit button
 * j / h / f; p the "strengthen" tag of the certification card.
 */
public final class PopupKycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView E;

  @NonNull
  public final TextView z;

  /**
   * Bound to llKycQuestionnaire; field names are case-sensitive, so d and D are distinct fields of
   * different types.
   */
  @NonNull
  public final LinearLayout d;

  @NonNull
  public final TextView D;

  /**
   * Bound to ivKycQuestionnaireStatus; i, g and e are the only ImageView fields.
   */
  @NonNull
  public final ImageView i;

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView C;

  /**
   * Bound to llKycCertification; d, c and b are the three LinearLayout children.
   */
  @NonNull
  public final LinearLayout c;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView p;

  @NonNull
  public final ImageView g;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView x;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final TextView v;

  @NonNull
  public final ImageView e;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView f;

  /**
   * t and u hold tvKycAddressContentFirst and tvKycAddressContentSecond, in that order.
   */
  @NonNull
  public final TextView t;

  @NonNull
  public final TextView u;

  /**
   * The argument order mirrors the lookup order in bind, not the field names. Swapping two
   * arguments of the same type, such as two TextViews, would still type-check and silently
   * mislabel views.
   */
  private PopupKycBinding(@NonNull LinearLayout rootView, @NonNull TextView E, @NonNull TextView z, @NonNull LinearLayout d, @NonNull TextView D, @NonNull ImageView i, @NonNull TextView A, @NonNull TextView j, @NonNull TextView C, @NonNull LinearLayout c, @NonNull TextView y, @NonNull TextView p, @NonNull ImageView g, @NonNull TextView w, @NonNull TextView h, @NonNull TextView x, @NonNull LinearLayout b, @NonNull TextView v, @NonNull ImageView e, @NonNull TextView r, @NonNull TextView f, @NonNull TextView t, @NonNull TextView u) {
    this.rootView = rootView;
    this.E = E;
    this.z = z;
    this.d = d;
    this.D = D;
    this.i = i;
    this.A = A;
    this.j = j;
    this.C = C;
    this.c = c;
    this.y = y;
    this.p = p;
    this.g = g;
    this.w = w;
    this.h = h;
    this.x = x;
    this.b = b;
    this.v = v;
    this.e = e;
    this.r = r;
    this.f = f;
    this.t = t;
    this.u = u;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.popup_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKycBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go through the questionnaire card first, then certification, then address. For
    // example, if tvKycStrengthen is absent, the ten views before it are found and the message
    // names tvKycStrengthen.
    missingId: {
      id = R.id.tvKycTitle;
      TextView E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }
      id = R.id.tvKycWarning;
      TextView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }
      id = R.id.llKycQuestionnaire;
      LinearLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      id = R.id.tvKycQuestionnaireTitle;
      TextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }
      id = R.id.ivKycQuestionnaireStatus;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }
      id = R.id.tvKycQuestionnaireStatus;
      TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }
      id = R.id.tvKycQuestionnaireSubmit;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }
      id = R.id.tvKycQuestionnaireContent;
      TextView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }
      id = R.id.llKycCertification;
      LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      id = R.id.tvKycCertificationTitle;
      TextView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }
      // This id is looked up only for the certification card; neither of the other two cards has a
      // matching view here.
      id = R.id.tvKycStrengthen;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }
      id = R.id.ivKycCertificationStatus;
      ImageView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      id = R.id.tvKycCertificationStatus;
      TextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }
      id = R.id.tvKycCertificationSubmit;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }
      id = R.id.tvKycCertificationContent;
      TextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }
      id = R.id.llKycAddress;
      LinearLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      id = R.id.tvKycAddressTitle;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }
      id = R.id.ivKycAddressStatus;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      id = R.id.tvKycAddressStatus;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }
      id = R.id.tvKycAddressSubmit;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }
      id = R.id.tvKycAddressContentFirst;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }
      // This is the last lookup, so passing it means all twenty-two fields have resolved.
      id = R.id.tvKycAddressContentSecond;
      TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }
      return new PopupKycBinding((LinearLayout) rootView, E, z, d, D, i, A, j, C, c, y, p, g, w, h, x, b, v, e, r, f, t, u);
    }
    // The message names the resource id, for example tvKycAddressSubmit, not the short field name
    // f that would have received the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

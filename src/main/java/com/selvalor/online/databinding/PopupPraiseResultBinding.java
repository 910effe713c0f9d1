/*
 * Binds the popup_praise_result layout, whose root is a LinearLayout, to six child fields. Either
 * inflate overload loads that layout and passes its root to bind. bind requires eleven IDs beneath
 * the root and passes six of them, with the root, to the constructor; if any ID is missing, it
 * throws and names the first one it could not find. getRoot returns the root bind was given.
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
import com.coorchice.library.SuperTextView;

public final class PopupPraiseResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final SuperTextView stvPraiseConfirm;

  @NonNull
  public final TextView tvPraiseCancel;

  @NonNull
  public final TextView tvPraiseContent;

  /**
   * Declared as ImageView, and bind looks it up as one, so only image methods are reachable
   * through this field.
   */
  @NonNull
  public final ImageView tvPraiseIcon;

  @NonNull
  public final TextView tvPraiseTitle;

  /**
   * Takes the root and six children in field order and does no checks of its own; bind supplies
   * views it has already found.
   */
  public PopupPraiseResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStar,
      @NonNull SuperTextView stvPraiseConfirm, @NonNull TextView tvPraiseCancel,
      @NonNull TextView tvPraiseContent, @NonNull ImageView tvPraiseIcon,
      @NonNull TextView tvPraiseTitle) {
    this.rootView = rootView;
    this.llStar = llStar;
    this.stvPraiseConfirm = stvPraiseConfirm;
    this.tvPraiseCancel = tvPraiseCancel;
    this.tvPraiseContent = tvPraiseContent;
    this.tvPraiseIcon = tvPraiseIcon;
    this.tvPraiseTitle = tvPraiseTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPraiseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container for params and the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPraiseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root rather than parent; parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.popup_praise_result, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPraiseResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The five imgStar lookups come first and must succeed, although the constructor takes none of
    // them. For example, with imgStar2 absent, id is R.id.imgStar2, the message names it and
    // llStar is never checked.
    missingId: {
      id = R.id.imgStar1;
      ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.imgStar2;
      ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.imgStar3;
      ImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.imgStar4;
      ImageView imgStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.imgStar5;
      ImageView imgStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar5 == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.stvPraiseConfirm;
      SuperTextView stvPraiseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvPraiseConfirm == null) {
        break missingId;
      }

      id = R.id.tvPraiseCancel;
      TextView tvPraiseCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCancel == null) {
        break missingId;
      }

      id = R.id.tvPraiseContent;
      TextView tvPraiseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseContent == null) {
        break missingId;
      }

      // tvPraiseIcon is the tenth lookup, so a layout missing both it and tvPraiseTitle reports
      // only tvPraiseIcon.
      id = R.id.tvPraiseIcon;
      ImageView tvPraiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseIcon == null) {
        break missingId;
      }

      id = R.id.tvPraiseTitle;
      TextView tvPraiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even after all eleven
      // lookups succeed.
      return new PopupPraiseResultBinding((LinearLayout) rootView, llStar, stvPraiseConfirm,
          tvPraiseCancel, tvPraiseContent, tvPraiseIcon, tvPraiseTitle);
    }
    // Only a break reaches this point; the package:type/entry name tells which required ID the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

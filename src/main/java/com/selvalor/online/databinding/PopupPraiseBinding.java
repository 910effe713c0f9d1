/*
 * Wraps the popup_praise layout, whose root is a LinearLayout, so callers reach ten children, five
 * of them star images, through final fields. Either inflate overload loads the layout and passes
 * its root to bind. bind finds each child under that root, casts the root and builds the binding
 * through the constructor, and getRoot returns that same root afterward.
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

public final class PopupPraiseBinding implements ViewBinding {
  /**
   * The layout root that bind received and cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * imgStar1 through imgStar5 are separate fields rather than an array, so code that walks the
   * stars must name each one.
   */
  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar5;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final SuperTextView stvPraiseConfirm;

  @NonNull
  public final TextView tvPraiseCancel;

  @NonNull
  public final TextView tvPraiseContent;

  @NonNull
  public final TextView tvPraiseTitle;

  /**
   * Parameters follow the field order, and several share a type, so swapping two of the same type,
   * such as imgStar1 and imgStar2, still compiles; bind is the caller that keeps the order right.
   */
  public PopupPraiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStar1,
      @NonNull ImageView imgStar2, @NonNull ImageView imgStar3, @NonNull ImageView imgStar4,
      @NonNull ImageView imgStar5, @NonNull LinearLayout llStar,
      @NonNull SuperTextView stvPraiseConfirm, @NonNull TextView tvPraiseCancel,
      @NonNull TextView tvPraiseContent, @NonNull TextView tvPraiseTitle) {
    this.rootView = rootView;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.llStar = llStar;
    this.stvPraiseConfirm = stvPraiseConfirm;
    this.tvPraiseCancel = tvPraiseCancel;
    this.tvPraiseContent = tvPraiseContent;
    this.tvPraiseTitle = tvPraiseTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout_ attributes have no container to
    // build params from, and the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the layout root; when attaching was
    // asked for, the root is added to parent on the next line instead.
    View root = inflater.inflate(R.layout.popup_praise, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPraiseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // On a null lookup the break leaves id at the failed ID. For example, with imgStar3 absent,
    // imgStar1 and imgStar2 are found, id is R.id.imgStar3 and the remaining seven are never
    // searched.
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

      id = R.id.tvPraiseTitle;
      TextView tvPraiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new PopupPraiseBinding((LinearLayout) rootView, imgStar1, imgStar2, imgStar3, imgStar4,
          imgStar5, llStar, stvPraiseConfirm, tvPraiseCancel, tvPraiseContent, tvPraiseTitle);
    }
    // Only reached through a break; the resource name, in package:type/entry form, makes the
    // failure message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

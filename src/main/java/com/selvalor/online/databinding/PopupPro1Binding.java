/*
 * Binds the popup_pro1 layout, a ConstraintLayout whose views are numbered 1 to 3, to twenty-four
 * final fields. Either inflate overload loads the layout and hands its root to bind. bind looks up
 * thirty-one IDs in a fixed order, keeps twenty-four, casts the root and passes everything to the
 * constructor. The first ID not found ends the search with an exception naming it. getRoot returns
 * the same root, so the fields and getRoot always come from one inflated tree.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupPro1Binding implements ViewBinding {
  /**
   * The layout's top view as a ConstraintLayout; getRoot returns it, never the parent it may be
   * attached to.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPro1;

  @NonNull
  public final ConstraintLayout clPro2;

  @NonNull
  public final ConstraintLayout clPro3;

  /**
   * Only ivPro1 and ivPro3 have fields; bind still requires ivPro2 to be present in the layout.
   */
  @NonNull
  public final ImageView ivPro1;

  @NonNull
  public final ImageView ivPro3;

  @NonNull
  public final TextView jump;

  @NonNull
  public final TextView tvPro1;

  @NonNull
  public final TextView tvPro2;

  @NonNull
  public final TextView tvPro3;

  @NonNull
  public final TextView tvProTitle1;

  @NonNull
  public final TextView tvProTitle2;

  @NonNull
  public final TextView tvProTitle3;

  /**
   * The twelve viewPro fields are typed as plain View, so the layout may use any view class for
   * them, and callers get only View methods.
   */
  @NonNull
  public final View viewProBottom1;

  @NonNull
  public final View viewProBottom2;

  @NonNull
  public final View viewProBottom3;

  @NonNull
  public final View viewProEnd1;

  @NonNull
  public final View viewProEnd2;

  @NonNull
  public final View viewProEnd3;

  @NonNull
  public final View viewProStart1;

  @NonNull
  public final View viewProStart2;

  @NonNull
  public final View viewProStart3;

  @NonNull
  public final View viewProTop1;

  @NonNull
  public final View viewProTop2;

  @NonNull
  public final View viewProTop3;

  /**
   * Takes the root plus twenty-four views in a fixed order that bind's final call must match
   * argument for argument. Many parameters share a type, so swapping two of them, such as tvPro1
   * and tvPro2, compiles and silently binds the wrong view.
   */
  public PopupPro1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPro1,
      @NonNull ConstraintLayout clPro2, @NonNull ConstraintLayout clPro3, @NonNull ImageView ivPro1,
      @NonNull ImageView ivPro3, @NonNull TextView jump, @NonNull TextView tvPro1,
      @NonNull TextView tvPro2, @NonNull TextView tvPro3, @NonNull TextView tvProTitle1,
      @NonNull TextView tvProTitle2, @NonNull TextView tvProTitle3,
      @NonNull View viewProBottom1, @NonNull View viewProBottom2, @NonNull View viewProBottom3,
      @NonNull View viewProEnd1, @NonNull View viewProEnd2, @NonNull View viewProEnd3,
      @NonNull View viewProStart1, @NonNull View viewProStart2, @NonNull View viewProStart3,
      @NonNull View viewProTop1, @NonNull View viewProTop2, @NonNull View viewProTop3) {
    this.rootView = rootView;
    this.clPro1 = clPro1;
    this.clPro2 = clPro2;
    this.clPro3 = clPro3;
    this.ivPro1 = ivPro1;
    this.ivPro3 = ivPro3;
    this.jump = jump;
    this.tvPro1 = tvPro1;
    this.tvPro2 = tvPro2;
    this.tvPro3 = tvPro3;
    this.tvProTitle1 = tvProTitle1;
    this.tvProTitle2 = tvProTitle2;
    this.tvProTitle3 = tvProTitle3;
    this.viewProBottom1 = viewProBottom1;
    this.viewProBottom2 = viewProBottom2;
    this.viewProBottom3 = viewProBottom3;
    this.viewProEnd1 = viewProEnd1;
    this.viewProEnd2 = viewProEnd2;
    this.viewProEnd3 = viewProEnd3;
    this.viewProStart1 = viewProStart1;
    this.viewProStart2 = viewProStart2;
    this.viewProStart3 = viewProStart3;
    this.viewProTop1 = viewProTop1;
    this.viewProTop2 = viewProTop2;
    this.viewProTop3 = viewProTop3;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPro1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attachment; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not the
    // parent LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.popup_pro1, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPro1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks with id left at the failed ID. For example, if ivPro2 is absent, the
    // six container lookups and ivPro1 succeed, id is R.id.ivPro2, and the remaining twenty-three
    // IDs are never searched.
    missingId: {
      id = R.id.clPro1;
      ConstraintLayout clPro1 = ViewBindings.findChildViewById(rootView, id);
      if (clPro1 == null) {
        break missingId;
      }

      id = R.id.clPro2;
      ConstraintLayout clPro2 = ViewBindings.findChildViewById(rootView, id);
      if (clPro2 == null) {
        break missingId;
      }

      id = R.id.clPro3;
      ConstraintLayout clPro3 = ViewBindings.findChildViewById(rootView, id);
      if (clPro3 == null) {
        break missingId;
      }

      // clProText1 through clProText3 must exist for bind to succeed, but they are not passed to
      // the constructor, so the binding has no field for them.
      id = R.id.clProText1;
      ConstraintLayout clProText1 = ViewBindings.findChildViewById(rootView, id);
      if (clProText1 == null) {
        break missingId;
      }

      id = R.id.clProText2;
      ConstraintLayout clProText2 = ViewBindings.findChildViewById(rootView, id);
      if (clProText2 == null) {
        break missingId;
      }

      id = R.id.clProText3;
      ConstraintLayout clProText3 = ViewBindings.findChildViewById(rootView, id);
      if (clProText3 == null) {
        break missingId;
      }

      id = R.id.ivPro1;
      ImageView ivPro1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPro1 == null) {
        break missingId;
      }

      id = R.id.ivPro2;
      ImageView ivPro2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPro2 == null) {
        break missingId;
      }

      id = R.id.ivPro3;
      ImageView ivPro3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPro3 == null) {
        break missingId;
      }

      // The three arrow-line images are also required here, yet no field holds them; a layout
      // lacking one fails with its ID in the message.
      id = R.id.ivProArrowLine1;
      ImageView ivProArrowLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProArrowLine1 == null) {
        break missingId;
      }

      id = R.id.ivProArrowLine2;
      ImageView ivProArrowLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProArrowLine2 == null) {
        break missingId;
      }

      id = R.id.ivProArrowLine3;
      ImageView ivProArrowLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProArrowLine3 == null) {
        break missingId;
      }

      // findChildViewById returns the view cast to the declared type, so if the layout gave jump a
      // non-TextView class, this assignment would throw ClassCastException instead of reaching the
      // missing-ID message.
      id = R.id.jump;
      TextView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.tvPro1;
      TextView tvPro1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPro1 == null) {
        break missingId;
      }

      id = R.id.tvPro2;
      TextView tvPro2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPro2 == null) {
        break missingId;
      }

      id = R.id.tvPro3;
      TextView tvPro3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPro3 == null) {
        break missingId;
      }

      id = R.id.tvProTitle1;
      TextView tvProTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitle1 == null) {
        break missingId;
      }

      id = R.id.tvProTitle2;
      TextView tvProTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitle2 == null) {
        break missingId;
      }

      id = R.id.tvProTitle3;
      TextView tvProTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitle3 == null) {
        break missingId;
      }

      // The twelve viewPro lookups run Bottom, End, Start, Top, each for 1 to 3, and are checked
      // last, so a missing viewProTop3 is found only after thirty lookups have succeeded.
      id = R.id.viewProBottom1;
      View viewProBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (viewProBottom1 == null) {
        break missingId;
      }

      id = R.id.viewProBottom2;
      View viewProBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (viewProBottom2 == null) {
        break missingId;
      }

      id = R.id.viewProBottom3;
      View viewProBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (viewProBottom3 == null) {
        break missingId;
      }

      id = R.id.viewProEnd1;
      View viewProEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (viewProEnd1 == null) {
        break missingId;
      }

      id = R.id.viewProEnd2;
      View viewProEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewProEnd2 == null) {
        break missingId;
      }

      id = R.id.viewProEnd3;
      View viewProEnd3 = ViewBindings.findChildViewById(rootView, id);
      if (viewProEnd3 == null) {
        break missingId;
      }

      id = R.id.viewProStart1;
      View viewProStart1 = ViewBindings.findChildViewById(rootView, id);
      if (viewProStart1 == null) {
        break missingId;
      }

      id = R.id.viewProStart2;
      View viewProStart2 = ViewBindings.findChildViewById(rootView, id);
      if (viewProStart2 == null) {
        break missingId;
      }

      id = R.id.viewProStart3;
      View viewProStart3 = ViewBindings.findChildViewById(rootView, id);
      if (viewProStart3 == null) {
        break missingId;
      }

      id = R.id.viewProTop1;
      View viewProTop1 = ViewBindings.findChildViewById(rootView, id);
      if (viewProTop1 == null) {
        break missingId;
      }

      id = R.id.viewProTop2;
      View viewProTop2 = ViewBindings.findChildViewById(rootView, id);
      if (viewProTop2 == null) {
        break missingId;
      }

      id = R.id.viewProTop3;
      View viewProTop3 = ViewBindings.findChildViewById(rootView, id);
      if (viewProTop3 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new PopupPro1Binding((ConstraintLayout) rootView, clPro1, clPro2, clPro3, ivPro1, ivPro3,
          jump, tvPro1, tvPro2, tvPro3, tvProTitle1, tvProTitle2, tvProTitle3, viewProBottom1,
          viewProBottom2, viewProBottom3, viewProEnd1, viewProEnd2, viewProEnd3, viewProStart1,
          viewProStart2, viewProStart3, viewProTop1, viewProTop2, viewProTop3);
    }
    // Reached only through a break; the package:type/entry resource name identifies which of the
    // thirty-one required IDs was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

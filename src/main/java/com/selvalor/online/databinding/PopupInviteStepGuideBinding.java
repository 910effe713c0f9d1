/*
 * Resolves the fifteen child views of popup_invite_step_guide, which has a LinearLayout root.
 * There are three steps, each with a step ConstraintLayout, a region ConstraintLayout, a top
 * shadow View and a content text, plus index texts for steps 1 and 2 and a jump text. inflate only
 * produces the root view and defers to bind. bind looks up every id in a fixed order and returns a
 * binding only when all fifteen exist; otherwise it throws with the name of the first one missing.
 * The fields are public and final, so holders read views directly and cannot reassign them.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupInviteStepGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final TextView tvStep1Index;

  /**
   * No index text is bound for step 3; only steps 1 and 2 have one here.
   */
  @NonNull
  public final TextView tvStep2Index;

  @NonNull
  public final TextView tvStep1Content;

  @NonNull
  public final TextView tvStep2Content;

  @NonNull
  public final TextView tvStep3Content;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final ConstraintLayout clStep3;

  @NonNull
  public final ConstraintLayout clStep2;

  /**
   * Declared as a plain View, so any view class under this id satisfies bind; only its absence
   * fails.
   */
  @NonNull
  public final View viewStep1ShadowTop;

  @NonNull
  public final ConstraintLayout clStep1Region;

  @NonNull
  public final View viewStep2ShadowTop;

  @NonNull
  public final ConstraintLayout clStep2Region;

  @NonNull
  public final ConstraintLayout clStep3Region;

  @NonNull
  public final View viewStep3ShadowTop;

  /**
   * The parameter order follows the lookup order in bind, not the step numbering, so clStep3 comes
   * before clStep2.
   */
  private PopupInviteStepGuideBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clStep1, @NonNull TextView tvStep1Index, @NonNull TextView tvStep2Index, @NonNull TextView tvStep1Content, @NonNull TextView tvStep2Content, @NonNull TextView tvStep3Content, @NonNull TextView tvJump, @NonNull ConstraintLayout clStep3, @NonNull ConstraintLayout clStep2, @NonNull View viewStep1ShadowTop, @NonNull ConstraintLayout clStep1Region, @NonNull View viewStep2ShadowTop, @NonNull ConstraintLayout clStep2Region, @NonNull ConstraintLayout clStep3Region, @NonNull View viewStep3ShadowTop) {
    this.rootView = rootView;
    this.clStep1 = clStep1;
    this.tvStep1Index = tvStep1Index;
    this.tvStep2Index = tvStep2Index;
    this.tvStep1Content = tvStep1Content;
    this.tvStep2Content = tvStep2Content;
    this.tvStep3Content = tvStep3Content;
    this.tvJump = tvJump;
    this.clStep3 = clStep3;
    this.clStep2 = clStep2;
    this.viewStep1ShadowTop = viewStep1ShadowTop;
    this.clStep1Region = clStep1Region;
    this.viewStep2ShadowTop = viewStep2ShadowTop;
    this.clStep2Region = clStep2Region;
    this.clStep3Region = clStep3Region;
    this.viewStep3ShadowTop = viewStep3ShadowTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInviteStepGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing to attach to and no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInviteStepGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout root, which bind then casts to
    // LinearLayout; attaching happens separately below.
    View root = inflater.inflate(R.layout.popup_invite_step_guide, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInviteStepGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // if only clStep2Region is absent, the twelve views before it are found and discarded, and the
    // message names clStep2Region.
    missingId: {
      id = R.id.clStep1;
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep1Index;
      TextView tvStep1Index = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Index == null) {
        break missingId;
      }

      id = R.id.tvStep2Index;
      TextView tvStep2Index = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Index == null) {
        break missingId;
      }

      id = R.id.tvStep1Content;
      TextView tvStep1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Content == null) {
        break missingId;
      }

      id = R.id.tvStep2Content;
      TextView tvStep2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Content == null) {
        break missingId;
      }

      id = R.id.tvStep3Content;
      TextView tvStep3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Content == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // clStep3 is looked up before clStep2, which decides which name is reported when both are
      // absent.
      id = R.id.clStep3;
      ConstraintLayout clStep3 = ViewBindings.findChildViewById(rootView, id);
      if (clStep3 == null) {
        break missingId;
      }

      id = R.id.clStep2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.viewStep1ShadowTop;
      View viewStep1ShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1ShadowTop == null) {
        break missingId;
      }

      id = R.id.clStep1Region;
      ConstraintLayout clStep1Region = ViewBindings.findChildViewById(rootView, id);
      if (clStep1Region == null) {
        break missingId;
      }

      id = R.id.viewStep2ShadowTop;
      View viewStep2ShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2ShadowTop == null) {
        break missingId;
      }

      id = R.id.clStep2Region;
      ConstraintLayout clStep2Region = ViewBindings.findChildViewById(rootView, id);
      if (clStep2Region == null) {
        break missingId;
      }

      id = R.id.clStep3Region;
      ConstraintLayout clStep3Region = ViewBindings.findChildViewById(rootView, id);
      if (clStep3Region == null) {
        break missingId;
      }

      id = R.id.viewStep3ShadowTop;
      View viewStep3ShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (viewStep3ShadowTop == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast then requires the root
      // itself to be a LinearLayout.
      return new PopupInviteStepGuideBinding((LinearLayout) rootView, clStep1, tvStep1Index, tvStep2Index, tvStep1Content, tvStep2Content, tvStep3Content, tvJump, clStep3, clStep2, viewStep1ShadowTop, clStep1Region, viewStep2ShadowTop, clStep2Region, clStep3Region, viewStep3ShadowTop);
    }
    // For example, a missing tvJump gives a message ending in :id/tvJump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

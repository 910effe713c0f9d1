/*
 * Binds sixteen children of popup_novice_tutorial3 under a LinearLayout root. Eleven are held only
 * as plain View and five as TextView, including two sets of content and level text and four tab
 * views. Both inflate overloads create the root detached, optionally add it to a parent, and hand
 * it to bind. bind resolves the ids in one fixed order and returns a binding only when every one
 * is present; otherwise it throws for the first missing id.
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

public final class PopupNoviceTutorial3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * As a plain View, it needs a cast for anything type-specific, and bind accepts any view class
   * under this id.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final View tutorialImage;

  @NonNull
  public final View sideView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final View closeView;

  /**
   * The tab views are declared first, fourth, second, third, matching bind's lookup order rather
   * than their numbering.
   */
  @NonNull
  public final View firstTabView;

  @NonNull
  public final View fourthTabView;

  @NonNull
  public final View secondTabView;

  @NonNull
  public final View thirdTabView;

  @NonNull
  public final View tutorialLayout;

  /**
   * tutorialLayout and tutorialLayout2 are separate ids; both must be present, and each is bound
   * as a plain View.
   */
  @NonNull
  public final View tutorialLayout2;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final TextView levelText2;

  /**
   * The constructor does no checks of its own; bind is the only path that validates the views,
   * which is why the constructor is private.
   */
  private PopupNoviceTutorial3Binding(@NonNull LinearLayout rootView, @NonNull View topView, @NonNull View spaceView, @NonNull View tutorialImage, @NonNull View sideView, @NonNull TextView contentText, @NonNull TextView levelText, @NonNull TextView jumpText, @NonNull View closeView, @NonNull View firstTabView, @NonNull View fourthTabView, @NonNull View secondTabView, @NonNull View thirdTabView, @NonNull View tutorialLayout, @NonNull View tutorialLayout2, @NonNull TextView contentText2, @NonNull TextView levelText2) {
    this.rootView = rootView;
    this.topView = topView;
    this.spaceView = spaceView;
    this.tutorialImage = tutorialImage;
    this.sideView = sideView;
    this.contentText = contentText;
    this.levelText = levelText;
    this.jumpText = jumpText;
    this.closeView = closeView;
    this.firstTabView = firstTabView;
    this.fourthTabView = fourthTabView;
    this.secondTabView = secondTabView;
    this.thirdTabView = thirdTabView;
    this.tutorialLayout = tutorialLayout;
    this.tutorialLayout2 = tutorialLayout2;
    this.contentText2 = contentText2;
    this.levelText2 = levelText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoviceTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoviceTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; passing parent still
    // lets it build LayoutParams suited to the parent's type.
    View root = inflater.inflate(R.layout.popup_novice_tutorial3, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoviceTutorial3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for sixteen nested ifs: the first null breaks out with id still
    // set to the failing lookup. For example, if only secondTabView is absent, ten lookups
    // succeed, the eleventh breaks, and the exception names secondTabView.
    missingId: {
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tutorialImage;
      View tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.sideView;
      View sideView = ViewBindings.findChildViewById(rootView, id);
      if (sideView == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.jumpText;
      TextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.firstTabView;
      View firstTabView = ViewBindings.findChildViewById(rootView, id);
      if (firstTabView == null) {
        break missingId;
      }

      // fourthTabView is checked before secondTabView, so when both are missing the fourth is the
      // one reported.
      id = R.id.fourthTabView;
      View fourthTabView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTabView == null) {
        break missingId;
      }

      id = R.id.secondTabView;
      View secondTabView = ViewBindings.findChildViewById(rootView, id);
      if (secondTabView == null) {
        break missingId;
      }

      id = R.id.thirdTabView;
      View thirdTabView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTabView == null) {
        break missingId;
      }

      id = R.id.tutorialLayout;
      View tutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout == null) {
        break missingId;
      }

      id = R.id.tutorialLayout2;
      View tutorialLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout2 == null) {
        break missingId;
      }

      id = R.id.contentText2;
      TextView contentText2 = ViewBindings.findChildViewById(rootView, id);
      if (contentText2 == null) {
        break missingId;
      }

      id = R.id.levelText2;
      TextView levelText2 = ViewBindings.findChildViewById(rootView, id);
      if (levelText2 == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root itself; children are checked for
      // presence, and the typed ones also by the assignments above.
      return new PopupNoviceTutorial3Binding((LinearLayout) rootView, topView, spaceView, tutorialImage, sideView, contentText, levelText, jumpText, closeView, firstTabView, fourthTabView, secondTabView, thirdTabView, tutorialLayout, tutorialLayout2, contentText2, levelText2);
    }
    // For example, the message ends in id/levelText2 when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

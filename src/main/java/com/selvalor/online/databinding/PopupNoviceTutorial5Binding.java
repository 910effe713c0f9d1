/*
 * Binds thirteen children of popup_novice_tutorial5, which has a LinearLayout root, to public
 * final fields: five TextViews, one LinearLayout named stepLayout and seven plain Views such as
 * highlightView and topView2. inflate builds the root without attaching it through the inflater
 * and passes it to bind. bind returns a binding only if every id is found; otherwise it throws for
 * the first missing one in its lookup order.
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

public final class PopupNoviceTutorial5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View topView;

  @NonNull
  public final View tutorialImage;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView contentText;

  /**
   * Held as a plain View; bind only checks that some view with this id exists.
   */
  @NonNull
  public final View highlightView;

  @NonNull
  public final View tutorialLayout;

  @NonNull
  public final View tutorialLayout2;

  @NonNull
  public final View topView2;

  @NonNull
  public final View stepSpaceView;

  /**
   * This is the only child typed as LinearLayout, so a different view class under stepLayout
   * throws ClassCastException in bind instead of the missing-id exception.
   */
  @NonNull
  public final LinearLayout stepLayout;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final TextView levelText2;

  @NonNull
  public final TextView jumpText;

  /**
   * Arguments arrive in bind's lookup order: levelText precedes contentText, while the second set
   * comes as contentText2 then levelText2.
   */
  private PopupNoviceTutorial5Binding(@NonNull LinearLayout rootView, @NonNull View topView, @NonNull View tutorialImage, @NonNull TextView levelText, @NonNull TextView contentText, @NonNull View highlightView, @NonNull View tutorialLayout, @NonNull View tutorialLayout2, @NonNull View topView2, @NonNull View stepSpaceView, @NonNull LinearLayout stepLayout, @NonNull TextView contentText2, @NonNull TextView levelText2, @NonNull TextView jumpText) {
    this.rootView = rootView;
    this.topView = topView;
    this.tutorialImage = tutorialImage;
    this.levelText = levelText;
    this.contentText = contentText;
    this.highlightView = highlightView;
    this.tutorialLayout = tutorialLayout;
    this.tutorialLayout2 = tutorialLayout2;
    this.topView2 = topView2;
    this.stepSpaceView = stepSpaceView;
    this.stepLayout = stepLayout;
    this.contentText2 = contentText2;
    this.levelText2 = levelText2;
    this.jumpText = jumpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoviceTutorial5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoviceTutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater returns the root rather than parent; the optional add
    // below does the attaching.
    View root = inflater.inflate(R.layout.popup_novice_tutorial5, parent, false);
    if (attachToParent) {
      // A null parent cannot be combined with attachToParent true here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoviceTutorial5Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the throw after the block reports the failing one.
    // For example, if topView2 is missing, seven lookups succeed first and the message names
    // topView2.
    missingId: {
      // topView and topView2 are distinct ids, and both are required.
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tutorialImage;
      View tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.highlightView;
      View highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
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

      id = R.id.topView2;
      View topView2 = ViewBindings.findChildViewById(rootView, id);
      if (topView2 == null) {
        break missingId;
      }

      id = R.id.stepSpaceView;
      View stepSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (stepSpaceView == null) {
        break missingId;
      }

      id = R.id.stepLayout;
      LinearLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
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

      // jumpText is checked last, so it is reported only when the other twelve are present.
      id = R.id.jumpText;
      TextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      // The binding is built only on full success, and the root cast requires
      // popup_novice_tutorial5 to have a LinearLayout at its top.
      return new PopupNoviceTutorial5Binding((LinearLayout) rootView, topView, tutorialImage, levelText, contentText, highlightView, tutorialLayout, tutorialLayout2, topView2, stepSpaceView, stepLayout, contentText2, levelText2, jumpText);
    }
    // getResourceName turns the int id back into its name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popup_novice_tutorial2 layout, a ConstraintLayout root holding layouts, images, text
 * views and plain side Views, many of which come in pairs whose second id ends in 2. Either
 * inflate overload passes the root to bind. bind checks twenty ids in a fixed sequence and stops
 * at the first missing one, reporting its resource name. The binding is built only when all twenty
 * are found, with the views passed in the same order as the lookups.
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

public final class PopupNoviceTutorial2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Paired fields such as bottomView and bottomView2 are looked up one right after the other in
   * bind, so if both are missing the unsuffixed one is reported.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final View bottomView2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final View endView;

  @NonNull
  public final View endView2;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView levelText2;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final View startView;

  @NonNull
  public final View startView2;

  @NonNull
  public final View topView;

  @NonNull
  public final View topView2;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final ImageView tutorialImage2;

  @NonNull
  public final ImageView tutorialImage3;

  @NonNull
  public final ConstraintLayout tutorialLayout;

  @NonNull
  public final ConstraintLayout tutorialLayout2;

  /**
   * titleText2 is declared last among the fields but is the last TextView in both constructor and
   * lookup order, just before the side views.
   */
  @NonNull
  public final TextView titleText2;

  /**
   * The twenty child parameters run in bind's lookup order: two layouts, four images, six
   * TextViews, then eight side Views. The six TextView parameters share one type and the eight
   * View parameters another, so a reordering here or in bind compiles yet wires views to the wrong
   * fields.
   */
  public PopupNoviceTutorial2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tutorialLayout, @NonNull ConstraintLayout tutorialLayout2,
      @NonNull ImageView nextImage, @NonNull ImageView tutorialImage,
      @NonNull ImageView tutorialImage2, @NonNull ImageView tutorialImage3,
      @NonNull TextView jumpText, @NonNull TextView contentText, @NonNull TextView contentText2,
      @NonNull TextView levelText, @NonNull TextView levelText2, @NonNull TextView titleText2,
      @NonNull View bottomView, @NonNull View bottomView2, @NonNull View endView,
      @NonNull View endView2, @NonNull View startView, @NonNull View startView2,
      @NonNull View topView, @NonNull View topView2) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.bottomView2 = bottomView2;
    this.contentText = contentText;
    this.contentText2 = contentText2;
    this.endView = endView;
    this.endView2 = endView2;
    this.jumpText = jumpText;
    this.levelText = levelText;
    this.levelText2 = levelText2;
    this.nextImage = nextImage;
    this.startView = startView;
    this.startView2 = startView2;
    this.topView = topView;
    this.topView2 = topView2;
    this.tutorialImage = tutorialImage;
    this.tutorialImage2 = tutorialImage2;
    this.tutorialImage3 = tutorialImage3;
    this.tutorialLayout = tutorialLayout;
    this.tutorialLayout2 = tutorialLayout2;
    this.titleText2 = titleText2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoviceTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without layout params
    // from its layout_ attributes; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoviceTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, which bind needs, rather than
    // parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.popup_novice_tutorial2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoviceTutorial2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clNoviceTutorial;
      ConstraintLayout tutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout == null) {
        break missingId;
      }

      id = R.id.clNoviceTutorial2;
      ConstraintLayout tutorialLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout2 == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.ivNoviceTutorial;
      ImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.ivNoviceTutorial2;
      ImageView tutorialImage2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage2 == null) {
        break missingId;
      }

      id = R.id.ivNoviceTutorial3;
      ImageView tutorialImage3 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage3 == null) {
        break missingId;
      }

      // The jump id is fetched as a TextView, so the view with that id must be a TextView or a
      // subclass, or the generic assignment throws ClassCastException.
      id = R.id.jump;
      TextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView contentText2 = ViewBindings.findChildViewById(rootView, id);
      if (contentText2 == null) {
        break missingId;
      }

      // Example: with tvLevel and viewNoviceTutorialTop2 both absent, the first nine lookups pass,
      // the block is left here with id set to R.id.tvLevel, and Top2 is never reached or reported.
      id = R.id.tvLevel;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tvLevel2;
      TextView levelText2 = ViewBindings.findChildViewById(rootView, id);
      if (levelText2 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      // The eight side views are typed View, so any widget with these ids passes; only their
      // presence is enforced.
      id = R.id.viewNoviceTutorialBottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.viewNoviceTutorialBottom2;
      View bottomView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView2 == null) {
        break missingId;
      }

      id = R.id.viewNoviceTutorialEnd;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.viewNoviceTutorialEnd2;
      View endView2 = ViewBindings.findChildViewById(rootView, id);
      if (endView2 == null) {
        break missingId;
      }

      id = R.id.viewNoviceTutorialStart;
      View startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.viewNoviceTutorialStart2;
      View startView2 = ViewBindings.findChildViewById(rootView, id);
      if (startView2 == null) {
        break missingId;
      }

      id = R.id.viewNoviceTutorialTop;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewNoviceTutorialTop2;
      View topView2 = ViewBindings.findChildViewById(rootView, id);
      if (topView2 == null) {
        break missingId;
      }

      // Reaching this line needs all twenty lookups to succeed; the root cast then requires the
      // layout's top element to be a ConstraintLayout.
      return new PopupNoviceTutorial2Binding((ConstraintLayout) rootView, tutorialLayout,
          tutorialLayout2, nextImage, tutorialImage, tutorialImage2, tutorialImage3, jumpText,
          contentText, contentText2, levelText, levelText2, titleText2, bottomView, bottomView2,
          endView, endView2, startView, startView2, topView, topView2);
    }
    // getResourceName turns the int held in id back into its resource name, giving a readable
    // message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

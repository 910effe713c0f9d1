/*
 * Binds the popup_novice_tutorial1 layout, whose ConstraintLayout root carries a tutorial image, a
 * SuperTextView for content and four plain Views named for the top, bottom, start and end sides.
 * Inflation leads to bind, which requires every id it checks to be present beneath the root before
 * it builds the binding. Otherwise it throws for the first id that is missing.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupNoviceTutorial1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four side views are typed View, so a widget of any class with the matching id satisfies
   * bind; for them only presence is enforced.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final SuperTextView contentView;

  @NonNull
  public final View endView;

  @NonNull
  public final View startView;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView tutorialImage;

  /**
   * The image and the content view come before the four side views, which is the order bind passes
   * them. All four side parameters are View, so swapping them would still compile.
   */
  public PopupNoviceTutorial1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tutorialImage, @NonNull SuperTextView contentView,
      @NonNull View bottomView, @NonNull View endView, @NonNull View startView,
      @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contentView = contentView;
    this.endView = endView;
    this.startView = startView;
    this.topView = topView;
    this.tutorialImage = tutorialImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoviceTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoviceTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching during inflation would make inflate return parent instead of the new root, so
    // attaching is deferred to addView and bind always receives the root.
    View root = inflater.inflate(R.layout.popup_novice_tutorial1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoviceTutorial1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // clNoviceTutorial is required like the others. If a layout edit removes it, bind throws
      // with its name before any later id is checked.
      id = R.id.clNoviceTutorial;
      ConstraintLayout clNoviceTutorial = ViewBindings.findChildViewById(rootView, id);
      if (clNoviceTutorial == null) {
        break missingId;
      }

      id = R.id.ivNoviceTutorial;
      ImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.stvContent;
      // The assignment casts to SuperTextView, so a plain TextView with this id would throw
      // ClassCastException here.
      SuperTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.viewNoviceTutorialBottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.viewNoviceTutorialEnd;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.viewNoviceTutorialStart;
      View startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.viewNoviceTutorialTop;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups found a view; the cast then requires the root
      // to be a ConstraintLayout.
      return new PopupNoviceTutorial1Binding((ConstraintLayout) rootView, tutorialImage,
          contentView, bottomView, endView, startView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

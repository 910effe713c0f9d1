/*
 * Binds the popup_anchor_profile layout: a LinearLayout root holding two description text views
 * and an included section wrapped in its own LayoutOwnerStrategyBinding. inflate creates the tree
 * and calls bind. bind first finds the included section and binds it, then looks up the two text
 * views. The first child it cannot find stops the process with an exception that names it.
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

public final class PopupAnchorProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view, so the included section's own children are reached
   * through this field's fields.
   */
  @NonNull
  public final LayoutOwnerStrategyBinding layoutOwnerStrategy;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionContentText;

  /**
   * Takes the already bound nested section together with the two text views; nothing here verifies
   * them.
   */
  public PopupAnchorProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOwnerStrategyBinding layoutOwnerStrategy,
      @NonNull TextView descriptionText, @NonNull TextView descriptionContentText) {
    this.rootView = rootView;
    this.layoutOwnerStrategy = layoutOwnerStrategy;
    this.descriptionText = descriptionText;
    this.descriptionContentText = descriptionContentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAnchorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnchorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params, and the add below runs only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_anchor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnchorProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutOwnerStrategy;
      // The included section is fetched as a plain View because its wrapper type comes from the
      // next step.
      View layoutOwnerStrategy = ViewBindings.findChildViewById(rootView, id);
      if (layoutOwnerStrategy == null) {
        break missingId;
      }
      // LayoutOwnerStrategyBinding.bind runs on the included section before tvDescription is
      // searched, so whatever it does with that section happens first.
      LayoutOwnerStrategyBinding binding_layoutOwnerStrategy = LayoutOwnerStrategyBinding.bind(layoutOwnerStrategy);

      // id is reassigned before each search so that a break reports the right view; if
      // tvDescription is missing, tvDescriptionContent is never looked up.
      id = R.id.tvDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvDescriptionContent;
      TextView descriptionContentText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContentText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new PopupAnchorProfileBinding((LinearLayout) rootView, binding_layoutOwnerStrategy,
          descriptionText, descriptionContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

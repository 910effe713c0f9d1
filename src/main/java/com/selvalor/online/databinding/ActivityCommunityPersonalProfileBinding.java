/*
 * Gives typed access to the views of the activity_community_personal_profile layout. Either
 * inflate call builds the view tree and passes it to bind, and bind can also be used alone on an
 * existing tree. bind looks up each required child by id in a fixed order. It builds the object
 * only when every one is found, and otherwise throws with the resource name of the first absent
 * id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityCommunityPersonalProfileBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * root of another type throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etPersonalProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SuperTextView stvSave;

  @NonNull
  public final TextView tvPersonalProfileValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and checks nothing; bind is the path that guarantees each one came
   * from a real lookup.
   */
  public ActivityCommunityPersonalProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPersonalProfile, @NonNull ImageView ivBack,
      @NonNull SuperTextView stvSave,
      @NonNull TextView tvPersonalProfileValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPersonalProfile = etPersonalProfile;
    this.ivBack = ivBack;
    this.stvSave = stvSave;
    this.tvPersonalProfileValue = tvPersonalProfileValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build matching layout params, while false keeps it from
    // attaching; attaching is done below only on request.
    View root = inflater.inflate(R.layout.activity_community_personal_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityPersonalProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several views are
      // missing.
      id = R.id.etPersonalProfile;
      EditText etPersonalProfile = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalProfile == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stvSave;
      SuperTextView stvSave = ViewBindings.findChildViewById(rootView, id);
      if (stvSave == null) {
        break missingId;
      }

      id = R.id.tvPersonalProfile;
      TextView tvPersonalProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalProfile == null) {
        break missingId;
      }

      id = R.id.tvPersonalProfileValue;
      TextView tvPersonalProfileValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalProfileValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing child is reported before
      // a wrong root type.
      return new ActivityCommunityPersonalProfileBinding((ConstraintLayout) rootView, etPersonalProfile,
          ivBack, stvSave, tvPersonalProfileValue, tvTitle);
    }
    // Turns the int id into a name such as com.selvalor.online:id/ivBack for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

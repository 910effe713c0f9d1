/*
 * Gives typed access to the views of the activity_country layout: a constraint container, a
 * ClearEditText, a rounded image, a RecyclerView and three text views. inflate creates the tree
 * and passes its root to bind. bind looks up each child by ID in a fixed order and throws on the
 * first absent one. Otherwise it builds the instance, whose getRoot returns the LinearLayout at
 * the top.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.ClearEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ClearEditText etCountry;

  @NonNull
  public final RoundedImageView rivCountry;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views as already resolved. Nothing here checks that they belong to the same tree, so
   * bind is the usual way to create an instance.
   */
  public ActivityCountryBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout clCountry, @NonNull ClearEditText etCountry,
      @NonNull RoundedImageView rivCountry, @NonNull RecyclerView rvCountry,
      @NonNull TextView tvCode, @NonNull TextView tvCountry, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.clCountry = clCountry;
    this.etCountry = etCountry;
    this.rivCountry = rivCountry;
    this.rvCountry = rvCountry;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. With attach true
    // the inflater would return the parent, and the LinearLayout cast in bind would then apply to
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_country, parent, false);
    // Requires a non-null parent whenever this flag is true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress. After a break, it still holds the ID of the first
    // required view that was missing.
    int id;
    missingId: {
      id = R.id.cl_country;
      ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.et_country;
      ClearEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.riv_country;
      RoundedImageView rivCountry = ViewBindings.findChildViewById(rootView, id);
      if (rivCountry == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. rootView must be a LinearLayout, or
      // the cast fails.
      return new ActivityCountryBinding((LinearLayout) rootView, clCountry, etCountry, rivCountry,
          rvCountry, tvCode, tvCountry, tvName);
    }
    // Builds the error text from the resource name, so the exception identifies the view by its
    // name in the layout rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

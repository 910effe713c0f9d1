/*
 * Binds the views of the activity_country_forbidden layout into final fields for direct use. The
 * inflate methods produce the tree and delegate to bind. bind checks the required children one
 * after another by ID and returns a populated instance only if all of them are present. Otherwise
 * it reports the first missing ID through a NullPointerException. getRoot hands back the
 * LinearLayout passed to bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityCountryForbiddenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout flCountryForbidden;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final SuperTextView stvKnow;

  @NonNull
  public final TextView tvCountryForbidden;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Assigns the views without validation; each argument is expected to be the view found under the
   * matching ID.
   */
  public ActivityCountryForbiddenBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout flCountryForbidden, @NonNull ImageView ivHelp,
      @NonNull SuperTextView stvKnow, @NonNull TextView tvCountryForbidden,
      @NonNull TextView tvToolbar) {
    this.rootLayout = rootLayout;
    this.flCountryForbidden = flCountryForbidden;
    this.ivHelp = ivHelp;
    this.stvKnow = stvKnow;
    this.tvCountryForbidden = tvCountryForbidden;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCountryForbiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so its layout params apply to the root, but keeps attach false so the
    // layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_country_forbidden, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryForbiddenBinding bind(@NonNull View rootView) {
    // Updated ahead of each lookup. When one fails, the code after the labeled block reads this to
    // name the missing view, and the order of the lookups decides which one is reported if several
    // are absent.
    int id;
    missingId: {
      id = R.id.flCountryForbidden;
      FrameLayout flCountryForbidden = ViewBindings.findChildViewById(rootView, id);
      if (flCountryForbidden == null) {
        break missingId;
      }

      id = R.id.ivCountryForbidden;
      ImageView ivCountryForbidden = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryForbidden == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.stvKnow;
      SuperTextView stvKnow = ViewBindings.findChildViewById(rootView, id);
      if (stvKnow == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCountryForbidden;
      TextView tvCountryForbidden = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryForbidden == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point. The cast requires the layout's top view to be a
      // LinearLayout.
      return new ActivityCountryForbiddenBinding((LinearLayout) rootView, flCountryForbidden, ivHelp,
          stvKnow, tvCountryForbidden, tvToolbar);
    }
    // Converts the ID to its resource name so the exception message reads as the layout's ID text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

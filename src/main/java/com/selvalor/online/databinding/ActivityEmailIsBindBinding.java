/*
 * Binds the activity_email_is_bind layout: inflate builds the view tree and always ends in bind.
 * bind looks up seven child views in a fixed order and passes five of them, with the LinearLayout
 * root, to the constructor. The two title TextViews, topWelcomeTitle and tv_register_title, must
 * be present for bind to succeed, but the constructor takes no argument for them. The first lookup
 * that returns null ends bind with a NullPointerException naming that view's resource.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityEmailIsBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final ImageView ivTopCustomerService;

  @NonNull
  public final SuperTextView stvToBind;

  @NonNull
  public final SuperTextView stvToLogin;

  @NonNull
  public final TextView tvIsBindEmail;

  /**
   * Stores the five views as given. The fields are only guaranteed non-null for instances built
   * through bind.
   */
  public ActivityEmailIsBindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBack,
      @NonNull ImageView ivTopCustomerService, @NonNull SuperTextView stvToBind,
      @NonNull SuperTextView stvToLogin, @NonNull TextView tvIsBindEmail) {
    this.rootView = rootView;
    this.ivTopBack = ivTopBack;
    this.ivTopCustomerService = ivTopCustomerService;
    this.stvToBind = stvToBind;
    this.stvToLogin = stvToLogin;
    this.tvIsBindEmail = tvIsBindEmail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailIsBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailIsBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, and addView is called here instead when
    // requested. This means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_is_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailIsBindBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break, it names the missing view: for
    // example, stvToLogin when the first three lookups succeeded.
    int id;
    missingId: {
      id = R.id.ivTopBack;
      ImageView ivTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = R.id.ivTopCustomerService;
      ImageView ivTopCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCustomerService == null) {
        break missingId;
      }

      id = R.id.stvToBind;
      SuperTextView stvToBind = ViewBindings.findChildViewById(rootView, id);
      if (stvToBind == null) {
        break missingId;
      }

      id = R.id.stvToLogin;
      SuperTextView stvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvToLogin == null) {
        break missingId;
      }

      // This lookup runs before tv_is_bind_email, so if both views are missing, the error names
      // topWelcomeTitle.
      id = R.id.topWelcomeTitle;
      TextView topWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (topWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_is_bind_email;
      TextView tvIsBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBindEmail == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_email_is_bind is not a
      // LinearLayout.
      return new ActivityEmailIsBindBinding((LinearLayout) rootView, ivTopBack, ivTopCustomerService,
          stvToBind, stvToLogin, tvIsBindEmail);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_account_apply layout to typed fields. inflate builds the view
 * tree. bind then looks up each required child by id and passes all of them to the constructor.
 * The result exposes each view as a non-null final field, with the root as a LinearLayout. If any
 * id is absent, bind stops at that id and throws instead of returning a partial binding.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.suke.widget.SwitchButton;

public final class ActivityAccountApplyBinding implements ViewBinding {
  /**
   * The top view of the layout; getRoot returns it typed as a plain View.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout clCloseTime;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final EditText etCloseTime;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final EditText etType;

  /**
   * sbSwitch is a SwitchButton and stvApply a SuperTextView, so callers reach their own methods
   * without casting.
   */
  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final SuperTextView stvApply;

  @NonNull
  public final TextView tvCloseTime;

  /**
   * The two error TextViews are plain fields like the rest; nothing here shows or hides them.
   */
  @NonNull
  public final TextView tvCloseTimeError;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeError;

  @NonNull
  public final TextView tvSwitchContent;

  @NonNull
  public final TextView tvSwitchTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Stores each view as given, with no checks; bind guarantees every argument is non-null, so any
   * direct caller must do the same.
   */
  public ActivityAccountApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCloseTime, @NonNull ConstraintLayout clStartTime,
      @NonNull ConstraintLayout clType, @NonNull EditText etCloseTime, @NonNull EditText etEmail,
      @NonNull EditText etStartTime, @NonNull EditText etType, @NonNull SwitchButton sbSwitch,
      @NonNull SuperTextView stvApply, @NonNull TextView tvCloseTime,
      @NonNull TextView tvCloseTimeError, @NonNull TextView tvEmail, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeError, @NonNull TextView tvSwitchContent,
      @NonNull TextView tvSwitchTitle, @NonNull TextView tvType) {
    this.root = rootView;
    this.clCloseTime = clCloseTime;
    this.clStartTime = clStartTime;
    this.clType = clType;
    this.etCloseTime = etCloseTime;
    this.etEmail = etEmail;
    this.etStartTime = etStartTime;
    this.etType = etType;
    this.sbSwitch = sbSwitch;
    this.stvApply = stvApply;
    this.tvCloseTime = tvCloseTime;
    this.tvCloseTimeError = tvCloseTimeError;
    this.tvEmail = tvEmail;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeError = tvStartTimeError;
    this.tvSwitchContent = tvSwitchContent;
    this.tvSwitchTitle = tvSwitchTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build LayoutParams for,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is done by hand
    // below, so the inflated root itself is what bind receives.
    View root = inflater.inflate(R.layout.activity_account_apply, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error path with a break; id still holds
    // the failing id because each assignment comes just before its lookup.
    missingId: {
      id = R.id.clCloseTime;
      // Looks the id up among the views under rootView; null means the layout has no such view.
      ConstraintLayout clCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (clCloseTime == null) {
        break missingId;
      }

      id = R.id.clStartTime;
      ConstraintLayout clStartTime = ViewBindings.findChildViewById(rootView, id);
      if (clStartTime == null) {
        break missingId;
      }

      id = R.id.clType;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.etCloseTime;
      EditText etCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (etCloseTime == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etStartTime;
      EditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.etType;
      EditText etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.sbSwitch;
      // The result takes the declared type through the generic return, so a view of another class
      // under this id throws ClassCastException here.
      SwitchButton sbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.stvApply;
      SuperTextView stvApply = ViewBindings.findChildViewById(rootView, id);
      if (stvApply == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvCloseTimeError;
      TextView tvCloseTimeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTimeError == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeError;
      TextView tvStartTimeError = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeError == null) {
        break missingId;
      }

      id = R.id.tvSwitchContent;
      TextView tvSwitchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchContent == null) {
        break missingId;
      }

      id = R.id.tvSwitchTitle;
      TextView tvSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTitle == null) {
        break missingId;
      }

      // tvType is the last of sixteen lookups; only when all of them succeed does control reach
      // the constructor.
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one or this throws
      // ClassCastException.
      return new ActivityAccountApplyBinding((LinearLayout) rootView, clCloseTime, clStartTime,
          clType, etCloseTime, etEmail, etStartTime, etType, sbSwitch, stvApply, tvCloseTime,
          tvCloseTimeError, tvEmail, tvStartTime, tvStartTimeError, tvSwitchContent, tvSwitchTitle,
          tvType);
    }
    // Reports only the first missing view. For example, if clCloseTime and clStartTime are found
    // but clType is not, the message ends with "com.selvalor.online:id/clType".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

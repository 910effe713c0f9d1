/*
 * Binds the project-tools layout: inflate builds it from R.layout.activity_project_tools, and bind
 * resolves fourteen TextViews plus a HeaderBar by id. The TextViews are stored in public final
 * fields, which are how callers reach each view. The HeaderBar must be present but is not kept.
 * Lookups run in a fixed order and stop at the first absent view, whose resource name goes into a
 * NullPointerException. The root must be a LinearLayout because bind casts it.
 */
package com.meltelor.module_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.library_base.widget.component.HeaderBar;
import com.meltelor.module_settings.R;

public final class ActivityProjectToolsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * findChildViewById returns its result through an unchecked generic cast, so the checked cast
   * happens at the assignment in bind. A view with one of these ids that is not a TextView or
   * subclass fails there with a ClassCastException.
   */
  @NonNull
  public final TextView bottomDialogTv;

  @NonNull
  public final TextView btnBlueWarningPopup;

  @NonNull
  public final TextView btnDefaultToast;

  @NonNull
  public final TextView btnDoubleActionPopup;

  @NonNull
  public final TextView btnErrorPopup;

  @NonNull
  public final TextView btnErrorToast;

  @NonNull
  public final TextView btnNonDismissiblePopup;

  @NonNull
  public final TextView btnPopupWithNote;

  @NonNull
  public final TextView btnSingleActionPopup;

  @NonNull
  public final TextView btnSuccessPopup;

  @NonNull
  public final TextView btnSuccessToast;

  @NonNull
  public final TextView btnWarningToast;

  @NonNull
  public final TextView btnYellowWarningPopup;

  @NonNull
  public final TextView xpopupBottomTv;

  /**
   * The constructor stores references without checking them; bind is the path that ensures every
   * argument is non-null and found under the same root.
   */
  public ActivityProjectToolsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomDialogTv, @NonNull TextView btnBlueWarningPopup,
      @NonNull TextView btnDefaultToast, @NonNull TextView btnDoubleActionPopup,
      @NonNull TextView btnErrorPopup, @NonNull TextView btnErrorToast,
      @NonNull TextView btnNonDismissiblePopup, @NonNull TextView btnPopupWithNote,
      @NonNull TextView btnSingleActionPopup, @NonNull TextView btnSuccessPopup,
      @NonNull TextView btnSuccessToast, @NonNull TextView btnWarningToast,
      @NonNull TextView btnYellowWarningPopup, @NonNull TextView xpopupBottomTv) {
    this.rootView = rootView;
    this.bottomDialogTv = bottomDialogTv;
    this.btnBlueWarningPopup = btnBlueWarningPopup;
    this.btnDefaultToast = btnDefaultToast;
    this.btnDoubleActionPopup = btnDoubleActionPopup;
    this.btnErrorPopup = btnErrorPopup;
    this.btnErrorToast = btnErrorToast;
    this.btnNonDismissiblePopup = btnNonDismissiblePopup;
    this.btnPopupWithNote = btnPopupWithNote;
    this.btnSingleActionPopup = btnSingleActionPopup;
    this.btnSuccessPopup = btnSuccessPopup;
    this.btnSuccessToast = btnSuccessToast;
    this.btnWarningToast = btnWarningToast;
    this.btnYellowWarningPopup = btnYellowWarningPopup;
    this.xpopupBottomTv = xpopupBottomTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and drops any layout parameters the layout
    // gives its root, so callers that need those should pass a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the view is added by addView
    // right after, which appends it as the last child of parent.
    View root = inflater.inflate(R.layout.activity_project_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectToolsBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_dialog_tv;
      TextView bottomDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTv == null) {
        break missingId;
      }

      id = R.id.btn_blue_warning_popup;
      TextView btnBlueWarningPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnBlueWarningPopup == null) {
        break missingId;
      }

      id = R.id.btn_default_toast;
      TextView btnDefaultToast = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultToast == null) {
        break missingId;
      }

      id = R.id.btn_double_action_popup;
      TextView btnDoubleActionPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnDoubleActionPopup == null) {
        break missingId;
      }

      id = R.id.btn_error_popup;
      TextView btnErrorPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorPopup == null) {
        break missingId;
      }

      id = R.id.btn_error_toast;
      TextView btnErrorToast = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorToast == null) {
        break missingId;
      }

      id = R.id.btn_non_dismissible_popup;
      TextView btnNonDismissiblePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnNonDismissiblePopup == null) {
        break missingId;
      }

      id = R.id.btn_popup_with_note;
      TextView btnPopupWithNote = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupWithNote == null) {
        break missingId;
      }

      id = R.id.btn_single_action_popup;
      TextView btnSingleActionPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleActionPopup == null) {
        break missingId;
      }

      id = R.id.btn_success_popup;
      TextView btnSuccessPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessPopup == null) {
        break missingId;
      }

      id = R.id.btn_success_toast;
      TextView btnSuccessToast = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessToast == null) {
        break missingId;
      }

      id = R.id.btn_warning_toast;
      TextView btnWarningToast = ViewBindings.findChildViewById(rootView, id);
      if (btnWarningToast == null) {
        break missingId;
      }

      id = R.id.btn_yellow_warning_popup;
      TextView btnYellowWarningPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnYellowWarningPopup == null) {
        break missingId;
      }

      // header_bar is required like the TextViews, yet the constructor has no slot for it, so the
      // found view is dropped after the check.
      id = R.id.header_bar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.xpopup_bottom_tv;
      TextView xpopupBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (xpopupBottomTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two TextView arguments would still compile, since they share a type, but would
      // bind the wrong views.
      return new ActivityProjectToolsBinding((LinearLayout) rootView, bottomDialogTv,
          btnBlueWarningPopup, btnDefaultToast, btnDoubleActionPopup, btnErrorPopup, btnErrorToast,
          btnNonDismissiblePopup, btnPopupWithNote, btnSingleActionPopup, btnSuccessPopup,
          btnSuccessToast, btnWarningToast, btnYellowWarningPopup, xpopupBottomTv);
    }
    // id still holds the lookup that failed. For example, if btn_error_toast is the first absent
    // id, the message ends with that id's full resource name and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

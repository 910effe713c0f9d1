/*
 * Binds the activity_change_binding_verify layout: two ClearEditText inputs, icons, three
 * LinearLayouts, two SuperTextViews and several text views, all under a LinearLayout root. Both
 * inflate overloads lead to bind, which resolves each required id in a fixed order and throws on
 * the first one missing. When all are found, bind passes them to the constructor, which stores
 * them in final fields.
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
import com.selvalor.online.widget.ClearEditText;
import com.coorchice.library.SuperTextView;

public final class ActivityChangeBindingVerifyBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so any other root type in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText editInput;

  @NonNull
  public final ClearEditText passwordInput;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView bindingVerifyText;

  @NonNull
  public final TextView bindingVerifyErrorText;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as SuperTextView, so bind's generic lookup casts the found view to that class. A view of
   * another class at that id would fail the cast.
   */
  @NonNull
  public final SuperTextView sendButton;

  @NonNull
  public final TextView titleText;

  /**
   * Performs no lookups or checks; it only assigns. Bindings made through bind have every argument
   * already confirmed non-null.
   */
  public ActivityChangeBindingVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editInput, @NonNull ClearEditText passwordInput,
      @NonNull ImageView eyeIcon, @NonNull ImageView titleIcon, @NonNull LinearLayout editLayout,
      @NonNull LinearLayout passwordLayout, @NonNull LinearLayout titleLayout,
      @NonNull SuperTextView confirmButton, @NonNull TextView bindingVerifyText,
      @NonNull TextView bindingVerifyErrorText, @NonNull TextView nameText,
      @NonNull SuperTextView sendButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.passwordInput = passwordInput;
    this.eyeIcon = eyeIcon;
    this.titleIcon = titleIcon;
    this.editLayout = editLayout;
    this.passwordLayout = passwordLayout;
    this.titleLayout = titleLayout;
    this.confirmButton = confirmButton;
    this.bindingVerifyText = bindingVerifyText;
    this.bindingVerifyErrorText = bindingVerifyErrorText;
    this.nameText = nameText;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }

  /**
   * Hands back the root stored at construction, the single view to attach for the whole layout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater generates no layout params for the root element.
   */
  @NonNull
  public static ActivityChangeBindingVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the new root is added to it.
   */
  @NonNull
  public static ActivityChangeBindingVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Keeping attachment off
    // makes it return the root rather than parent.
    View root = inflater.inflate(R.layout.activity_change_binding_verify, parent, false);
    // Attaching manually means bind still receives the inflated root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen lookups among rootView's descendants. The first absent id breaks out of the
   * labeled block, and later ids are not checked.
   */
  @NonNull
  public static ActivityChangeBindingVerifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being sought. If ivEye and
      // tvTitle were both absent, the message would name ivEye, which is checked earlier.
      id = R.id.edit;
      ClearEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.etPsd;
      ClearEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.llPsd;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvBindingVerify;
      TextView bindingVerifyText = ViewBindings.findChildViewById(rootView, id);
      if (bindingVerifyText == null) {
        break missingId;
      }

      id = R.id.tvBindingVerifyError;
      TextView bindingVerifyErrorText = ViewBindings.findChildViewById(rootView, id);
      if (bindingVerifyErrorText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSend;
      SuperTextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The return skips the exception after the
      // block.
      return new ActivityChangeBindingVerifyBinding((LinearLayout) rootView, editInput,
          passwordInput, eyeIcon, titleIcon, editLayout, passwordLayout, titleLayout, confirmButton,
          bindingVerifyText, bindingVerifyErrorText, nameText, sendButton, titleText);
    }
    // Maps the failing numeric id to its full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

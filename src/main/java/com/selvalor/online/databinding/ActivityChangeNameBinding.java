/*
 * Binds the activity_change_name layout, exposing two EditText inputs and a SuperTextView under a
 * LinearLayout root. Both inflate overloads finish in bind. bind looks up the three ids in order,
 * throws on the first one missing, and otherwise builds the binding through the constructor.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityChangeNameBinding implements ViewBinding {
  /**
   * bind casts its root argument to LinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText moodInput;

  @NonNull
  public final EditText nickNameInput;

  @NonNull
  public final SuperTextView confirmChangeButton;

  /**
   * Only assigns the fields. Views passed in directly are not checked the way bind checks them.
   */
  public ActivityChangeNameBinding(@NonNull LinearLayout rootView, @NonNull EditText moodInput,
      @NonNull EditText nickNameInput, @NonNull SuperTextView confirmChangeButton) {
    this.rootView = rootView;
    this.moodInput = moodInput;
    this.nickNameInput = nickNameInput;
    this.confirmChangeButton = confirmChangeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no layout params are generated for the root during inflation.
   */
  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false.
   */
  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root itself, with params taken from
    // parent.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks et_mood, et_nick_name and stv_confirm_change in that order. For example, if both inputs
   * were missing, the message would name et_mood.
   */
  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_mood;
      EditText moodInput = ViewBindings.findChildViewById(rootView, id);
      if (moodInput == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText nickNameInput = ViewBindings.findChildViewById(rootView, id);
      if (nickNameInput == null) {
        break missingId;
      }

      id = R.id.stv_confirm_change;
      SuperTextView confirmChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmChangeButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so the exception code below is skipped.
      return new ActivityChangeNameBinding((LinearLayout) rootView, moodInput, nickNameInput,
          confirmChangeButton);
    }
    // Resolves the failing id to its full resource name so the exception names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_login_email, a LinearLayout root with two CustomizeEditText inputs and a status
 * TextView, to typed fields. inflate inflates the layout and passes the root to bind, which looks
 * up the three views in order. bind throws an exception naming the first absent view, or otherwise
 * builds the binding.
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
import com.selvalor.online.widget.CustomizeEditText;

public final class FragmentLoginEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomizeEditText etLoginEmail;

  @NonNull
  public final CustomizeEditText etLoginPsdEmail;

  @NonNull
  public final TextView inputLoginEmailStateTv;

  public FragmentLoginEmailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeEditText etLoginEmail, @NonNull CustomizeEditText etLoginPsdEmail,
      @NonNull TextView inputLoginEmailStateTv) {
    this.rootView = rootView;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPsdEmail = etLoginPsdEmail;
    this.inputLoginEmailStateTv = inputLoginEmailStateTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params; the view joins it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEmailBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control leaves this block with id set to that view's ID and skips the
    // return.
    missingId: {
      id = R.id.etLoginEmail;
      CustomizeEditText etLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.etLoginPsdEmail;
      CustomizeEditText etLoginPsdEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPsdEmail == null) {
        break missingId;
      }

      id = R.id.inputLoginEmailStateTv;
      TextView inputLoginEmailStateTv = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginEmailStateTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a LinearLayout root.
      return new FragmentLoginEmailBinding((LinearLayout) rootView, etLoginEmail, etLoginPsdEmail,
          inputLoginEmailStateTv);
    }
    // Names the view that was not found by resolving the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

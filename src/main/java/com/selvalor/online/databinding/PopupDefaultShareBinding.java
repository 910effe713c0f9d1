/*
 * Binds the popup_default_share layout. Its root is a ConstraintLayout, and it exposes a
 * RecyclerView, two SuperTextViews and a TextView. inflate builds the view tree and passes it to
 * bind. bind requires the four children by id, in a fixed order, and builds the binding from them.
 * If one is missing it throws a NullPointerException naming the first absent id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupDefaultShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the RecyclerView found under id rv.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvDownload;

  @NonNull
  public final SuperTextView stvShare;

  @NonNull
  public final TextView tvCancel;

  public PopupDefaultShareBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull SuperTextView stvDownload, @NonNull SuperTextView stvShare,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rv = rv;
    this.stvDownload = stvDownload;
    this.stvShare = stvShare;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDefaultShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDefaultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by hand below when
    // requested.
    View root = inflater.inflate(R.layout.popup_default_share, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDefaultShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checked first, so a layout missing rv and tvCancel reports rv; each later id is reached
      // only if all earlier ones were found.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvDownload;
      SuperTextView stvDownload = ViewBindings.findChildViewById(rootView, id);
      if (stvDownload == null) {
        break missingId;
      }

      id = R.id.stvShare;
      SuperTextView stvShare = ViewBindings.findChildViewById(rootView, id);
      if (stvShare == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Unlike the LinearLayout popups, this cast needs a ConstraintLayout root and throws
      // ClassCastException for any other.
      return new PopupDefaultShareBinding((ConstraintLayout) rootView, rv, stvDownload, stvShare,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popup_identify_wait layout but exposes only its RelativeLayout root. bind still
 * requires four child ids, a close image, an icon image, a SuperTextView and a text view, to be
 * present. If any of them is missing, it throws NullPointerException naming the first. inflate
 * inflates the layout, optionally attaches it to a parent and then calls bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupIdentifyWaitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The only state is the root, so any access to the child views has to go through the root.
   */
  public PopupIdentifyWaitBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIdentifyWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIdentifyWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching; attachToParent with a null
    // parent then fails in addView.
    View root = inflater.inflate(R.layout.popup_identify_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIdentifyWaitBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it names the missing view for the exception.
    int id;
    missingId: {
      // All four lookups only verify that the views exist; none of the results is stored.
      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.iv_popup_icon;
      ImageView ivPopupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupIcon == null) {
        break missingId;
      }

      id = R.id.stv_popup_identify_wait;
      SuperTextView stvPopupIdentifyWait = ViewBindings.findChildViewById(rootView, id);
      if (stvPopupIdentifyWait == null) {
        break missingId;
      }

      id = R.id.tv_identify_wait;
      TextView tvIdentifyWait = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyWait == null) {
        break missingId;
      }

      // Reached only when all four ids resolved; the cast requires the root to be a
      // RelativeLayout.
      return new PopupIdentifyWaitBinding((RelativeLayout) rootView);
    }
    // The message includes the package-qualified resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

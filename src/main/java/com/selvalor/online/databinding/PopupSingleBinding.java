/*
 * Binds the popup_single layout, one content text and one confirm control under a LinearLayout
 * root, to final fields set once in the constructor. Instances come from inflate, which builds the
 * tree and hands it to bind, or from bind on an existing tree. bind throws if either child is
 * absent.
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
import com.coorchice.library.SuperTextView;

public final class PopupSingleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvSingleConfirm;

  @NonNull
  public final TextView tvSingleContent;

  public PopupSingleBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvSingleConfirm, @NonNull TextView tvSingleContent) {
    this.rootView = rootView;
    this.stvSingleConfirm = stvSingleConfirm;
    this.tvSingleContent = tvSingleContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind, while a given parent
    // still supplies layout params. A true attachToParent needs that parent to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.popup_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stvSingleConfirm;
      SuperTextView stvSingleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvSingleConfirm == null) {
        break missingId;
      }

      id = R.id.tvSingleContent;
      TextView tvSingleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleContent == null) {
        break missingId;
      }

      return new PopupSingleBinding((LinearLayout) rootView, stvSingleConfirm, tvSingleContent);
    }
    // Reached only after a break, with id set to the child that was not found; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

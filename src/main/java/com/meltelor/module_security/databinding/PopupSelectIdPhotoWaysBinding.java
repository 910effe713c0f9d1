/*
 * Inflates a popup whose LinearLayout root holds a cancel view and three further text views, way1
 * to way3, and binds all four. The one-argument inflate passes no parent. The three-argument form
 * inflates detached, adds the root to parent when asked, and then calls bind, which throws
 * NullPointerException naming the first of tv_cancel, tv_way_1, tv_way_2 and tv_way_3 that is
 * absent.
 */
package com.meltelor.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltelor.module_security.R;

public final class PopupSelectIdPhotoWaysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView way1;

  @NonNull
  public final TextView way2;

  @NonNull
  public final TextView way3;

  public PopupSelectIdPhotoWaysBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView way1, @NonNull TextView way2, @NonNull TextView way3) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.way1 = way1;
    this.way2 = way2;
    this.way3 = way3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectIdPhotoWaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectIdPhotoWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.popup_select_id_photo_ways, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectIdPhotoWaysBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; if tv_way_1 and tv_way_2 exist but tv_way_3 does not,
    // the break leaves tv_way_3 and the message names it.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_way_1;
      TextView way1 = ViewBindings.findChildViewById(rootView, id);
      if (way1 == null) {
        break missingId;
      }

      id = R.id.tv_way_2;
      TextView way2 = ViewBindings.findChildViewById(rootView, id);
      if (way2 == null) {
        break missingId;
      }

      id = R.id.tv_way_3;
      TextView way3 = ViewBindings.findChildViewById(rootView, id);
      if (way3 == null) {
        break missingId;
      }

      return new PopupSelectIdPhotoWaysBinding((LinearLayout) rootView, cancel, way1, way2, way3);
    }
    // getResourceName expands the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

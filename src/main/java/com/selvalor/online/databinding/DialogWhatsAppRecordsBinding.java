/*
 * Binds the dialog_whats_app_records layout, a LinearLayout root and four TextViews, to public
 * final fields. inflate builds the tree and passes its root to bind. bind finds each id in turn
 * and throws on the first miss; otherwise it builds the instance through the private constructor.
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

public final class DialogWhatsAppRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDialogWhatsAppRecordsAccept;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDialogWhatsAppRecordsTitle;

  /**
   * All four child parameters are TextView, so any reordering of arguments in the call from bind
   * compiles and silently binds the wrong views.
   */
  private DialogWhatsAppRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDialogWhatsAppRecordsAccept, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvDialogWhatsAppRecordsTitle) {
    this.rootView = rootView;
    this.btnDialogWhatsAppRecordsAccept = btnDialogWhatsAppRecordsAccept;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDialogWhatsAppRecordsTitle = tvDialogWhatsAppRecordsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatsAppRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params at this
    // step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatsAppRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_whats_app_records, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatsAppRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so the throw below can name the view that was missing; if
      // only tvDialogWhatsAppRecordsTitle is absent, all three earlier lookups run first.
      id = R.id.btnDialogWhatsAppRecordsAccept;
      TextView btnDialogWhatsAppRecordsAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogWhatsAppRecordsAccept == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDialogWhatsAppRecordsTitle;
      TextView tvDialogWhatsAppRecordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWhatsAppRecordsTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast, which runs only after every lookup
      // succeeds.
      return new DialogWhatsAppRecordsBinding((LinearLayout) rootView,
          btnDialogWhatsAppRecordsAccept, tvCancel, tvContent, tvDialogWhatsAppRecordsTitle);
    }
    // R.id.tvContent is the same int in every layout that uses that name, but the search is
    // limited to this binding's root, so the id names the right view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

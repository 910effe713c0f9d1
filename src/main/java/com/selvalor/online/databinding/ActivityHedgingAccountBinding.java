/*
 * Binds the hedging account layout, a LinearLayout root with three required children, into one
 * object that has a field for each child. Both inflate overloads pass the root view to bind. bind
 * looks up each child by ID and either returns the binding or throws an exception that names the
 * first ID it could not find.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityHedgingAccountBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout's root must be that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final WebView webView;

  public ActivityHedgingAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvConfirm, @NonNull AppCompatTextView tvContent,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.stvConfirm = stvConfirm;
    this.tvContent = tvContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHedgingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHedgingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root view itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_hedging_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHedgingAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.stvConfirm;
      // The result is assigned to SuperTextView, so a view of another class under this ID throws
      // ClassCastException.
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root class could raise ClassCastException.
      return new ActivityHedgingAccountBinding((LinearLayout) rootView, stvConfirm, tvContent,
          webView);
    }
    // If stvConfirm and tvContent exist but webView does not, id is R.id.webView here and the
    // message ends with package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

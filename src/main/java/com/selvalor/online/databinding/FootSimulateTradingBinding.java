/*
 * Binds a FrameLayout-rooted layout after checking that it holds a SuperTextView descendant with
 * id stvDemoMore; inflate creates the view and delegates to bind, and only the root is kept in the
 * binding.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class FootSimulateTradingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FootSimulateTradingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FootSimulateTradingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootSimulateTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foot_simulate_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootSimulateTradingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.stvDemoMore;
      // findChildViewById looks only beneath rootView and returns null when no descendant has the
      // id, which sends control to the throw below.
      SuperTextView stvDemoMore = ViewBindings.findChildViewById(rootView, id);
      if (stvDemoMore == null) {
        break missingId;
      }

      return new FootSimulateTradingBinding((FrameLayout) rootView);
    }
    // getResourceName gives the id in package:id/name form, so the message names the missing
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

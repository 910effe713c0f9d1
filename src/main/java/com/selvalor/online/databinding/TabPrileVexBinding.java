/*
 * Builds a typed handle over the tab_pro_home layout. inflate creates the view tree and passes it
 * to bind, which checks that the tvTab and tvTag text views exist before wrapping the root
 * LinearLayout. Neither text view is kept, so callers reach them only through getRoot.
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

public final class TabPrileVexBinding implements ViewBinding {  @NonNull  public final LinearLayout rootView;
    public TabPrileVexBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;  }
    @Override  @NonNull  public final View getRoot() {
    return rootView;  }
    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull  public static TabPrileVexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);  }
    @NonNull  public static TabPrileVexBinding inflate(@NonNull LayoutInflater inflater,      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps the returned root
    // the inflated layout; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tab_pro_home, parent, false);    if (attachToParent) {
      parent.addView(root);    }
    return bind(root);  }
    @NonNull  public static TabPrileVexBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;    missingId: {
      // Ids are checked in the order tvTab then tvTag, so when both are absent the error names
      // tvTab.
      id = R.id.tvTab;      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {        break missingId;      }
      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {        break missingId;      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TabPrileVexBinding((LinearLayout) rootView);
    }
    // The message carries the full resource name, such as "com.selvalor.online:id/tvTag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));  }}

/*
 * Binds a LinearLayout root holding a RecyclerView, a SideBar and a letter TextView, all required.
 * bind finds them in that order and throws naming the first one missing.
 */
package com.selvalor.online.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.country.SideBar;

public final class ActivityPickBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvPick;

  /**
   * The field is named sideBar, but its view id is R.id.side, so layouts must use that id.
   */
  public final SideBar sideBar;

  public final TextView tvLetter;

  private ActivityPickBinding(LinearLayout rootView, RecyclerView rvPick,
      SideBar sideBar, TextView tvLetter) {
    this.rootView = rootView;
    this.rvPick = rvPick;
    this.sideBar = sideBar;
    this.tvLetter = tvLetter;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPickBinding bind(View rootView) {
    int id;
    // id is set before each search, so a break leaves the id of the view not found for the message
    // below.
    missingId: {
      id = R.id.rv_pick;
      RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
      if (rvPick == null) {
        break missingId;
      }

      id = R.id.side;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another type throws ClassCastException.
      return new ActivityPickBinding((LinearLayout) rootView, rvPick, sideBar, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

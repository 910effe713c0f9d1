/*
 * Binds the item_history_live layout to a holder whose only field is its LinearLayout root. Before
 * building the holder, bind confirms that seven children exist, two RoundedImageViews and five
 * TextViews, checked in a fixed order. The first one absent ends binding with a
 * NullPointerException naming its id. Holders come either from inflate, which calls bind on the
 * new root, or from calling bind on an existing view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHistoryLiveBinding implements ViewBinding {
  /**
   * The single field: the constructor stores it as given and getRoot hands it back.
   */
  @NonNull
  public final LinearLayout rootView;

  public ItemHistoryLiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivHistoryLive;
      // findChildViewById's generic result is cast to the declared RoundedImageView on assignment,
      // so a view of another class under this id throws ClassCastException.
      RoundedImageView ivHistoryLive = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryLive == null) {
        break missingId;
      }

      id = R.id.ivHistoryLiveIcon;
      RoundedImageView ivHistoryLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryLiveIcon == null) {
        break missingId;
      }

      // The root is cast partway through the checks. A root that is not a LinearLayout therefore
      // throws ClassCastException only after both image views were found. The remaining lookups
      // still run on rootView.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tvHistoryLiveContent;
      TextView tvHistoryLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLiveContent == null) {
        break missingId;
      }

      id = R.id.tvHistoryLiveCount;
      TextView tvHistoryLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLiveCount == null) {
        break missingId;
      }

      id = R.id.tvHistoryLiveGo;
      TextView tvHistoryLiveGo = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLiveGo == null) {
        break missingId;
      }

      id = R.id.tvHistoryLiveName;
      TextView tvHistoryLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLiveName == null) {
        break missingId;
      }

      id = R.id.tvHistoryLiveTime;
      TextView tvHistoryLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLiveTime == null) {
        break missingId;
      }

      return new ItemHistoryLiveBinding(linearLayout);
    }
    // Only a break gets here, with id naming the missing child. For example, a layout lacking
    // tvHistoryLiveTime yields a message ending in id/tvHistoryLiveTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

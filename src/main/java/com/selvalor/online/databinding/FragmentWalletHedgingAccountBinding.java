/*
 * Binds the fragment_wallet_hedging_account layout, a NestedScrollView root that holds a
 * LinearLayout table and three numbered title/content text pairs. Inflation goes through inflate,
 * which hands the tree to bind. bind checks the table first and then each pair, content before
 * title, in point order. It builds the binding only when all seven views are found and otherwise
 * throws with the id of the first one that is absent.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class FragmentWalletHedgingAccountBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final TextView tvPoint1Content;

  @NonNull
  public final TextView tvPoint1Title;

  @NonNull
  public final TextView tvPoint2Content;

  @NonNull
  public final TextView tvPoint2Title;

  @NonNull
  public final TextView tvPoint3Content;

  @NonNull
  public final TextView tvPoint3Title;

  /**
   * After llTable, each point passes its content view before its title; swapping a pair here would
   * silently put the views into the wrong fields, since both share the TextView type.
   */
  public FragmentWalletHedgingAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llTable, @NonNull TextView tvPoint1Content,
      @NonNull TextView tvPoint1Title, @NonNull TextView tvPoint2Content,
      @NonNull TextView tvPoint2Title, @NonNull TextView tvPoint3Content,
      @NonNull TextView tvPoint3Title) {
    this.rootView = rootView;
    this.llTable = llTable;
    this.tvPoint1Content = tvPoint1Content;
    this.tvPoint1Title = tvPoint1Title;
    this.tvPoint2Content = tvPoint2Content;
    this.tvPoint2Title = tvPoint2Title;
    this.tvPoint3Content = tvPoint3Content;
    this.tvPoint3Title = tvPoint3Title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletHedgingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletHedgingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root without attaching it;
    // the branch below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_hedging_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletHedgingAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      // The table is checked first, so a missing llTable is reported even if text views are also
      // absent.
      id = R.id.llTable;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      // Each pair is checked content first, then title. If point 2 has no views at all, the error
      // names tvPoint2Content.
      id = R.id.tvPoint1Content;
      TextView tvPoint1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1Content == null) {
        break missingId;
      }

      id = R.id.tvPoint1Title;
      TextView tvPoint1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1Title == null) {
        break missingId;
      }

      id = R.id.tvPoint2Content;
      TextView tvPoint2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2Content == null) {
        break missingId;
      }

      id = R.id.tvPoint2Title;
      TextView tvPoint2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2Title == null) {
        break missingId;
      }

      id = R.id.tvPoint3Content;
      TextView tvPoint3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint3Content == null) {
        break missingId;
      }

      id = R.id.tvPoint3Title;
      TextView tvPoint3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint3Title == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws, even after every child was found.
      return new FragmentWalletHedgingAccountBinding((NestedScrollView) rootView, llTable,
          tvPoint1Content, tvPoint1Title, tvPoint2Content, tvPoint2Title, tvPoint3Content,
          tvPoint3Title);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

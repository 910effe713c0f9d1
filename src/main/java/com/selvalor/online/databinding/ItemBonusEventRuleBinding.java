/*
 * Builds and checks the view binding for the item_bonus_event_rule layout, whose root is a
 * FrameLayout. inflate calls bind, which checks six required children in order: one LinearLayout
 * and five TextViews. The first one absent aborts the bind with a NullPointerException carrying
 * its resource name. The root is cast only after all checks pass.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemBonusEventRuleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemBonusEventRuleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusEventRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusEventRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true requires parent to be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.item_bonus_event_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusEventRuleBinding bind(@NonNull View rootView) {
    // Each break leaves in id the first required view that is missing.
    int id;
    missingId: {
      // clRule is looked up as a LinearLayout; because the generic cast is unchecked, a view of an
      // unrelated type under this id throws ClassCastException at this assignment.
      id = R.id.clRule;
      LinearLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      // For example, with clRule and tvBonus found but tvCash missing, id is left at R.id.tvCash
      // and the remaining three lookups are skipped.
      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast runs after all six checks, so a root that is not a FrameLayout fails here rather
      // than before the lookups.
      return new ItemBonusEventRuleBinding((FrameLayout) rootView);
    }
    // Only reached through a break, so id is the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

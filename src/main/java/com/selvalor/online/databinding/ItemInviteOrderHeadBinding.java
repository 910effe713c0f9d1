/*
 * Wraps the inflated item_invite_order_head layout, whose root is a LinearLayout, and gives typed
 * references to its date and filter controls, its two Flexbox containers, its total counters and
 * two divider views. The inflate overloads build the view tree and pass it to bind. bind resolves
 * every required child by ID, then either builds the binding or throws an exception naming the
 * first ID it could not find. Callers then read the public final fields instead of repeating
 * findViewById. The references are fixed for the life of the object, so a re-inflated layout needs
 * a new binding.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds seventeen child references plus the root. Four IDs that bind requires, llTotal and the
 * three subtitle TextViews, are checked but not kept as fields.
 */
public final class ItemInviteOrderHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final FlexboxLayout inviteDetailLayout;

  @NonNull
  public final FlexboxLayout shareTotalLayout;

  @NonNull
  public final LinearLayout subTitleLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView totalGetText;

  @NonNull
  public final TextView totalLotText;

  @NonNull
  public final TextView totalPeopleText;

  @NonNull
  public final TextView totalRealNameText;

  @NonNull
  public final TextView totalRechargeText;

  @NonNull
  public final TextView totalRegisterText;

  @NonNull
  public final View groupSplitLine;

  @NonNull
  public final View headSplitLine;

  /**
   * Stores each reference as given, with no checks. Only bind guarantees the views are non-null,
   * so code calling this constructor directly takes on that requirement itself.
   */
  public ItemInviteOrderHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView downIcon,
      @NonNull LinearLayout dateLayout, @NonNull LinearLayout filterLayout,
      @NonNull FlexboxLayout inviteDetailLayout, @NonNull FlexboxLayout shareTotalLayout,
      @NonNull LinearLayout subTitleLayout, @NonNull TextView dateText, @NonNull TextView filterText,
      @NonNull TextView totalAmountText, @NonNull TextView totalGetText,
      @NonNull TextView totalLotText, @NonNull TextView totalPeopleText,
      @NonNull TextView totalRealNameText, @NonNull TextView totalRechargeText,
      @NonNull TextView totalRegisterText, @NonNull View groupSplitLine,
      @NonNull View headSplitLine) {
    this.rootView = rootView;
    this.downIcon = downIcon;
    this.dateLayout = dateLayout;
    this.filterLayout = filterLayout;
    this.inviteDetailLayout = inviteDetailLayout;
    this.shareTotalLayout = shareTotalLayout;
    this.subTitleLayout = subTitleLayout;
    this.dateText = dateText;
    this.filterText = filterText;
    this.totalAmountText = totalAmountText;
    this.totalGetText = totalGetText;
    this.totalLotText = totalLotText;
    this.totalPeopleText = totalPeopleText;
    this.totalRealNameText = totalRealNameText;
    this.totalRechargeText = totalRechargeText;
    this.totalRegisterText = totalRegisterText;
    this.groupSplitLine = groupSplitLine;
    this.headSplitLine = headSplitLine;
  }

  /**
   * Returns the same object held in rootView, widened to View, as ViewBinding consumers expect.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the XML root are not resolved against any
   * container until the caller adds the view somewhere.
   */
  @NonNull
  public static ItemInviteOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout parameters resolve, but leaves the attaching to the
   * branch below.
   */
  @NonNull
  public static ItemInviteOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root. With true, LayoutInflater would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_invite_order_head, parent, false);
    // Attaching happens only after inflation, and parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for 21 IDs in a fixed order, and returns a binding only
   * when every one is found.
   */
  @NonNull
  public static ItemInviteOrderHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets any failed lookup skip the constructor and go straight to the error
    // path, with id still holding the ID that failed. For example, if llDate is absent, id is
    // R.id.llDate when control reaches the throw, even though ivDown was found first.
    missingId: {
      id = R.id.ivDown;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.llShareInviteDetail;
      FlexboxLayout inviteDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteDetailLayout == null) {
        break missingId;
      }

      id = R.id.llShareTotal;
      FlexboxLayout shareTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareTotalLayout == null) {
        break missingId;
      }

      id = R.id.llSubTitle;
      LinearLayout subTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLayout == null) {
        break missingId;
      }

      // llTotal must exist but is not passed to the constructor. Removing it from the layout
      // therefore breaks bind, even though no field refers to it.
      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      // The same holds for the three subtitle TextViews: they must be present, yet callers can
      // reach them only by searching from rootView.
      id = R.id.tvCenterSubTitle;
      TextView tvCenterSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.tvLeftSubTitle;
      TextView tvLeftSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRightSubTitle;
      TextView tvRightSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.tvTotalGet;
      TextView totalGetText = ViewBindings.findChildViewById(rootView, id);
      if (totalGetText == null) {
        break missingId;
      }

      id = R.id.tvTotalLot;
      TextView totalLotText = ViewBindings.findChildViewById(rootView, id);
      if (totalLotText == null) {
        break missingId;
      }

      id = R.id.tvTotalPeople;
      TextView totalPeopleText = ViewBindings.findChildViewById(rootView, id);
      if (totalPeopleText == null) {
        break missingId;
      }

      id = R.id.tvTotalRealName;
      TextView totalRealNameText = ViewBindings.findChildViewById(rootView, id);
      if (totalRealNameText == null) {
        break missingId;
      }

      id = R.id.tvTotalRecharge;
      TextView totalRechargeText = ViewBindings.findChildViewById(rootView, id);
      if (totalRechargeText == null) {
        break missingId;
      }

      id = R.id.tvTotalRegister;
      TextView totalRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (totalRegisterText == null) {
        break missingId;
      }

      id = R.id.viewGroupSplitLine;
      View groupSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (groupSplitLine == null) {
        break missingId;
      }

      id = R.id.viewHeadSplitLine;
      View headSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (headSplitLine == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The cast assumes the layout root is a
      // LinearLayout, matching the field type.
      return new ItemInviteOrderHeadBinding((LinearLayout) rootView, downIcon, dateLayout,
          filterLayout, inviteDetailLayout, shareTotalLayout, subTitleLayout, dateText, filterText,
          totalAmountText, totalGetText, totalLotText, totalPeopleText, totalRealNameText,
          totalRechargeText, totalRegisterText, groupSplitLine, headSplitLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view. This line runs only when the block is left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

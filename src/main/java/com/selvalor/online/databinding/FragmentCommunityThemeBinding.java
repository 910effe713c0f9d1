/*
 * Inflates or binds the fragment_community_theme layout and exposes thirteen of its descendants,
 * plus the LinearLayout root, as final fields. bind looks up fifteen ids in a fixed order, and
 * appBarLayout and clParticipate are among them, so the layout must contain both for binding to
 * succeed. The first id not found stops the lookup and is reported by resource name in a
 * NullPointerException, and later ids are not checked. Both inflate overloads end in bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCommunityThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView closePriceText;

  @NonNull
  public final ConstraintLayout symbolLayout;

  @NonNull
  public final ConstraintLayout varietiesLayout;

  @NonNull
  public final FloatingActionButton followFab;

  @NonNull
  public final ImageView whatIcon;

  @NonNull
  public final RecyclerView communityList;

  @NonNull
  public final RecyclerView participateList;

  /**
   * This field is a descendant found by srlCommunity, not the root. In the
   * SmartRefreshLayout-rooted bindings above, refreshLayout is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout communityRefresh;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView participateText;

  @NonNull
  public final AppCompatTextView profitText;

  @NonNull
  public final AppCompatTextView profitLossText;

  @NonNull
  public final AppCompatTextView stateText;

  /**
   * Parameters follow the field order, and bind passes them by position. Reordering either side
   * would silently swap same-typed views, such as the six AppCompatTextView arguments or the two
   * ConstraintLayout and two RecyclerView arguments.
   */
  public FragmentCommunityThemeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView closePriceText, @NonNull ConstraintLayout symbolLayout,
      @NonNull ConstraintLayout varietiesLayout, @NonNull FloatingActionButton followFab,
      @NonNull ImageView whatIcon, @NonNull RecyclerView communityList,
      @NonNull RecyclerView participateList, @NonNull SmartRefreshLayout communityRefresh,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView participateText,
      @NonNull AppCompatTextView profitText, @NonNull AppCompatTextView profitLossText,
      @NonNull AppCompatTextView stateText) {
    this.rootView = rootView;
    this.closePriceText = closePriceText;
    this.symbolLayout = symbolLayout;
    this.varietiesLayout = varietiesLayout;
    this.followFab = followFab;
    this.whatIcon = whatIcon;
    this.communityList = communityList;
    this.participateList = participateList;
    this.communityRefresh = communityRefresh;
    this.nameText = nameText;
    this.participateText = participateText;
    this.profitText = profitText;
    this.profitLossText = profitLossText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root matching layout params without attaching it.
    // addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order written, starting with TvClosePrice. For example, if tvName and
      // tvState are both missing, the exception names tvName, because the break happens there.
      id = R.id.TvClosePrice;
      AppCompatTextView closePriceText = ViewBindings.findChildViewById(rootView, id);
      if (closePriceText == null) {
        break missingId;
      }

      // The AppBarLayout must exist for bind to succeed, and its absence is reported with this id.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // clParticipate is required the same way. participateList and participateText come from
      // their own ids further on.
      id = R.id.clParticipate;
      ConstraintLayout clParticipate = ViewBindings.findChildViewById(rootView, id);
      if (clParticipate == null) {
        break missingId;
      }

      id = R.id.clSymbol;
      ConstraintLayout symbolLayout = ViewBindings.findChildViewById(rootView, id);
      if (symbolLayout == null) {
        break missingId;
      }

      id = R.id.clVarieties;
      ConstraintLayout varietiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (varietiesLayout == null) {
        break missingId;
      }

      id = R.id.fabCommunity;
      FloatingActionButton followFab = ViewBindings.findChildViewById(rootView, id);
      if (followFab == null) {
        break missingId;
      }

      id = R.id.ivWhat;
      ImageView whatIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatIcon == null) {
        break missingId;
      }

      id = R.id.rvCommunity;
      RecyclerView communityList = ViewBindings.findChildViewById(rootView, id);
      if (communityList == null) {
        break missingId;
      }

      id = R.id.rvParticipate;
      RecyclerView participateList = ViewBindings.findChildViewById(rootView, id);
      if (participateList == null) {
        break missingId;
      }

      // The refresh layout is searched for among the root's descendants like every other id here,
      // so it must sit below the LinearLayout root.
      id = R.id.srlCommunity;
      SmartRefreshLayout communityRefresh = ViewBindings.findChildViewById(rootView, id);
      if (communityRefresh == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvParticipate;
      AppCompatTextView participateText = ViewBindings.findChildViewById(rootView, id);
      if (participateText == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      AppCompatTextView profitText = ViewBindings.findChildViewById(rootView, id);
      if (profitText == null) {
        break missingId;
      }

      id = R.id.tvProfitLoss;
      AppCompatTextView profitLossText = ViewBindings.findChildViewById(rootView, id);
      if (profitLossText == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all fifteen lookups pass. A wrong root type
      // therefore surfaces as ClassCastException, not as a missing-view error.
      return new FragmentCommunityThemeBinding((LinearLayout) rootView, closePriceText,
          symbolLayout, varietiesLayout, followFab, whatIcon, communityList, participateList,
          communityRefresh, nameText, participateText, profitText, profitLossText, stateText);
    }
    // The message gives the resource name, e.g. "com.selvalor.online:id/tvState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

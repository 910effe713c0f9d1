/*
 * Wraps the right-hand list panel of the horizontal chart layout: a LinearLayout root with a
 * refresh layout, a RecyclerView, an empty-state FrameLayout, a no-data TextView and a close-out
 * control. inflate builds the tree from R.layout.fragment_deal_chart_horizontal_right_list and
 * hands it to bind. bind resolves all five children by id, in declaration order, and throws on the
 * first one it cannot find. A binding that is returned therefore always holds five non-null
 * children.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDealChartHorizontalRightListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is typed FrameLayout, as the lookup in bind requires, despite its name.
   */
  @NonNull
  public final FrameLayout mLlPositionEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final SuperTextView stvCloseOut;

  @NonNull
  public final TextView tvNoData;

  public FragmentDealChartHorizontalRightListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mLlPositionEmpty, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull SuperTextView stvCloseOut,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.mLlPositionEmpty = mLlPositionEmpty;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.stvCloseOut = stvCloseOut;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealChartHorizontalRightListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealChartHorizontalRightListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree. Attachment happens by hand below, only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_deal_chart_horizontal_right_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * These ids use the same camel-case spelling as the fields, such as R.id.mRecyclerView, so the
   * field and the id names match one for one.
   */
  @NonNull
  public static FragmentDealChartHorizontalRightListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mLlPositionEmpty;
      FrameLayout mLlPositionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mLlPositionEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stvCloseOut;
      SuperTextView stvCloseOut = ViewBindings.findChildViewById(rootView, id);
      if (stvCloseOut == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout. That
      // check comes only after all five lookups succeed.
      return new FragmentDealChartHorizontalRightListBinding((LinearLayout) rootView,
          mLlPositionEmpty, mRecyclerView, mRefreshLayout, stvCloseOut, tvNoData);
    }
    // For example, if the recycler view is present but mRefreshLayout is not, id was last set to
    // R.id.mRefreshLayout, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

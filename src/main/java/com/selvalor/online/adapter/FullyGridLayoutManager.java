/*
 * Lays out items in a two-column vertical grid and, in onMeasure, sizes the RecyclerView from its
 * content. It measures the first item's view once per item, adds one cell height per row (or one
 * cell width per column when horizontal), and takes a single cell's size for the other axis. Any
 * dimension the parent fixes with EXACTLY replaces the computed one, and mMeasuredDimension
 * carries the last measured cell size from one item to the next and between calls.
 */
package com.selvalor.online.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.ui.mine.child.CertificationActivity;

public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * A separate, freshly made State. The horizontal branch compares against this object, whereas
     * the vertical branch uses the State passed to onMeasure, which shadows it.
     */
    public final RecyclerView.State state = new RecyclerView.State();
    /**
     * Last measured cell width and height, margins included; starts as zeros and is reused when a
     * measurement is skipped or fails.
     */
    public final int[] mMeasuredDimension = new int[2];

    /**
     * Instantiates a new Fully grid layout manager.
     *
     * @param activity the activity
     */
    public FullyGridLayoutManager(CertificationActivity activity) {
        super(activity, 2, GridLayoutManager.VERTICAL, false);
    }

    @Override
    public final void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width, height;
        // Item count from the adapter; with none, both loops are skipped and the size is 0 on any
        // axis not fixed by EXACTLY.
        int childCount = getItemCount();
        int columnCount = getSpanCount();
        if (getOrientation() == HORIZONTAL) {
            width = 0;
            height = 0;
            for (int i = 0; i < childCount; i++) {
                // The parent spec is UNSPECIFIED, so getChildMeasureSpec gives the child its fixed
                // layout size, or an unspecified spec for MATCH_PARENT and WRAP_CONTENT.
                final int widthNoPadding = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                final int heightNoPadding = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                if (i < this.state.getItemCount()) {
                    try {
                        // Always position 0, so every cell is sized like the first item, whatever
                        // i is.
                        View child = recycler.getViewForPosition(0);
                        if (child != null) {
                            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                            int horizontalMargin = getPaddingLeft() + getPaddingRight();
                            int verticalMargin = getPaddingTop() + getPaddingBottom();

                            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthNoPadding, horizontalMargin, lp.width);
                            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightNoPadding, verticalMargin, lp.height);
                            child.measure(childWidthSpec, childHeightSpec);
                            mMeasuredDimension[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                            mMeasuredDimension[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                            // Hands the measured view back to the recycler so layout can reuse it.
                            recycler.recycleView(child);
                        }
                    } catch (Exception e) {
                        // A failed measurement is only logged; the loop keeps the previous cell
                        // size, or zeros if none was measured yet.
                        com.google.common.base.SharedHelpers.logError("Exception:", e);
                    }
                }

                // Horizontal mirror of the row count: one cell width per span group, and height
                // from item 0.
                if (i % columnCount == 0) {
                    width += mMeasuredDimension[0];
                }
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            }
        } else {
            height = 0;
            width = 0;
            for (int i = 0; i < childCount; i++) {
                final int widthNoPadding = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                final int heightNoPadding = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                if (i < state.getItemCount()) {
                    try {
                        View child = recycler.getViewForPosition(0);
                        if (child != null) {
                            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                            final int horizontalMargin = getPaddingLeft() + getPaddingRight();
                            final int verticalMargin = getPaddingTop() + getPaddingBottom();

                            final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthNoPadding, horizontalMargin, lp.width);
                            final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightNoPadding, verticalMargin, lp.height);
                            child.measure(childWidthSpec, childHeightSpec);
                            mMeasuredDimension[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                            mMeasuredDimension[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                            recycler.recycleView(child);
                        }
                    } catch (Exception e) {
                        com.google.common.base.SharedHelpers.logError("Exception:", e);
                    }
                }
                // Counts one row per span group. With 5 items and 2 columns, rows start at i = 0,
                // 2 and 4, so a cell of 100 pixels gives a height of 300.
                if (i % columnCount == 0) {
                    height += mMeasuredDimension[1];
                }
                if (i == 0) {
                    // Width is one cell's width, taken from item 0, not the span count times it.
                    width = mMeasuredDimension[0];
                }
            }
        }
        // Only EXACTLY overrides; under AT_MOST or UNSPECIFIED the summed size is used even if it
        // exceeds the given size.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }
}

/*
 * Handles clicks for a GridImageAdapter row: the two-argument constructor sets kind 1 and the
 * three-argument one sets kind 0. Kind 0 removes the clicked entry from the adapter's items, tells
 * the RecyclerView about the removal and the shifted rows, and then reports the index and the
 * removed object to onItemRemoveListener when one is set.
 */
package com.selvalor.online.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.ui.mine.child.CertificationActivity;

public final class GridImageClickListener implements View.OnClickListener {
    public final int kind;
    public final GridImageAdapter adapter;
    public final GridImageAdapter.ViewHolder holder;

    public GridImageClickListener(GridImageAdapter adapter, GridImageAdapter.ViewHolder holder) {
        this.kind = 1;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View it) {
        int type = kind;
        switch (type) {
            case 0:
                // The live adapter position is read at click time, so earlier removals are taken
                // into account; NO_POSITION means the row is no longer bound, and the click is
                // then ignored.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // 移除数据
                    Object removed = adapter.items.remove(currentPosition);

                    // 通知RecyclerView删除Item
                    adapter.notifyItemRemoved(currentPosition);

                    // 刷新后续Item位置（避免位置错乱）
                    adapter.notifyItemRangeChanged(currentPosition, adapter.items.size());
                    if (adapter.onItemRemoveListener != null) {
                        adapter.onItemRemoveListener.onItemRemove(currentPosition, removed);
                    }
                }
                break;
            default:
                GridImageAdapter.ViewHolder viewHolder = holder;
                viewHolder.getAdapterPosition();

        }
    }

    public GridImageClickListener(GridImageAdapter adapter, GridImageAdapter.ViewHolder holder, int k) {
        // kind is 0 whatever value k holds.
        this.kind = 0;
        this.adapter = adapter;
        this.holder = holder;
    }
}

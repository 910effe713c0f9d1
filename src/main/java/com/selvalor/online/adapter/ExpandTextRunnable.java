/*
 * Compares a text view's laid-out line count with three and passes the result to setGone for
 * tv_item_all in the same row. All three kinds run identical code, so kind has no effect on the
 * outcome. It has to run after the text view has been laid out, because getLineCount() reports 0
 * while no layout exists; e.g. five lines give true and three lines give false.
 */
package com.selvalor.online.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.selvalor.online.R;
import com.chad.library.adapter.base.BaseViewHolder;

public final class ExpandTextRunnable implements Runnable {
    public final int kind;
    public final BaseViewHolder holder;
    public final AppCompatTextView view;

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                int tvItemAll = R.id.tv_item_all;
                boolean moreThanThreeLines = this.view.getLineCount() > 3;
                this.holder.setGone(tvItemAll, moreThanThreeLines);
                break;
            }
            case 1: {
                int tvItemAll = R.id.tv_item_all;
                boolean moreThanThreeLines = this.view.getLineCount() > 3;
                this.holder.setGone(tvItemAll, moreThanThreeLines);
                break;
            }
            default: {
                int tvItemAll = R.id.tv_item_all;
                boolean moreThanThreeLines = this.view.getLineCount() > 3;
                this.holder.setGone(tvItemAll, moreThanThreeLines);
            }
        }

    }

    public ExpandTextRunnable(BaseViewHolder holder, AppCompatTextView view, int k) {
        this.kind = k;
        this.holder = holder;
        this.view = view;
    }
}

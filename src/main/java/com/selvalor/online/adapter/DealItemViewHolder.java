/*
 * Row holder that caches the same tv_item_dialog_deal TextView as DealDialogViewHolder2, for
 * layouts that reuse that id.
 */
package com.selvalor.online.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;

public final class DealItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView dealText;

    public DealItemViewHolder(View view) {
        super(view);
        // Resolved at construction; if the inflated layout lacks this id, dealText is null and
        // later setText calls throw.
        this.dealText = (TextView) view.findViewById(R.id.tv_item_dialog_deal);
    }
}

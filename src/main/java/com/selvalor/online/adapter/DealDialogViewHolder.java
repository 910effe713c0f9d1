/*
 * Row holder that resolves tv_item_dialog_deal from the inflated row view a single time at
 * construction and keeps it in a final field for binding.
 */
package com.selvalor.online.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;

public final class DealDialogViewHolder extends RecyclerView.ViewHolder {
    public final TextView dealTextView;

    public DealDialogViewHolder(View view) {
        super(view);
        TextView textView = (TextView) view.findViewById(R.id.tv_item_dialog_deal);
        this.dealTextView = textView;
    }
}

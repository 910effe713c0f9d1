/*
 * Row holder for a RecyclerView list that finds the tv_item_dialog_deal text view once, when it is
 * built, so binding code can reuse it without another lookup.
 */
package com.selvalor.online.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;

public final class DealDialogHolder extends RecyclerView.ViewHolder {
    public final TextView dealTextView;
    public DealDialogHolder(@NonNull View itemView) {
        super(itemView);
        dealTextView=itemView.findViewById(R.id.tv_item_dialog_deal);
    }
}

/*
 * Shows trade volume choices as chips in item_dialog_deal_pro. Positions held in
 * BusinessFragment.selectedVolumes are highlighted, and taps go through DispatchClickListener.
 * items must be assigned before the RecyclerView asks for the count, because getItemCount reads it
 * directly.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.v4.media.TextHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.R;
import com.selvalor.online.ui.home.child.BusinessFragment;

import java.util.ArrayList;

public class ProVolumesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<String> items;



    public Context context;



    public BusinessFragment fragment;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // When not supplied, the context is taken from the first parent and then kept for later
        // drawable and colour lookups.
        if (context == null) {
            context = parent.getContext();
        }
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_deal_pro, parent, false);
        return new DealItemViewHolder(layout);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DealItemViewHolder viewHolder = (DealItemViewHolder) holder;
        // Selection lives in a static set on BusinessFragment, keyed by position. This adapter
        // only reads it, so a change there shows only after a rebind.
        if (BusinessFragment.selectedVolumes.contains(position)) {
            viewHolder.dealText.setBackground( ResourceUtils.getDrawable(R.drawable.shape_line_blue_2,context));
            viewHolder.dealText.setTextColor( ResourceUtils.getColor( R.color.colorPrimaryBlue,context));
        } else {
            viewHolder.dealText.setBackground( ResourceUtils.getDrawable( R.drawable.shape_deal_un_select,context));
            viewHolder.dealText.setTextColor( ResourceUtils.getColor( R.color.colorBlack,context));
        }
        String item = items.get(position);
        // Each chip shows the raw item string followed by the hand string, for example "0.01"
        // followed by that text.
        viewHolder.dealText.setText(TextHelper.builderOf(item).append(ResourceUtils.getString(R.string.hand)).toString());
        // The listener captures the bind-time position together with the code 2.
        viewHolder.itemView.setOnClickListener(new DispatchClickListener(this, position, 2));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }


    public interface OnItemClickListener {

    }
}

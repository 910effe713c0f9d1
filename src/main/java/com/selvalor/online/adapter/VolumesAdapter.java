/*
 * Lists lot sizes as selectable chips: each row shows the volume string followed by the hand
 * label. A row is highlighted when its index is in the static BusinessFragment.selectedVolumes
 * set. Clicks go to DispatchClickListener kind 3, which updates that set and the owning
 * BusinessPopup, so popup and items must be set before binding.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.ui.home.child.BusinessFragment;
import com.selvalor.online.widget.popup.BusinessPopup;

import java.util.List;

import com.selvalor.online.utils.ResourceUtils;
public class VolumesAdapter extends RecyclerView.Adapter<DealDialogViewHolder2> {
    public BusinessPopup popup;
    public Context context;
    /**
     * A raw list; each entry is cast to String when it is bound.
     */
    public List items;
    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull DealDialogViewHolder2 holder, int position) {
        // Selection is keyed by row index, not by volume value, so it stays with the index if
        // items changes.
        if (BusinessFragment.selectedVolumes.contains(position)) {
            holder.dealText.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal_select,context));
            holder.dealText.setTextColor(ResourceUtils.getColor(R.color.color_share_white,context));
        } else {
            holder.dealText.setBackground(ResourceUtils.getDrawable(R.drawable.selector_select_bg,context));
            holder.dealText.setTextColor(ResourceUtils.getColor(R.color.colorSelectText,context));
        }
        String temp = (String) items.get(position);
        // Example: the entry "0.5" is shown as "0.5" immediately followed by the hand string.
        holder.dealText.setText(new StringBuilder().append((temp)).append(ResourceUtils.getString(R.string.hand)).toString());
        // Each bind creates a new listener that carries the position just bound.
        holder.itemView.setOnClickListener(new DispatchClickListener(this,position, 3));
    }

    @NonNull
    @Override
    public final DealDialogViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context is taken from the first parent only when none was supplied, and is then reused
        // for the colours and drawables in onBindViewHolder.
        if(context == null) {
            context=parent.getContext();
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_deal, parent, false);
        return new DealDialogViewHolder2(v);
    }

    public interface OnItemClickListener {
    }
}

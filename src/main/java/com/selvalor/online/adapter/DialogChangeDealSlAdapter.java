/*
 * Lists string amounts, each shown with a $ prefix, for ChangeDealPopup. A row is drawn selected
 * when its position is in the static ChangeDealPopup.slSelectedIndices, so selection state lives
 * in the popup and the adapter only reflects it; after that set changes, rows need a notify to
 * redraw. Row clicks go to DispatchClickListener with this adapter, the row position and code 0.
 */
package com.selvalor.online.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.widget.popup.ChangeDealItemClickListener;
import com.selvalor.online.widget.popup.ChangeDealPopup;
import com.selvalor.online.utils.ResourceUtils;
import java.util.ArrayList;

public class DialogChangeDealSlAdapter extends RecyclerView.Adapter {

    public ArrayList items;
    public ChangeDealItemClickListener itemClickListener;
    public Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A context set by the caller is kept; otherwise the first created row supplies one, which
        // onBindViewHolder then needs for drawables and colors.
        if (context == null) {
            context = parent.getContext();
        }
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_deal_pro, parent, false);
        return new DealDialogViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        DealDialogViewHolder viewHolder = (DealDialogViewHolder) holder;
        // Both branches set background and text color because recycled rows keep whatever an
        // earlier bind gave them.
        if (ChangeDealPopup.slSelectedIndices.contains(position)) {
            viewHolder.dealTextView.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal_select, context));
            viewHolder.dealTextView.setTextColor(ResourceUtils.getColor(R.color.white, context));
        }
        else {
            viewHolder.dealTextView.setBackground(ResourceUtils.getDrawable(R.drawable.selector_deal, context));
            viewHolder.dealTextView.setTextColor(ResourceUtils.getColor(R.color.color_toolbar_text, context));
        }
        // Each item must be a String for this cast.
        androidx.core.graphics.TextViewHelper.setTextWithPrefix("$", (String) this.items.get(position), viewHolder.dealTextView);
        // The listener is rebuilt on every bind and holds the position from this bind.
        viewHolder.itemView.setOnClickListener(new DispatchClickListener(this, position, 0));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public interface OnItemClickListener {
    }
}

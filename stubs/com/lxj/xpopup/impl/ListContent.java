// Stand-in for XPopup 2.x (not served by any registry): the text list that the list popups show,
// built in code. A tap reports the row to the OnSelectListener and, with autoDismiss, closes the popup.
package com.lxj.xpopup.impl;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;

final class ListContent extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BasePopupView popup;
    final VerticalRecyclerView recyclerView;
    String[] data = new String[0];
    int[] iconIds;
    int contentGravity = Gravity.CENTER;
    OnSelectListener listener;

    ListContent(BasePopupView popup, float cornerDp) {
        this.popup = popup;
        recyclerView = new VerticalRecyclerView(popup.getContext());
        recyclerView.setAdapter(this);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(cornerDp * popup.getResources().getDisplayMetrics().density);
        recyclerView.setBackground(background);
    }

    private boolean dark() {
        return popup.popupInfo != null && popup.popupInfo.isDarkTheme;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
        ImageView icon = new ImageView(parent.getContext());
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density));
        iconParams.rightMargin = (int) (8 * density);
        row.addView(icon, iconParams);
        TextView text = new TextView(parent.getContext());
        text.setTextSize(15);
        row.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        row.setGravity(contentGravity | Gravity.CENTER_VERTICAL);
        ImageView icon = (ImageView) row.getChildAt(0);
        TextView text = (TextView) row.getChildAt(1);
        if (iconIds != null && iconIds.length > position) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(iconIds[position]);
        } else {
            icon.setVisibility(View.GONE);
        }
        text.setText(data[position]);
        text.setTextColor(dark() ? 0xFFEEEEEE : 0xFF333333);
        row.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                listener.onSelect(at, data[at]);
            }
            if (popup.popupInfo == null || Boolean.TRUE.equals(popup.popupInfo.autoDismiss)) {
                popup.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    void setData(String[] data, int[] iconIds) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        notifyDataSetChanged();
    }

    void applyTheme() {
        ((GradientDrawable) recyclerView.getBackground()).setColor(dark() ? 0xFF333333 : 0xFFFFFFFF);
    }
}

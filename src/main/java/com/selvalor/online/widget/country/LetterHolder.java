package com.selvalor.online.widget.country;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 说明: 字母列表头部
 */
public class LetterHolder extends RecyclerView.ViewHolder {
    /**
     * Holder for a letter header row on its item view.
     */
    protected LetterHolder(View itemView) {
        super(itemView);
    }
}

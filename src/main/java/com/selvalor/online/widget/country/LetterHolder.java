package com.selvalor.online.widget.country;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 说明: 字母列表头部
 */
public class LetterHolder extends RecyclerView.ViewHolder {
    /**
     * Holder for a letter header row, made without an item view.
     */
    protected LetterHolder() {
        super(null);
    }
}

// Stand-in for EasyAdapter (XPopup's list adapter, not served by any registry): one item layout for
// every item; the subclass fills it in convert().
package com.lxj.easyadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class EasyAdapter<T> extends MultiItemTypeAdapter<T> {
    private final int layoutId;

    public EasyAdapter(List<? extends T> data, int layoutId) {
        super(data);
        this.layoutId = layoutId;
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    protected void bind(ViewHolder holder, T item, int position) {
        convert(holder, item, position);
    }
}

// Stand-in for XPopup 2.x (not served by any registry): a list of texts (with optional icons) opened
// next to an anchor view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private final ListContent list;

    public AttachListPopupView(Context context) {
        super(context);
        list = new ListContent(this, 6);
        attachPopupContainer.addView(list.recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        list.setData(data, iconIds);
        return this;
    }

    /** The Gravity of each row's content. */
    public AttachListPopupView setContentGravity(int gravity) {
        list.contentGravity = gravity;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener listener) {
        list.listener = listener;
        return this;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        list.applyTheme();
    }
}

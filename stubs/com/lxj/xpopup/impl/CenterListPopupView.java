// Stand-in for XPopup 2.x (not served by any registry): a list of texts in the middle of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final ListContent list;

    public CenterListPopupView(Context context) {
        super(context);
        list = new ListContent(this, 8);
        centerPopupContainer.addView(list.recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Takes no title in this stub, unlike XPopup's centre list, whose setStringData takes the
     * title first.
     */
    public CenterListPopupView setStringData(String[] data, int[] iconIds) {
        list.setData(data, iconIds);
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener listener) {
        list.listener = listener;
        return this;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        list.applyTheme();
    }
}

// Stand-in for XPopup 2.x (not served by any registry): a list of texts along the bottom of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final ListContent list;

    public BottomListPopupView(Context context) {
        super(context);
        list = new ListContent(this, 0);
        bottomPopupContainer.addView(list.recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Takes no title in this stub, unlike XPopup's bottom list, whose setStringData takes the
     * title first.
     */
    public BottomListPopupView setStringData(String[] data, int[] iconIds) {
        list.setData(data, iconIds);
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener listener) {
        list.listener = listener;
        return this;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        list.applyTheme();
    }
}

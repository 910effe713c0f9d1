/*
 * Handles taps in a chart index popup's two lists: a type of 0 drives the primary list and any
 * other value drives the secondary list. Each branch works on the popup's shared fields. It
 * updates the selected index and a visible flag, may relabel a toggle entry, reports the choice
 * through the popup's callback, and then refreshes the popup's items.
 */
package com.selvalor.online.widget.popup;

import android.view.View;

import com.selvalor.online.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import com.selvalor.online.utils.ResourceUtils;
public final class ChartSelectIndexClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChartSelectIndexPopup popup;
    public final int type;

    public ChartSelectIndexClickListener(ChartSelectIndexPopup chartSelectIndexPopup, int i) {
        this.type = i;
        this.popup = chartSelectIndexPopup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.type) {
            case 0:

                ChartSelectIndexPopup popup = this.popup;
                ArrayList<String> list = popup.primaryItems;
                ChartSelectIndexPopup.CallBack callBack = popup.callBack;
                // Item 2 toggles between shown and hidden when picked again
                if (i == 2) {
                    // Picking item 2 when it is not yet selected or is hidden marks it visible,
                    // relabels it with the display text and reports it.
                    if (i != popup.primaryIndex || !popup.primaryVisible) {
                        popup.primaryVisible = true;
                        // Entry 2 is rewritten in place, so the primary list must hold at least
                        // three entries. The entry shows the display text while it is switched on.
                        list.set(2, ResourceUtils.getString(R.string.display));
                        popup.primaryIndex = i;
                        callBack.onPrimarySelected(i, popup.primaryVisible);
                    } else if (popup.primaryVisible) {
                        // This branch runs only when item 2 is already selected and visible. It
                        // switches the item off and reports initialIndex instead of 2. For
                        // example, with primaryIndex 2 and visible true, a tap on 2 gives
                        // onPrimarySelected(initialIndex, false).
                        popup.primaryVisible = false;
                        callBack.onPrimarySelected(popup.initialIndex, popup.primaryVisible);
                    }
                    popup.refreshItems();
                    break;
                } else if (i != popup.primaryIndex) {
                    // Any other newly chosen item clears the visible flag and puts the hide label
                    // back on entry 2.
                    popup.primaryVisible = false;
                    list.set(2, ResourceUtils.getString(R.string.hide));
                    popup.primaryIndex = i;
                    callBack.onPrimarySelected(i, popup.primaryVisible);
                    popup.refreshItems();
                    break;
                }
                // Tapping the item that is already selected, other than 2, does nothing: there is
                // no callback and no refresh.
                break;
            default:

                ChartSelectIndexPopup popup2 = this.popup;
                ArrayList<String> list2 = popup2.secondaryItems;
                ChartSelectIndexPopup.CallBack callBack2 = popup2.callBack;
                // Item 3 toggles between shown and hidden when picked again
                if (i == 3) {
                    // Mirrors the primary branch, with entry 3 as the toggle, so this list needs
                    // at least four entries. When entry 3 is switched off, extraIndex is reported
                    // instead of 3.
                    if (i != popup2.secondaryIndex || !popup2.secondaryVisible) {
                        popup2.secondaryVisible = true;
                        list2.set(3, ResourceUtils.getString(R.string.display));
                        popup2.secondaryIndex = i;
                        callBack2.onSecondarySelected(i, popup2.secondaryVisible);
                    } else if (popup2.secondaryVisible) {
                        popup2.secondaryVisible = false;
                        callBack2.onSecondarySelected(popup2.extraIndex, popup2.secondaryVisible);
                    }
                    popup2.refreshItems();
                    break;
                } else if (i != popup2.secondaryIndex) {
                    popup2.secondaryVisible = false;
                    list2.set(3, ResourceUtils.getString(R.string.hide));
                    popup2.secondaryIndex = i;
                    callBack2.onSecondarySelected(i, popup2.secondaryVisible);
                    popup2.refreshItems();
                    break;
                }
                break;
        }
    }
}

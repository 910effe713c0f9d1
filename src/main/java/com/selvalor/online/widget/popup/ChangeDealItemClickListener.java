/*
 * Pairs a change-deal popup with a list of items for the tp and sl option adapters' item-click
 * interfaces. The class body only stores these two references.
 */
package com.selvalor.online.widget.popup;

import com.selvalor.online.adapter.DialogChangeDealSlAdapter;
import com.selvalor.online.adapter.DialogChangeDealTpAdapter;

import java.util.ArrayList;

public final class ChangeDealItemClickListener implements DialogChangeDealTpAdapter.OnItemClickListener, DialogChangeDealSlAdapter.OnItemClickListener {
    public final ArrayList items;
    public final ChangeDealPopup changeDealPopup;

    public ChangeDealItemClickListener(ChangeDealPopup changeDealPopup, ArrayList arrayList) {
        this.changeDealPopup = changeDealPopup;
        this.items = arrayList;
    }
}

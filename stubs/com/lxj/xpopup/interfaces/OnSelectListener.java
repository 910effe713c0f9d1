// Stand-in for XPopup 2.x (not served by any registry): item choice in the list popups.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}

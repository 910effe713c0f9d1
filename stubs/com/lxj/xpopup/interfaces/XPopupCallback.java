// Stand-in for XPopup 2.x (not served by any registry): the popup life-cycle callback set through
// XPopup.Builder.setPopupCallback or PopupInfo.xPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** After the content is inflated and onCreate ran, once per popup. */
    void onCreated(BasePopupView popupView);

    /** Each time before the popup is added and animated in. */
    void beforeShow(BasePopupView popupView);

    /** When the show animation has ended. */
    void onShow(BasePopupView popupView);

    /** When the popup has been removed from the screen. */
    void onDismiss(BasePopupView popupView);
}

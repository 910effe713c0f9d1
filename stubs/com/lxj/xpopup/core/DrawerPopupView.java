// Stand-in for XPopup 2.x (not served by any registry): a popup whose content is a full-height drawer
// sliding in from the left edge, or from the right when PopupInfo.popupPosition is Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
        drawerContentContainer = new LimitedFrame(this);
        addView(drawerContentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START));
    }

    @Override
    protected ViewGroup getContentHost() {
        return drawerContentContainer;
    }

    private boolean fromRight() {
        return popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return fromRight() ? PopupAnimation.TranslateFromRight : PopupAnimation.TranslateFromLeft;
    }

    @Override
    protected void placeContent() {
        LayoutParams params = (LayoutParams) drawerContentContainer.getLayoutParams();
        params.gravity = fromRight() ? Gravity.END : Gravity.START;
        drawerContentContainer.setLayoutParams(params);
    }
}

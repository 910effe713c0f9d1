// Stand-in for XPopup 2.x (not served by any registry): a popup whose content sits at PopupInfo.offsetX
// and offsetY from the top-left corner (centred across when isCenterHorizontal).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {
    protected FrameLayout positionPopupContainer;

    public PositionPopupView(Context context) {
        super(context);
        positionPopupContainer = new LimitedFrame(this);
        addView(positionPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
    }

    @Override
    protected ViewGroup getContentHost() {
        return positionPopupContainer;
    }

    @Override
    protected void placeContent() {
        LayoutParams params = (LayoutParams) positionPopupContainer.getLayoutParams();
        params.gravity = popupInfo.isCenterHorizontal ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.TOP | Gravity.START;
        params.leftMargin = popupInfo.isCenterHorizontal ? 0 : offset(popupInfo.offsetX);
        params.topMargin = offset(popupInfo.offsetY);
        positionPopupContainer.setLayoutParams(params);
    }
}

// Stand-in for XPopup 2.x (not served by any registry): a full-width popup that opens right below its
// anchor (above it when PopupInfo.popupPosition is Top) and dims only the part of the screen on that
// side of the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends AttachPopupView {
    private final View shadowView;

    public PartShadowPopupView(Context context) {
        super(context);
        shadowView = new View(context);
        addView(shadowView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutParams params = (LayoutParams) attachPopupContainer.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        attachPopupContainer.setLayoutParams(params);
    }

    @Override
    protected void applyShadow() {
        setBackgroundColor(0);
        shadowView.setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? shadowColor() : 0);
    }

    @Override
    protected void placeContent() {
        Rect anchor = anchorRect();
        boolean up = popupInfo.popupPosition == PopupPosition.Top;
        LayoutParams content = (LayoutParams) attachPopupContainer.getLayoutParams();
        LayoutParams shadow = (LayoutParams) shadowView.getLayoutParams();
        content.leftMargin = 0;
        // A null anchor puts the content and the shade at the top in this stub; XPopup's
        // part-shadow popup throws instead when atView is null.
        if (anchor == null) {
            content.gravity = Gravity.TOP;
            content.topMargin = 0;
            shadow.topMargin = 0;
            shadow.bottomMargin = 0;
        } else if (up) {
            content.gravity = Gravity.BOTTOM;
            content.bottomMargin = getHeight() - anchor.top + offset(popupInfo.offsetY);
            shadow.topMargin = 0;
            shadow.bottomMargin = content.bottomMargin;
        } else {
            content.gravity = Gravity.TOP;
            content.topMargin = anchor.bottom + offset(popupInfo.offsetY);
            shadow.topMargin = content.topMargin;
            shadow.bottomMargin = 0;
        }
        attachPopupContainer.setLayoutParams(content);
        shadowView.setLayoutParams(shadow);
    }
}

// Stand-in for XPopup 2.x (not served by any registry): a popup whose content opens next to an anchor
// view (PopupInfo.atView, or PopupInfo.touchPoint): below it, or above it when there is no room below
// or PopupInfo.popupPosition says Top; Left and Right open beside it. offsetX/offsetY move it and
// isCenterHorizontal centres it on the anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new LimitedFrame(this);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
    }

    @Override
    protected ViewGroup getContentHost() {
        return attachPopupContainer;
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScrollAlphaFromTop;
    }

    /** The anchor's bounds in this popup's coordinates, or null without an anchor. */
    protected Rect anchorRect() {
        int[] self = new int[2];
        getLocationOnScreen(self);
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int left = location[0] - self[0];
            int top = location[1] - self[1];
            return new Rect(left, top, left + anchor.getWidth(), top + anchor.getHeight());
        }
        if (popupInfo.touchPoint != null) {
            int x = (int) popupInfo.touchPoint.x - self[0];
            int y = (int) popupInfo.touchPoint.y - self[1];
            return new Rect(x, y, x, y);
        }
        return null;
    }

    @Override
    protected void placeContent() {
        View host = attachPopupContainer;
        LayoutParams params = (LayoutParams) host.getLayoutParams();
        Rect anchor = anchorRect();
        int width = host.getMeasuredWidth();
        int height = host.getMeasuredHeight();
        int x;
        int y;
        // With neither atView nor touchPoint set, the content is simply centred in the popup in
        // this stub, unlike XPopup's AttachPopupView, which throws an IllegalArgumentException
        // asking for atView() or watchView() before show().
        if (anchor == null) {
            x = (getWidth() - width) / 2;
            y = (getHeight() - height) / 2;
        } else {
            PopupPosition position = popupInfo.popupPosition;
            int offsetX = offset(popupInfo.offsetX);
            int offsetY = offset(popupInfo.offsetY);
            if (position == PopupPosition.Left || position == PopupPosition.Right) {
                x = position == PopupPosition.Left ? anchor.left - width - offsetX : anchor.right + offsetX;
                y = popupInfo.isCenterHorizontal ? anchor.centerY() - height / 2 : anchor.top;
                y += offsetY;
            } else {
                boolean up = position == PopupPosition.Top
                        || (position == null && anchor.bottom + height > getHeight() && anchor.top - height >= 0);
                x = popupInfo.isCenterHorizontal ? anchor.centerX() - width / 2 : anchor.left;
                x += offsetX;
                y = up ? anchor.top - height - offsetY : anchor.bottom + offsetY;
            }
        }
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = Math.max(0, Math.min(x, getWidth() - width));
        params.topMargin = Math.max(0, Math.min(y, getHeight() - height));
        host.setLayoutParams(params);
    }
}

// Stand-in for XPopup 2.x (not served by any registry): an attached popup drawn as a rounded bubble
// beside its anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(0xFFFFFFFF);
        bubble.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        attachPopupContainer.setBackground(bubble);
        attachPopupContainer.setElevation(4 * getResources().getDisplayMetrics().density);
    }
}

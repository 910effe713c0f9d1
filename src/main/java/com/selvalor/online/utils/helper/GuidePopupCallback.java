/*
 * Popup callback that switches the stored Context to the home tab through NavigationHelper
 * whenever a guide popup is dismissed. The $type chosen by GuideActionHandler picks a switch
 * branch, but every branch does the same thing, so the type makes no difference to the result.
 */
package com.selvalor.online.utils.helper;

import android.content.Context;

import com.selvalor.online.bean.enums.TabEnum;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public final class GuidePopupCallback extends SimpleCallback {
    public final int $type;
    public final Context $context;

    public GuidePopupCallback(Context context, int type) {
        super();
        this.$type = type;
        this.$context = context;
    }

    // Every guide popup returns to the home tab when it goes away
    @Override
    public final void onDismiss(BasePopupView popupView) {
        switch (this.$type) {
            case 0:
                {
                    TabEnum tab = TabEnum.HOME;
                    // switchTab receives the same Context that the guide popup was shown with.
                    NavigationHelper.INSTANCE.switchTab(this.$context, tab);
                    return;
                }
            case 1:
                {
                    TabEnum tab = TabEnum.HOME;
                    NavigationHelper.INSTANCE.switchTab(this.$context, tab);
                    return;
                }
            default:
                {
                    TabEnum tab = TabEnum.HOME;
                    NavigationHelper.INSTANCE.switchTab(this.$context, tab);
                    return;
                }
        }
    }
}

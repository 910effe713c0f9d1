/*
 * Decides whether leaving picture-in-picture needs confirmation. For an Integer of 1 or 2 it shows
 * a DoublePopup wired to ExitPipCallBack. For any other value, null included, it calls function1
 * with the context at once.
 */
package com.selvalor.online.ui.live.helper;

import android.content.Context;

import com.selvalor.online.R;
import com.selvalor.online.widget.popup.DoublePopup;
import com.fasterxml.jackson.annotation.AppRes;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import popup.PopupConfig;
public abstract class PipExitHelper {

    public static void showExitPipPopup(Context context, Integer num, Function0 function0, Function1 function1) {
        // A null context does nothing at all, not even the callback.
        if (context == null) {
            return;
        }
        // Trace: 1 fails the first test and goes to the popup. 2 passes the first test but fails
        // the second, so it also goes to the popup. 3 or null passes both tests and calls
        // function1 directly, so function1 must then be non-null.
        if (num == null || num.intValue() != 1) {
            if (num == null || num.intValue() != 2) {
                function1.invoke(context);
                return;
            }
        }
        PopupConfig popupConfig = new PopupConfig();
        Boolean bool = Boolean.TRUE;
        popupConfig.autoDismiss = bool;
        Boolean bool2 = Boolean.FALSE;
        popupConfig.atView = null;
        popupConfig.popupAnimation = null;
        popupConfig.hasBlurBg = bool2;
        popupConfig.hasShadowBg = bool;
        popupConfig.popupPosition = null;
        popupConfig.navigationBarColor = Integer.MIN_VALUE;
        popupConfig.isCenterHorizontal = false;
        popupConfig.isRequestFocus = true;
        popupConfig.isDestroyOnDismiss = false;
        popupConfig.isDarkTheme = false;
        popupConfig.isViewMode = false;
        // Unlike the other live popups here, back press and outside touch are switched off, so
        // neither one closes this popup.
        popupConfig.isDismissOnBackPressed = false;
        popupConfig.isDismissOnTouchOutside = false;
        BasePopupView basePopupViewS = new DoublePopup(context, AppRes.getStringById(R.string.exit_pip), AppRes.getStringById(R.string.sure), AppRes.getStringById(R.string.later), new ExitPipCallBack(context, function0, function1));
        basePopupViewS.popupInfo = popupConfig;
        basePopupViewS.show();
    }
}

/*
 * Shows an app update prompt based on the cached common config. It walks through common, common
 * data and control, and stops without showing anything if any of them is null. The control's
 * isUpdate value picks either an optional UpdatePopup, which lists the control's update text, or a
 * ForcedUpdatePopup, which receives the whole control. Both popups get an UpdatePopupCallback for
 * the same Context, and each gets its hand-built PopupConfig as popupInfo before show().
 */
package com.selvalor.online.utils.helper;

import android.content.Context;

import com.selvalor.online.widget.popup.ForcedUpdatePopup;
import com.selvalor.online.widget.popup.UpdatePopup;
import com.meltelor.library_base.bean.CommonBean;
import com.meltelor.library_base.helper.CommonConfigCache;
import popup.PopupConfig;
import java.util.List;

public abstract class UpdateChecker {
    // isUpdate 1 shows the optional update popup, 2 the forced one
    public static final void showUpdatePopup(Context context) {
        Boolean disabled = Boolean.FALSE;
        CommonBean common = CommonConfigCache.getCommon();
        if (common != null) {
            CommonBean.CommonDataBean commonData = common.getCommonData();
            if (commonData != null) {
                CommonBean.CommonDataBean.ControlBean control = commonData.getControl();
                if (control != null) {
                    int isUpdate = control.getIsUpdate();
                    // Values other than 1 and 2, such as 0, match neither branch and show nothing.
                    if (isUpdate != 1) {
                        if (isUpdate == 2) {
                            PopupConfig popupConfig3 = new PopupConfig();
                            Boolean enabled = popupConfig3.autoDismiss = Boolean.TRUE;
                            popupConfig3.atView = null;
                            popupConfig3.popupAnimation = null;
                            popupConfig3.hasBlurBg = disabled;
                            popupConfig3.hasShadowBg = enabled;
                            popupConfig3.popupPosition = null;
                            popupConfig3.maxWidth = Integer.MIN_VALUE;
                            popupConfig3.isDestroyOnDismiss = false;
                            popupConfig3.isRequestFocus = true;
                            popupConfig3.isClickThrough = false;
                            popupConfig3.keepScreenOn = false;
                            popupConfig3.isDarkTheme = false;
                            // The forced popup cannot be closed by back press or by touching
                            // outside it, unlike the optional popup, which allows both.
                            popupConfig3.isDismissOnBackPressed = disabled;
                            popupConfig3.isDismissOnTouchOutside = disabled;
                            UpdatePopupCallback listener = new UpdatePopupCallback(context);
                            // Context, control and listener are set as fields after construction
                            // and before show(), so the popup has them when it is displayed.
                            ForcedUpdatePopup forcedUpdatePopup = new ForcedUpdatePopup(context, 0);
                            forcedUpdatePopup.mContext = context;
                            forcedUpdatePopup.updateControl = control;
                            forcedUpdatePopup.contextHelper = listener;
                            forcedUpdatePopup.popupInfo = popupConfig3;
                            // The forced branch returns right after show(); the optional branch
                            // ends by falling out of the nested ifs.
                            forcedUpdatePopup.show();
                            return;
                        }
                    } else {
                        PopupConfig popupConfig2 = new PopupConfig();
                        Boolean enabled = Boolean.TRUE;
                        // Back press and outside touch both dismiss the optional prompt, so the
                        // user can skip it.
                        popupConfig2.isDismissOnBackPressed = enabled;
                        popupConfig2.isDismissOnTouchOutside = enabled;
                        popupConfig2.autoDismiss = enabled;
                        popupConfig2.atView = null;
                        popupConfig2.popupAnimation = null;
                        popupConfig2.hasBlurBg = disabled;
                        popupConfig2.hasShadowBg = enabled;
                        popupConfig2.popupPosition = null;
                        popupConfig2.maxWidth = Integer.MIN_VALUE;
                        popupConfig2.isDestroyOnDismiss = false;
                        popupConfig2.isRequestFocus = true;
                        popupConfig2.isClickThrough = false;
                        popupConfig2.keepScreenOn = false;
                        popupConfig2.isDarkTheme = false;
                        // The optional popup gets only the update text list, not the whole control
                        // as in the forced branch. A null list is passed through unchanged.
                        List<String> isUpdateText = control.getIsUpdateText();
                        UpdatePopupCallback listener = new UpdatePopupCallback(context);
                        UpdatePopup updatePopup = new UpdatePopup(context, 0);
                        updatePopup.setMContext(context);
                        updatePopup.items = isUpdateText;
                        updatePopup.helper = listener;
                        updatePopup.popupInfo = popupConfig2;
                        updatePopup.show();
                    }
                }
            }
        }
    }
}

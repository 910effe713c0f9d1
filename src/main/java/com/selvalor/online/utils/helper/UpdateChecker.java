package com.selvalor.online.utils.helper;

import android.content.Context;

import com.selvalor.online.widget.popup.ForcedUpdatePopup;
import com.selvalor.online.widget.popup.UpdatePopup;
import com.meltelor.library_base.bean.CommonBean;
import com.meltelor.library_base.helper.CommonConfigCache;
import popup.PopupConfig;
import java.util.List;

/**
 * Chooses and shows an update popup from the cached common config.
 */
public abstract class UpdateChecker {
    // isUpdate 1 shows the optional update popup, 2 the forced one
    public static final void showUpdatePopup(Context context) {
        // A missing config, data or control bean, or any isUpdate other than 1 or 2, shows
        // nothing.
        Boolean disabled = Boolean.FALSE;
        CommonBean common = CommonConfigCache.getCommon();
        if (common != null) {
            CommonBean.CommonDataBean commonData = common.getCommonData();
            if (commonData != null) {
                CommonBean.CommonDataBean.ControlBean control = commonData.getControl();
                if (control != null) {
                    int isUpdate = control.getIsUpdate();
                    if (isUpdate != 1) {
                        if (isUpdate == 2) {
                            PopupConfig popupConfig3 = new PopupConfig();
                            Boolean enabled = popupConfig3.autoDismiss = Boolean.TRUE;
                            popupConfig3.atView = null;
                            popupConfig3.popupAnimation = null;
                            popupConfig3.hasBlurBackground = disabled;
                            popupConfig3.hasShadowBackground = enabled;
                            popupConfig3.popupPosition = null;
                            popupConfig3.maxWidth = Integer.MIN_VALUE;
                            popupConfig3.destroyOnDismiss = false;
                            popupConfig3.requestFocus = true;
                            popupConfig3.clickThrough = false;
                            popupConfig3.keepScreenOn = false;
                            popupConfig3.darkTheme = false;
                            // The forced popup cannot be closed by back press or by tapping
                            // outside.
                            popupConfig3.dismissOnBackPressed = disabled;
                            popupConfig3.dismissOnTouchOutside = disabled;
                            UpdatePopupListener listener = new UpdatePopupListener(context);
                            ForcedUpdatePopup forcedUpdatePopup = new ForcedUpdatePopup(context, 0);
                            forcedUpdatePopup.context = context;
                            // The forced popup gets the whole control bean; the optional one gets
                            // only the update text.
                            forcedUpdatePopup.control = control;
                            forcedUpdatePopup.listener = listener;
                            forcedUpdatePopup.popupInfo = popupConfig3;
                            forcedUpdatePopup.show();
                            return;
                        }
                    } else {
                        PopupConfig popupConfig2 = new PopupConfig();
                        Boolean enabled = Boolean.TRUE;
                        // The optional popup may be closed by back press or by tapping outside.
                        popupConfig2.dismissOnBackPressed = enabled;
                        popupConfig2.dismissOnTouchOutside = enabled;
                        popupConfig2.autoDismiss = enabled;
                        popupConfig2.atView = null;
                        popupConfig2.popupAnimation = null;
                        popupConfig2.hasBlurBackground = disabled;
                        popupConfig2.hasShadowBackground = enabled;
                        popupConfig2.popupPosition = null;
                        popupConfig2.maxWidth = Integer.MIN_VALUE;
                        popupConfig2.destroyOnDismiss = false;
                        popupConfig2.requestFocus = true;
                        popupConfig2.clickThrough = false;
                        popupConfig2.keepScreenOn = false;
                        popupConfig2.darkTheme = false;
                        // The text list is passed on as is, including when it is null.
                        List<String> isUpdateText = control.getIsUpdateText();
                        UpdatePopupListener listener = new UpdatePopupListener(context);
                        UpdatePopup updatePopup = new UpdatePopup(context, 0);
                        updatePopup.context = context;
                        updatePopup.updateText = isUpdateText;
                        updatePopup.listener = listener;
                        updatePopup.popupInfo = popupConfig2;
                        updatePopup.show();
                    }
                }
            }
        }
    }
}

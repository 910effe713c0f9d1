/*
 * Implements both the normal and the forced update popup callbacks in one object that holds the
 * context it was built with.
 */
package com.selvalor.online.utils.helper;

import android.content.Context;

import com.selvalor.online.widget.popup.ForcedUpdatePopup;
import com.selvalor.online.widget.popup.UpdatePopup;

/**
 * 升级更新弹窗回调
 */
public final class UpdatePopupCallback
        implements UpdatePopup.CallBack, ForcedUpdatePopup.CallBack {
    public final Context context;

    public UpdatePopupCallback(Context context) {
        this.context = context;
    }

}

/*
 * Handles an event popup over a translucent activity: confirm only closes the activity, while
 * cancel first calls ChatHelper.open with "main" and an empty string, then closes it.
 */
package com.selvalor.online.ui.find.child;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.utils.helper.ChatHelper;
import com.selvalor.online.widget.popup.EventPopup;

public final class MainRedirectPopupCallback implements EventPopup.CallBack {
    public final TranslucentActivity activity;

    public MainRedirectPopupCallback(TranslucentActivity translucentActivity) {
        this.activity = translucentActivity;
    }

    @Override
    public final void onConfirm() {
        this.activity.finish();
    }

    @Override
    public final void cancel() {
        BaseActivity baseActivity = this.activity;
        ChatHelper.open(baseActivity, "main", "");
        baseActivity.finish();
    }
}

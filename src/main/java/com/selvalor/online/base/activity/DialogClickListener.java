/*
 * Forwards any click to onNoticeClick on the callback that BaseActivity.getCallBack returns for
 * the wrapped activity.
 */
package com.selvalor.online.base.activity;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public DialogClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity.getCallBack(activity).onNoticeClick();
    }
}

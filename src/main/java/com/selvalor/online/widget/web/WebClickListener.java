/*
 * Close handler whose type decides what the stored object must be: type 0 expects a
 * PhotoPagerAdapter and finishes its owning PhotoBrowserActivity, and any other type expects a
 * WebActivity.
 */
package com.selvalor.online.widget.web;

import android.view.View;

import com.selvalor.online.widget.popup.PhotoPagerAdapter;

public final class WebClickListener implements View.OnClickListener {
    public final Object activity;
    public final int type;

    public WebClickListener(Object obj, int i) {
        this.type = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((PhotoBrowserActivity) ((PhotoPagerAdapter) this.activity).owner).finish();
                return;
            default:
                WebActivity webActivity = (WebActivity) this.activity;
                // A result set by finishWithResultIfRecharge only reaches the caller if it is set
                // before finish, hence this order.
                webActivity.finishWithResultIfRecharge();
                webActivity.finish();
                return;
        }
    }
}

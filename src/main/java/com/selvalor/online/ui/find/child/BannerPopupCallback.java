/*
 * Handles the two buttons of an event popup shown over a translucent activity. Confirm may open
 * the activity's banner as a deep link, and both buttons end by finishing that activity.
 */
package com.selvalor.online.ui.find.child;

import android.net.Uri;

import com.selvalor.online.bean.Banner;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.widget.popup.EventPopup;

public final class BannerPopupCallback implements EventPopup.CallBack {
    public final TranslucentActivity activity;

    public BannerPopupCallback(TranslucentActivity translucentActivity) {
        this.activity = translucentActivity;
    }

    @Override
    public final void onConfirm() {
        Banner banner;
        TranslucentActivity translucentActivity = this.activity;
        Banner banner2 = translucentActivity.banner;
        String androidUrl = null;
        String androidUrl2 = banner2 != null ? banner2.getAndroidUrl() : null;
        // The deep link opens only when the banner exists and both its Android URL and its name
        // are non-empty. If either is missing or empty, confirm just closes the activity; for
        // example, a banner with a URL but an empty name opens nothing.
        if (androidUrl2 != null && androidUrl2.length() != 0) {
            Banner banner3 = translucentActivity.banner;
            String name = banner3 != null ? banner3.getName() : null;
            if (name != null && name.length() != 0) {
                Banner banner4 = translucentActivity.banner;
                if (banner4 != null) {
                    androidUrl = banner4.getAndroidUrl();
                }
                Uri parse = Uri.parse(androidUrl);
                Banner banner5 = translucentActivity.banner;
                InternalJumpHelper.openDeepLink(translucentActivity, parse, (banner5 == null || (banner = banner5) == null) ? null : banner.getName());
                translucentActivity.finish();
                return;
            }
        }
        translucentActivity.finish();
    }

    @Override
    public final void cancel() {
        this.activity.finish();
    }
}

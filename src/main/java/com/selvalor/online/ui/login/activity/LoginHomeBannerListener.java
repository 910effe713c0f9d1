/*
 * Handles banner clicks and popup confirmation on the login home screen. A click looks up the
 * banner at the given position in the activity's list. If both the item and its Android URL are
 * non-null, it hands the URL to runIfNotEmpty with a MultiActionConsumer built from the activity
 * and the position. Confirming the popup opens the main screen and finishes the activity.
 */
package com.selvalor.online.ui.login.activity;

import com.selvalor.online.adapter.MultiActionConsumer;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.bean.IndexBanner;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.selvalor.online.widget.popup.SinglePopupListener;
import com.youth.banner.listener.OnBannerListener;

import app.data.filter.CollectionUtils;

import java.util.List;

public final class LoginHomeBannerListener implements OnBannerListener, SinglePopupListener.CallBack {
    public final LoginHomeActivity activity;

    public LoginHomeBannerListener(LoginHomeActivity loginHomeActivity) {
        this.activity = loginHomeActivity;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        LoginHomeActivity loginHomeActivity = this.activity;
        List bannerList = loginHomeActivity.bannerList;
        if (position < bannerList.size()) {
            IndexBanner item = (IndexBanner) CollectionUtils.getOrNullSafe(position, bannerList);
            if (item != null) {
                String androidUrl = item.getAndroidUrl();
                if (androidUrl != null) {
                    // Only null is excluded before this call. The empty-string case is left to
                    // runIfNotEmpty.
                    io.reactivex.internal.observers.ValueFormatUtils.runIfNotEmpty(androidUrl, new MultiActionConsumer(loginHomeActivity, position, 4));
                }
            }
        }
    }

    @Override
    public void onConfirm() {
        BaseActivity host = this.activity;
        NavigationHelper.INSTANCE.openMain(host);
        host.finish();
    }
}

/*
 * Handles the login screen's banners and its single-button popup. A banner click ignores the item
 * passed in and looks up the activity's banner list by position instead. Only when that entry
 * exists and has a non-empty Android URL does it log the click and jump to that URL with the
 * banner's name. Confirming the popup opens the main screen and finishes the login activity.
 */
package com.selvalor.online.ui.login.activity;

import android.net.Uri;
import android.text.TextUtils;

import app.data.filter.CollectionUtils;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.bean.IndexBanner;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.selvalor.online.widget.popup.SinglePopupListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public final class LoginBannerListener implements OnBannerListener<IndexBanner>, SinglePopupListener.CallBack {
    public final LoginActivity activity;

    public LoginBannerListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void OnBannerClick(IndexBanner data, int position) {
        LoginActivity loginActivity = this.activity;
        ArrayList bannerList = loginActivity.getBannerList();
        // Checking the size first stops get from throwing for a position past the end. A null
        // entry at that position also stops the click here.
        if (position < bannerList.size() && bannerList.get(position) != null) {
            IndexBanner item = (IndexBanner) CollectionUtils.getOrNullSafe(position, bannerList);
            // TextUtils.isEmpty treats null and "" alike, so a missing item or URL skips both
            // logging and navigation.
            if (!TextUtils.isEmpty(item != null ? item.getAndroidUrl() : null)) {
                IndexBanner itemHome = (IndexBanner) CollectionUtils.getOrNullSafe(position, bannerList);
                AnalyticsEvents.logHomeBanner(itemHome != null ? itemHome.getAndroidUrl() : null);
                IndexBanner itemUrl = (IndexBanner) CollectionUtils.getOrNullSafe(position, bannerList);
                Uri uri = Uri.parse(itemUrl != null ? itemUrl.getAndroidUrl() : null);
                IndexBanner itemName = (IndexBanner) CollectionUtils.getOrNullSafe(position, bannerList);
                InternalJumpHelper.jump(loginActivity, uri, itemName != null ? itemName.getName() : null);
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

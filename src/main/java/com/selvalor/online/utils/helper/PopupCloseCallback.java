package com.selvalor.online.utils.helper;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.bean.Banner;
import com.selvalor.online.bean.Config;
import com.selvalor.online.bean.IndexBannerPopup;

import java.util.List;

/**
 * Close handling of one queued ActivePopup: the popup is marked closed and the rest of the queue
 * is shown; after the last one the page's dismiss callback runs.
 */
public final class PopupCloseCallback {
    public final int positionType;
    public final int pageIndex;
    public final String title;
    public final Banner banner;
    public final BaseActivity activity;
    /** 1 for an activity popup, 0 for a plain one. */
    public final int popupType;
    /** The popups still to show after this one. */
    public final List<IndexBannerPopup> items;
    public final Config config;
    public final NewPopupListHelper.DismissCallBack dismissCallback;
    public final String popupKey;
    /** Shows of this popup in this launch, this one included, and before it. */
    public final int count;
    public final int storedCount;

    public PopupCloseCallback(int positionType, int pageIndex, String title, Banner banner, BaseActivity activity, int popupType, List items, Config config, NewPopupListHelper.DismissCallBack dismissCallback) {
        this.positionType = positionType;
        this.pageIndex = pageIndex;
        this.title = title;
        this.banner = banner;
        this.activity = activity;
        this.popupType = popupType;
        this.items = items;
        this.config = config;
        this.dismissCallback = dismissCallback;
        this.popupKey = NewPopupListHelper.popupKey(banner == null ? null : (banner.getConfigureId() != null ? banner.getConfigureId() : banner.getId()));
        Integer shown = NewPopupListHelper.popupCountMap.get(popupKey);
        this.count = shown == null ? 1 : shown;
        this.storedCount = count - 1;
    }

    /** clicked is 1 when the image was tapped, 0 for the close icon. */
    public final void onPopupClose(int clicked) {
        if (banner != null && banner.getId() != null) {
            NewPopupListHelper.dismissedIds.add(banner.getId());
        }
        if (items != null && !items.isEmpty() && activity != null) {
            new NewPopupListHelper(activity.getLifecycle(), activity).showQueue(positionType, pageIndex, items, dismissCallback);
        } else if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }
}

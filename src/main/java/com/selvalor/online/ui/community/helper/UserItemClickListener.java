/*
 * Handles taps on user rows. It fetches the tapped item by position and, if it is a
 * CommunityUsersBean, opens that user's community center through a throttled UserProfileOpener.
 * Kind 0 creates the opener with kind 1, and other kinds create it with kind 0. Both opener kinds
 * take the same path.
 */
package com.selvalor.online.ui.community.helper;

import android.view.View;

import com.selvalor.online.ui.community.bean.CommunityUsersBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.data.filter.CollectionUtils;
import me.yokeyword.fragmentation.SupportActivity;
import app.util.view.ViewExtensions;

public final class UserItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int kind;
    public final SupportActivity activity;

    public UserItemClickListener(SupportActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 0:
                {
                    List data = adapter.getData();
                    // Any item that is not a CommunityUsersBean, including null, leaves bean null
                    // and the tap is ignored.
                    Object item = CollectionUtils.getOrNullSafe(position, data);
                    CommunityUsersBean bean;
                    if (item instanceof CommunityUsersBean) {
                        bean = (CommunityUsersBean) item;
                    } else {
                        bean = null;
                    }
                    if (bean != null) {
                        // Throttled by the tapped view's id with an interval of 500 ms, and 4 is
                        // passed through as the last argument.
                        ViewExtensions.throttleClick(view.getId(), 500L, new UserProfileOpener(activity, bean, 1), 4);
                    }
                    return;
                }
            default:
                {
                    List data = adapter.getData();
                    Object item = CollectionUtils.getOrNullSafe(position, data);
                    CommunityUsersBean bean;
                    if (item instanceof CommunityUsersBean) {
                        bean = (CommunityUsersBean) item;
                    } else {
                        bean = null;
                    }
                    if (bean != null) {
                        // Same lookup and throttling as kind 0; only the kind passed to the opener
                        // differs.
                        ViewExtensions.throttleClick(view.getId(), 500L, new UserProfileOpener(activity, bean, 0), 4);
                    }
                    return;
                }
        }
    }
}

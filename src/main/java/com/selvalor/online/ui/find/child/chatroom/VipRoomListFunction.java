/*
 * Callback for a VipRoomListFragment chosen by type: type 0 takes a MentionMessagesBean, stores
 * its messages on the fragment and asks the presenter for the first page of VIP rooms, and any
 * other type passes a clicked View to the fragment's customer service click handler.
 */
package com.selvalor.online.ui.find.child.chatroom;

import android.view.View;

import com.selvalor.online.bean.MentionMessagesBean;
import com.selvalor.online.bean.request.PageRequestBean;
import com.selvalor.online.mvp.presenter.ProFindPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VipRoomListFunction implements Function1 {
    public final int type;
    public final VipRoomListFragment fragment;

    public VipRoomListFunction(VipRoomListFragment vipRoomListFragment, int i) {
        this.type = i;
        this.fragment = vipRoomListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        VipRoomListFragment vipRoomListFragment = this.fragment;
        switch (i) {
            case 0: {
                // Keep the mentions, then reload the first page of rooms
                MentionMessagesBean bean = (MentionMessagesBean) obj;
                // A null bean sets mentionMessages to null, so older mentions are not kept.
                List list = bean != null ? bean.getMessages() : null;
                vipRoomListFragment.mentionMessages = list;
                ProFindPresenter mPresenter = vipRoomListFragment.mPresenter;
                // With no presenter the mentions are still stored but no reload is sent; with
                // pageSize 20 the request is page 1, size 20.
                if (mPresenter != null) {
                    mPresenter.loadVipRoomList(new PageRequestBean(Integer.valueOf(1), Integer.valueOf(vipRoomListFragment.pageSize)));
                }
                return Unit.INSTANCE;
            }
            default:
                return VipRoomListFragment.onCustomerServiceClick$lambda$5(vipRoomListFragment, (View) obj);
        }
    }
}

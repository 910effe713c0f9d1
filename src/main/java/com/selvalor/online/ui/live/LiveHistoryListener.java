/*
 * Handles two adapter events for the live history list on LiveHistoryActivity: a row tap and a
 * request for the next page. A tap looks up the record at the tapped position and hands it, with
 * the activity, to an action run through throttleClick. A load-more request asks the activity's
 * presenter for another page, using the page index the activity holds.
 */
package com.selvalor.online.ui.live;

import android.view.View;

import com.selvalor.online.bean.request.HistoryListRequestBean;
import com.selvalor.online.mvp.presenter.LivePresenter;
import com.selvalor.online.ui.live.bean.LiveHistoryRecord;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.chatroom.ui.SwitchFunction0;
import app.data.filter.CollectionUtils;
import app.util.view.ViewExtensions;

import java.util.List;

public final class LiveHistoryListener implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public final LiveHistoryActivity activity;

    public LiveHistoryListener(LiveHistoryActivity liveHistoryActivity) {
        this.activity = liveHistoryActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int i) {
        List data = adapter.getData();
        final LiveHistoryRecord liveHistoryRecord = (LiveHistoryRecord) CollectionUtils.getOrNullSafe(i, data);
        // If no record comes back for the tapped position, the tap is dropped.
        if (liveHistoryRecord == null) {
            return;
        }
        final LiveHistoryActivity liveHistoryActivity = this.activity;
        // Passes a key, a 1000 ms interval and a SwitchFunction0 with selector 14 that carries the
        // activity and the tapped record.
        ViewExtensions.throttleClick(1940439319, 1 * 1000L, new SwitchFunction0(14, liveHistoryActivity, liveHistoryRecord), 4);
    }

    @Override
    public void onLoadMoreRequested() {
        LiveHistoryActivity liveHistoryActivity = this.activity;
        LivePresenter mPresenter = liveHistoryActivity.mPresenter;
        // Without a presenter the request is dropped, and no page is loaded.
        if (mPresenter != null) {
            // Asks for 20 items of type 1004 at the current pageIndex; this method does not
            // advance pageIndex.
            mPresenter.loadLiveHotHistoryList(new HistoryListRequestBean(Integer.valueOf(1004), Integer.valueOf(20), Integer.valueOf(liveHistoryActivity.pageIndex)));
        }
    }
}

/*
 * Handles taps in the order list and the popup confirm for RedEnvelopeUseActivity. A tap updates
 * the activity's selected position, toggled selection and selected order. Confirm posts
 * event_red_use_success and closes the activity.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;

import com.selvalor.online.bean.RedEnvelopeOrdersBean;
import com.selvalor.online.widget.popup.SinglePopupListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashSet;

import app.events.EventPoster;
import app.analytics.NamedValue;

public final class RedEnvelopeUseListener implements BaseQuickAdapter.OnItemClickListener, SinglePopupListener.CallBack {
    public final RedEnvelopeUseActivity activity;

    public RedEnvelopeUseListener(RedEnvelopeUseActivity redEnvelopeUseActivity) {
        this.activity = redEnvelopeUseActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RedEnvelopeUseActivity redEnvelopeUseActivity = this.activity;
        // Tapping the already selected position does nothing.
        if (redEnvelopeUseActivity.selectedIndex != position) {
            redEnvelopeUseActivity.selectedIndex = position;
            HashSet hashSet = RedEnvelopeUseActivity.selectedIds;
            // selectedIds is static on the activity, and unless it already holds the tapped
            // position it is emptied, so only one selection is kept; for example, with the set
            // {2}, tapping 5 clears the set before toggling 5.
            if (!hashSet.contains(Integer.valueOf(position))) {
                hashSet.clear();
            }
            redEnvelopeUseActivity.toggleSelection(position);
            redEnvelopeUseActivity.selectedOrder = redEnvelopeUseActivity.orders.get(position);
        }
    }

    @Override
    public void onConfirm() {
        HashSet hashSet = RedEnvelopeUseActivity.selectedIds;
        EventPoster.post(new NamedValue("event_red_use_success"));
        this.activity.finish();
    }
}

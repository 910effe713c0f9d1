/*
 * An item click listener for the EasyRVAdapter lists of two member screens. On each click it
 * receives the clicked View, the position and the item, casts the item to RoomMemberBean and hands
 * all three to the activity's static handler.
 */
package com.lib.turms.ui.partRoomInfo;

import android.view.View;

import com.lib.turms.ui.base.adapter.EasyRVAdapter;
import com.lib.turms.ui.base.mvp.BaseMvpVbActivity;
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean;

public final class RoomMemberItemClickListener implements EasyRVAdapter.OnItemClickListener {
    public final int type;
    public final BaseMvpVbActivity activity;

    public RoomMemberItemClickListener(BaseMvpVbActivity baseMvpVbActivity, int i) {
        this.type = i;
        this.activity = baseMvpVbActivity;
    }

    @Override // com.lib.turms.ui.base.adapter.EasyRVAdapter.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        int type = this.type;
        BaseMvpVbActivity baseMvpVbActivity = this.activity;
        // Type 0 must be built with a RoomMemberBannedListActivity, where a click shows the member
        // popup. Any other type needs a RoomMemberListActivity, or the cast throws.
        switch (type) {
            case 0:
                RoomMemberBannedListActivity.showMemberPopup((RoomMemberBannedListActivity) baseMvpVbActivity, view, i, (RoomMemberBean) obj);
                return;
            default:
                RoomMemberListActivity.onMemberClick((RoomMemberListActivity) baseMvpVbActivity, view, i, (RoomMemberBean) obj);
                return;
        }
    }
}

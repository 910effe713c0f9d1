/*
 * A plain Android click listener that clears the search on two screens, the banned member list and
 * the member list. The type fixed at construction decides which activity the stored reference is
 * cast to. Type 0 must be built with a RoomMemberBannedListActivity and any other type with a
 * RoomMemberListActivity, or the cast throws on click. Both branches run the same four steps on
 * their own activity.
 */
package com.lib.turms.ui.partRoomInfo;

import android.view.View;

import com.lib.turms.ktUtil.KtUtilsViewKt;
import com.lib.turms.ui.base.mvp.BaseMvpVbActivity;

public final class RoomMemberBannedClickListener implements View.OnClickListener {
    public final int type;
    public final BaseMvpVbActivity activity;

    public RoomMemberBannedClickListener(BaseMvpVbActivity baseMvpVbActivity, int i) {
        this.type = i;
        this.activity = baseMvpVbActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        BaseMvpVbActivity baseMvpVbActivity = this.activity;
        // Each case clears its activity's member search as the listener it sets on the search's
        // clear button does: the text, the presenter's filter (the first page reloaded), the keyboard.
        switch (i) {
            case 0:
                RoomMemberBannedListActivity roomMemberBannedListActivity = (RoomMemberBannedListActivity) baseMvpVbActivity;
                roomMemberBannedListActivity.getMViewBind().editSearch.setTextString("");
                // setSearchText must run before getMemberList(true), so the reload is made without
                // the old filter.
                roomMemberBannedListActivity.getPresenter().setSearchText(null);
                roomMemberBannedListActivity.getPresenter().getMemberList(true);
                KtUtilsViewKt.hideKeyboard(roomMemberBannedListActivity.getMViewBind().editSearch.getEditText());
                return;
            default:
                RoomMemberListActivity roomMemberListActivity = (RoomMemberListActivity) baseMvpVbActivity;
                roomMemberListActivity.getMViewBind().editSearch.setTextString("");
                // Same order as the branch above: the filter is reset before the reload, and the
                // keyboard is hidden last.
                roomMemberListActivity.getPresenter().setSearchText(null);
                roomMemberListActivity.getPresenter().getMemberList(true);
                KtUtilsViewKt.hideKeyboard(roomMemberListActivity.getMViewBind().editSearch.getEditText());
                return;
        }
    }
}

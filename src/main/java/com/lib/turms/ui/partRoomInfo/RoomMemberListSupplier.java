/*
 * Gives the member list screen its values through no-argument functions. The type fixed at
 * construction picks what invoke does: return the room id or from-type read from the activity,
 * build a MemberAdapter or ToolBarUtil on it, or submit the search.
 */
package com.lib.turms.ui.partRoomInfo;

import com.lib.turms.ktUtil.KtUtilsViewKt;
import com.lib.turms.ui.partRoomInfo.adapter.MemberAdapter;
import com.lib.turms.ui.util.ToolBarUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplier for the member list screen. Any type above 3 submits the search box's text, so a
 * stray code triggers a search submit rather than failing.
 */
public final class RoomMemberListSupplier implements Function0 {
    public final int type;
    public final RoomMemberListActivity activity;

    public RoomMemberListSupplier(RoomMemberListActivity roomMemberListActivity, int i) {
        this.type = i;
        this.activity = roomMemberListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        RoomMemberListActivity activity = this.activity;
        switch (i) {
            case 0:
                return activity.getRoomId();
            // Types 1 and 2 create a new object on each invoke, so a caller that needs a single
            // instance must keep the first one.
            case 1:
                return new MemberAdapter(activity);
            case 2:
                return new ToolBarUtil(activity);
            case 3:
                return activity.getFromType();
            default:
                // The search text is read from the edit box when invoke runs and stored on the
                // presenter before getMemberList(true) reloads, and then the keyboard is hidden.
                activity.getPresenter().setSearchText(activity.mViewBind.editSearch.getEditText().getText().toString());
                activity.getPresenter().getMemberList(true);
                KtUtilsViewKt.hideKeyboard(activity.mViewBind.editSearch.getEditText());
                return Unit.INSTANCE;
        }
    }
}

/*
 * Supplies the objects behind VipRoomListFragment's delegated properties by type: 0 the live
 * adapter, 1 the top private chatroom adapter, 2 the private chatroom adapter, 3 the find-more
 * adapter, and any other type the helper. Each invoke calls the fragment's static factory again,
 * so no caching happens in this class.
 */
package com.selvalor.online.ui.find.child.chatroom;

import kotlin.jvm.functions.Function0;

public final class VipRoomListSupplier implements Function0 {
    public final int type;
    public final VipRoomListFragment fragment;

    public VipRoomListSupplier(VipRoomListFragment vipRoomListFragment, int i) {
        this.type = i;
        this.fragment = vipRoomListFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        VipRoomListFragment vipRoomListFragment = this.fragment;
        switch (i) {
            case 0:
                return VipRoomListFragment.mLiveAdapter_delegate$lambda$11(vipRoomListFragment);
            case 1:
                return VipRoomListFragment.mTopPrivateChatroomAdapter_delegate$lambda$14(vipRoomListFragment);
            case 2:
                return VipRoomListFragment.mPrivateChatroomAdapter_delegate$lambda$15(vipRoomListFragment);
            case 3:
                return VipRoomListFragment.mFindMoreAdapter_delegate$lambda$16(vipRoomListFragment);
            // Any type other than 0 to 3 ends up here.
            default:
                return VipRoomListFragment.mHelper_delegate$lambda$17(vipRoomListFragment);
        }
    }
}

package com.lib.turms.ui.partRoomInfo;

import com.lib.turms.ui.partGeneral.dialog.LoadingDialog;
import com.lib.turms.ui.util.ToolBarUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplier for the room info screen. Its default runs the leave dialog's confirm (the presenter
 * leaves the group), so any type above 4 performs the leave path when invoked, not a builder.
 */
public final class RoomInfoSupplier implements Function0 {
    public final int type;
    public final RoomInfoActivity activity;

    public RoomInfoSupplier(RoomInfoActivity roomInfoActivity, int i) {
        this.type = i;
        this.activity = roomInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        RoomInfoActivity activity = this.activity;
        switch (i) {
            case 0:
                return activity.getRoomId();
            case 1:
                return activity.getFromType();
            case 2:
                return activity.getDialog();
            case 3:
                return new ToolBarUtil(activity);
            case 4:
                return new LoadingDialog(activity, false);
            default:
                activity.getPresenter().leaveGroup();
                return Unit.INSTANCE;
        }
    }
}

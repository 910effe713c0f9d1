/*
 * Opens the community center page for the captured user in the given activity. Both kinds take the
 * same path: each reads the user's sid when invoke runs and passes it, together with the activity,
 * to InternalJumpHelper.
 */
package com.selvalor.online.ui.community.helper;

import com.selvalor.online.ui.community.bean.CommunityUsersBean;
import com.selvalor.online.utils.helper.InternalJumpHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.yokeyword.fragmentation.SupportActivity;

public final class UserProfileOpener implements Function0 {
    public final int kind;
    public final SupportActivity activity;
    public final CommunityUsersBean user;

    public UserProfileOpener(SupportActivity activity, CommunityUsersBean user, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    InternalJumpHelper internalJumpHelper = InternalJumpHelper.INSTANCE;
                    // The sid is read at invoke time rather than when the opener is built, so it
                    // reflects the bean's value at the moment of the jump.
                    String sid = user.getSid();
                    internalJumpHelper.openCommunityCenter(activity, sid);
                    return Unit.INSTANCE;
                }
            default:
                {
                    InternalJumpHelper internalJumpHelper = InternalJumpHelper.INSTANCE;
                    // Identical to kind 0, so the kind chosen by the click listener does not
                    // change where the user is taken.
                    String sid = user.getSid();
                    internalJumpHelper.openCommunityCenter(activity, sid);
                    return Unit.INSTANCE;
                }
        }
    }
}

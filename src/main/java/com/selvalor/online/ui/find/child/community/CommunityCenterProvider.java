/*
 * Function0 used for CommunityCenterActivity. $case 0 builds its view binding, 1 creates a
 * chatroom strategy entrance helper for it, and any other value finishes the activity and returns
 * Unit.
 */
package com.selvalor.online.ui.find.child.community;

import com.selvalor.online.ui.live.helper.ChatroomStrategyEntranceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommunityCenterProvider implements Function0 {
    public final int $case;
    public final CommunityCenterActivity activity;

    public CommunityCenterProvider(int i, CommunityCenterActivity communityCenterActivity) {
        this.$case = i;
        this.activity = communityCenterActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return CommunityCenterActivity.createBinding(this.activity);
            case 1:
                // A new helper is created on every invoke, so a caller that needs one instance
                // must cache the result.
                return new ChatroomStrategyEntranceHelper(this.activity);
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}

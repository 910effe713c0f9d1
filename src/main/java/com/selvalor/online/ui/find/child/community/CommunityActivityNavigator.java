/*
 * Opens other community screens from CommunityActivity as a no-argument Kotlin function, with
 * $case choosing the target. Case 0 opens the publish screen with a flag in its Bundle, and any
 * other value opens the community center. Each call returns Unit.
 */
package com.selvalor.online.ui.find.child.community;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommunityActivityNavigator implements Function0 {
    public final int $case;
    public final CommunityActivity activity;

    public CommunityActivityNavigator(CommunityActivity communityActivity, int i) {
        this.$case = i;
        this.activity = communityActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0: {
                Bundle bundle = new Bundle();
                // The flag is stored as the string "true", not as a boolean, so it must be read
                // back with getString.
                bundle.putString("is_from_publish", "true");
                this.activity.startActivity(CommunityPublishActivity.class, bundle);
                return Unit.INSTANCE;
            }
            default:
                this.activity.startActivity(CommunityCenterActivity.class);
                return Unit.INSTANCE;
        }
    }
}

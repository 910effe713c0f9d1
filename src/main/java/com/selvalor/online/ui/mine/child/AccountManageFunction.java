/*
 * Serves as a no-argument lambda for AccountManageActivity whose action is picked by index: 0
 * returns the activity's view binding from the static bindActivityBinding, and any other value
 * routes to the feedback page and returns Unit.
 */
package com.selvalor.online.ui.mine.child;

import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountManageFunction implements Function0 {
    public final int index;
    public final AccountManageActivity activity;

    public AccountManageFunction(AccountManageActivity accountManageActivity, int index) {
        this.index = index;
        this.activity = accountManageActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        AccountManageActivity accountManageActivity = this.activity;
        // Only 0 is matched explicitly, so every other index, negative ones included, takes the
        // navigation branch.
        switch (index) {
            case 0:
                return AccountManageActivity.bindActivityBinding(accountManageActivity);
            default:
                LinkedList pending = com.therouter.TheRouter.getParserList();
                // Opens the feedback page through the router
                com.therouter.TheRouter.build("https://selvalor.com/settings/feedback").navigation(accountManageActivity);
                return Unit.INSTANCE;
        }
    }
}

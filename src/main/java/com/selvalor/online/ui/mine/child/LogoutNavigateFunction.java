/*
 * Supplies two actions for LogoutActivity, picked by the type code. Type 0 creates the screen
 * binding. Any other code switches to the home tab, starts the login home screen and closes the
 * logout screen, then returns Unit.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.bean.enums.TabEnum;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.selvalor.online.utils.helper.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogoutNavigateFunction implements Function0 {
    public final int type;
    public final LogoutActivity activity;

    public LogoutNavigateFunction(LogoutActivity logoutActivity, int i) {
        this.type = i;
        this.activity = logoutActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return LogoutActivity.createBinding(this.activity);
            default: {
                int defaultValue = LogoutActivity.DEFAULT_VALUE;
                TabEnum tabEnum = TabEnum.HOME;
                BaseActivity baseActivity = this.activity;
                // The tab switch and the login screen start are both requested before finish,
                // while the activity is still alive to start them.
                NavigationHelper.navigateToTab(baseActivity, tabEnum, 0, 0, 0, 28);
                baseActivity.startActivity(LoginHomeActivity.class);
                baseActivity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}

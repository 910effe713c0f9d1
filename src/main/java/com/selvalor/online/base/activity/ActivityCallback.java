/*
 * Adapts one BaseActivity to three listener interfaces, with type deciding only how network
 * changes are routed. Type 1 sends them to BaseActivity.updateNetworkState, and any other type
 * sends them to BaseMvpActivity.onNetworkStateChanged; BaseMvpActivity registers itself with type
 * 3. Error-layout clicks retry through onErrorClick. Confirming the login popup
 * (LoginTimeoutAction passes type 2) closes the login dialogs, finishes this activity, switches to
 * the home tab and opens the login screen.
 */
package com.selvalor.online.base.activity;

import android.app.Activity;

import com.selvalor.online.bean.enums.TabEnum;
import com.selvalor.online.receiver.NetworkConnectChangedReceiver;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.selvalor.online.utils.ActivityStack;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.selvalor.online.utils.listener.MultiStateListener;
import com.selvalor.online.widget.popup.SinglePopupListener;


public final class ActivityCallback implements NetworkConnectChangedReceiver.NetworkConnectChangedListener, MultiStateListener, SinglePopupListener.CallBack {
    public final BaseActivity activity;
    public final int type;

    public ActivityCallback(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onNetworkChanged(boolean z) {
        switch (type) {
            case 1:
                BaseActivity.updateNetworkState(activity, z);
                return;
            default:
                // The cast is unchecked, so any type other than 1 must wrap a BaseMvpActivity.
                BaseMvpActivity.onNetworkStateChanged((BaseMvpActivity) activity, z);
                return;
        }
    }

    @Override
    public final void onStateChanged() {
        activity.onErrorClick();
    }

    @Override
    public void onConfirm() {
        // Walks every activity in ActivityStack, so login dialogs on activities lower in the stack
        // are dismissed too, not only this one's.
        for (Activity activity : ActivityStack.activities) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).dismissLoginDialog();
            }
        }
        activity.finish();
        NavigationHelper.INSTANCE.switchTab(activity, TabEnum.HOME);
        activity.startActivity(LoginHomeActivity.class);
    }
}

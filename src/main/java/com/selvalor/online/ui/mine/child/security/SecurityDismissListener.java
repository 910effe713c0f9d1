/*
 * When the security password dialog is dismissed, this switches the app to the home tab, passing 0
 * for each of the three extra arguments, and then finishes the password activity. The user
 * therefore leaves the screen instead of coming back to it.
 */
package com.selvalor.online.ui.mine.child.security;

import android.content.DialogInterface;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.selvalor.online.bean.enums.TabEnum;

public final class SecurityDismissListener implements DialogInterface.OnDismissListener {
    public final SecurityPasswordActivity activity;

    public SecurityDismissListener(SecurityPasswordActivity securityPasswordActivity) {
        this.activity = securityPasswordActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        BaseActivity activity = this.activity;
        NavigationHelper.INSTANCE.switchTabWithExtras(activity, TabEnum.HOME, 0, 0, 0);
        activity.finish();
    }
}

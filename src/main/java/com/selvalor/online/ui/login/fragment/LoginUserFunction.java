/*
 * Zero-argument callback that acts on one string chosen at construction. Type 0 returns the string
 * masked by StringUtils.maskRange. Type 1 treats it as the JSON of a UserBean, sets that as the
 * current user and posts a successful LoginEvent. Any other type logs the string in to Zendesk.
 */
package com.selvalor.online.ui.login.fragment;

import com.selvalor.online.ui.home.child.chart.ChartActionDispatcher;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.enums.LoginStatus;
import com.meltelor.library_base.file.CallbackAdapter;
import com.meltelor.library_base.helper.UserHelper;
import com.meltelor.library_base.utils.GsonUtils;

import app.analytics.LoginEvent;
import app.scope.SharedViewModels;
import app.data.filter.StringUtils;
import app.zendesk2.ZendeskHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.android.Zendesk;

public final class LoginUserFunction implements Function0 {
    public final int type;
    public final String value;

    public LoginUserFunction(String str, int type) {
        this.type = type;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (type) {
            case 0:
                return StringUtils.maskRange(this.value, new ChartActionDispatcher(22));
            case 1:
                final String str = this.value;
                // A null or empty string leaves the current user unchanged and posts no event.
                if (str != null && str.length() != 0) {
                    UserHelper.currentUser = (UserBean) GsonUtils.jsonToBean(str, UserBean.class);
                    // The event carries the user that was just parsed and stored, so listeners
                    // receive that same object.
                    SharedViewModels.getEventViewModel().eventBus.post(new LoginEvent(LoginStatus.SUCCESS, UserHelper.currentUser));
                }
                return Unit.INSTANCE;
            default:
                final String str2 = this.value;
                // The Zendesk login is only tried after ZendeskHelper is initialized and while it
                // holds no chat JWT; otherwise nothing happens and Unit is returned.
                if (ZendeskHelper.initialized) {
                    String chatJwt = ZendeskHelper.chatJwt;
                    if (chatJwt == null || chatJwt.length() == 0) {
                        Zendesk.Companion.getInstance().loginUser(str2, new CallbackAdapter(19, str2, null), new androidx.activity.result.a_2(null, 7));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

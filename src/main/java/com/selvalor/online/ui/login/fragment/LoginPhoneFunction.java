/*
 * Four-argument callback whose owner type depends on the type code. Type 0 expects a
 * LoginPhoneFragment and refreshes its login state after a text change. Any other type expects a
 * MessagePopupHelper and opens a user detail from a view, a message item and two group member
 * roles. An owner of the wrong type throws ClassCastException at the cast.
 */
package com.selvalor.online.ui.login.fragment;

import android.view.View;

import com.lib.turms.ui.partChat.bean.MessageListBean;
import com.lib.turms.ui.partChat.helper.MessagePopupHelper;

import im.turms.client.model.proto.constant.GroupMemberRole;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class LoginPhoneFunction implements Function4 {
    public final int type;
    public final Object owner;

    public LoginPhoneFunction(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.type) {
            case 0:
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) this.owner;
                Integer num = (Integer) obj2;
                // Unboxing the three position arguments throws NullPointerException on a null
                // before the fragment is updated; the text argument is not read in this case.
                num.intValue();
                ((Integer) obj3).intValue();
                ((Integer) obj4).intValue();
                LoginPhoneFragment.updateLoginState(loginPhoneFragment);
                loginPhoneFragment.resetInputState(true);
                return Unit.INSTANCE;
            default:
                MessagePopupHelper messagePopupHelper = (MessagePopupHelper) this.owner;
                return MessagePopupHelper.showUserDetail(messagePopupHelper, (View) obj, (MessageListBean) obj2, (GroupMemberRole) obj3, (GroupMemberRole) obj4);
        }
    }
}

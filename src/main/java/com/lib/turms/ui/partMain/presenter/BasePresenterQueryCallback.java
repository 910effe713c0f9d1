package com.lib.turms.ui.partMain.presenter;

import com.lib.turms.ui.base.mvp.BasePresenter;

import kotlin.jvm.functions.Function2;

/**
 * Shared error callback for two presenter kinds. The type must match the presenter's real class,
 * or the cast below throws ClassCastException when the error arrives, not when this is built.
 */
public final class BasePresenterQueryCallback implements Function2 {
    public final int type;
    public final BasePresenter presenter;

    public BasePresenterQueryCallback(BasePresenter basePresenter, int i) {
        this.type = i;
        this.presenter = basePresenter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        BasePresenter basePresenter = this.presenter;
        switch (i) {
            case 0:
                return ChatroomListMorePresenter$getChatroomList$1.reportChatroomListError((ChatroomListMorePresenter) basePresenter, (Integer) obj, (String) obj2);
            default:
                return PrivateChatListPresenter$getChatroomList$1.onRequestError((PrivateChatListPresenter) basePresenter, (Integer) obj, (String) obj2);
        }
    }
}

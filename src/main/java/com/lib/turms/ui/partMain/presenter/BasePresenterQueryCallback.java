package com.lib.turms.ui.partMain.presenter;

import com.lib.turms.ui.base.mvp.BasePresenter;

import kotlin.Unit;
import com.lib.turms.ui.base.mvp.RequestErrors;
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
        // 0 is the other-rooms list error of ChatroomListMorePresenter and any other type the
        // private-chat list error of PrivateChatListPresenter; both are shown on the page.
        RequestErrors.show(this.presenter.getView(), (Integer) obj, (String) obj2);
        return Unit.INSTANCE;
    }
}

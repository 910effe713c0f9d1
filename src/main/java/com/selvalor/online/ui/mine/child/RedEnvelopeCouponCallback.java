/*
 * Popup callback for RedEnvelopeFragment: confirming reloads the first page of history orders
 * through the fragment's presenter, and cancelling does nothing.
 */
package com.selvalor.online.ui.mine.child;

import android.text.TextUtils;

import com.selvalor.online.bean.request.HistoryOrderRequestBean;
import com.selvalor.online.widget.popup.CouponResponsePopup;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.helper.UserHelper;

public final class RedEnvelopeCouponCallback implements CouponResponsePopup.CallBack {

    public final RedEnvelopeFragment fragment;

    public RedEnvelopeCouponCallback(RedEnvelopeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void cancel() {

    }

    @Override
    public final void onConfirm() {
        UserBean user = UserHelper.getCurrentUser();
        // The reload only runs for a current user with a non-empty token; otherwise confirm is
        // silently ignored.
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            HistoryOrderRequestBean bean = new HistoryOrderRequestBean();
            // 是否为查询
            bean.setIsSearch(0);
            // 页码
            bean.setPageNumber(1);
            // 单页条数
            bean.setPageSize(10);
            // 是否为真实账户
            bean.setIsReal(1);
            fragment.mPresenter.loadHistoryOrders(bean, true);
        }
    }
}

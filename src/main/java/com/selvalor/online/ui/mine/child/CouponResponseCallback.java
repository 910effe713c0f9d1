/*
 * Acts on the red envelope fragment's selected item when the coupon response popup is confirmed,
 * choosing the action by the item's task type. Types 2 and 3 open a task screen and close the host
 * activity, type 4 reloads order history through the fragment's presenter, and any other type
 * opens the item's URL.
 */
package com.selvalor.online.ui.mine.child;

import android.net.Uri;
import android.text.TextUtils;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.bean.request.HistoryOrderRequestBean;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.widget.popup.CouponResponsePopup;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.helper.UserHelper;

public final class CouponResponseCallback implements CouponResponsePopup.CallBack {

    public final RedEnvelopeFragment fragment;

    public CouponResponseCallback(RedEnvelopeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        switch (fragment.getSelectedBean().getTaskType()) {
            case 2: {
                InternalJumpHelper.openTaskPage(fragment._mActivity);
                fragment._mActivity.finish();
                break;
            }
            case 3: {
                InternalJumpHelper.openTaskHome(fragment._mActivity);
                fragment._mActivity.finish();
                break;
            }
            // Nothing happens without a signed-in user holding a non-empty token. The request asks
            // for page 1 with 10 records, isSearch 0 and isReal 1, and the activity stays open.
            case 4: {
                UserBean bean = UserHelper.getCurrentUser();
                if (bean == null || TextUtils.isEmpty(bean.getToken())) {
                    return;
                }
                HistoryOrderRequestBean bean1 = new HistoryOrderRequestBean();
                bean1.setIsSearch(0);
                bean1.setPageNumber(1);
                bean1.setPageSize(10);
                bean1.setIsReal(1);
                fragment.mPresenter.loadHistoryOrders(bean1, true);
                break;
            }
            default: {
                // The item's URL string is parsed into a Uri and opened with the item's bundle.
                InternalJumpHelper.openUri((BaseActivity) fragment._mActivity, Uri.parse(fragment.getSelectedBean().getUrl()), fragment.getSelectedBean().getBundle());
                break;
            }
        }
    }

    @Override
    public void cancel() {
    }
}

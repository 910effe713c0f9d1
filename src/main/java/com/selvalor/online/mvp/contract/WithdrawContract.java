/*
 * Declares the MVP contract for withdrawals and transfers: the Model loads binding records, the
 * withdraw configuration, coupons, wallets and red-envelope data, submits a withdrawal and moves
 * funds. The View gets each result through its own callback, with showWithdrawMessage for plain
 * text, and wallets arrive as a raw List.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.BindingRecordBean;
import com.selvalor.online.bean.MT5CouponListBean;
import com.selvalor.online.bean.TransferHedgingBean;
import com.selvalor.online.bean.WithdrawConfigureBean;
import com.selvalor.online.bean.WithdrawRedEnvelopeBean;
import com.selvalor.online.bean.request.TransferParamBean;
import com.selvalor.online.bean.request.WithdrawNewRequestBean;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawContract {
    interface Model extends IBaseModel {
        Observable getBindingRecord();

        Observable getWithdrawConfigure();

        /**
         * Takes the same WithdrawNewRequestBean type as getNewWithdraw, plus a balance string.
         */
        Observable submitWithdraw(WithdrawNewRequestBean withdrawNewRequestBean,String  balance);

        Observable getMt5CouponList();

        Observable loadMt5WalletList();

        Observable getNewWithdraw(WithdrawNewRequestBean withdrawNewRequestBean);

        Observable getWithdrawRedEnvelope();

        /**
         * Balance and amount are Strings, and source and target are each a TransferParamBean, so
         * any parsing of the amounts is left to the Model implementation.
         */
        Observable transferFunds(String balance, TransferParamBean transferParamSource, TransferParamBean transferParamTarget, String amount);

    }

    interface View extends IBaseMvpView {
        void showTransferResult(TransferHedgingBean mTransferHedgingBean);

        void showWithdrawMessage(String message);

        void showBindingRecord(BindingRecordBean bean);

        void showMt5CouponList(MT5CouponListBean bean);

        void showWithdrawConfigure(WithdrawConfigureBean bean);

        void showWithdrawRedEnvelope(WithdrawRedEnvelopeBean bean);

        void showWalletList(List mBalanceList);

        void showWithdrawResult(BaseResponseBean baseResponse);

        void showWithdrawSuccess();

    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}

package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.BindingRecordBean;
import com.selvalor.online.bean.DemoConfigBean;
import com.selvalor.online.bean.DemoCountdownBean;
import com.selvalor.online.bean.GetUserBean;
import com.selvalor.online.bean.HedgingInfoBean;
import com.selvalor.online.bean.IntegralMyBean;
import com.selvalor.online.bean.MemberVipBean;
import com.selvalor.online.bean.MineBonusBean;
import com.selvalor.online.bean.PaySuccessBean;
import com.selvalor.online.bean.SystemMsgCountBean;
import com.selvalor.online.bean.VipBarBean;
import com.selvalor.online.bean.WebContentBean;
import com.selvalor.online.bean.request.SystemMsgCountRequestBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * The contract of the older "mine" screens (MineFragment, ProMineFragment and
 * PersonalCenterActivity), written from those screens: each reply reaches the view through the
 * callback the screens implement. The current mine tab runs on MineContract.
 */
public interface MineCenterContract {

    interface Model extends IBaseModel {
        Observable getUser();

        Observable getBindingRecord();

        Observable getMineBonus();

        Observable getMemberVip();

        Observable getIntegralMy();

        Observable getDemoConfig();

        Observable getDemoCountdown();

        Observable getPaySuccess();

        Observable getSystemMsgCount(SystemMsgCountRequestBean bean);

        Observable getPrivacyPolicy();

        Observable getAccountActivation();

        Observable getVipBar();

        Observable loadHedgingAccountData();

        Observable loadMt5WalletList();
    }

    interface View extends IBaseMvpView {
        void getUser(GetUserBean bean);

        void getBindingRecord(BindingRecordBean bean);

        void getMineBonus(MineBonusBean bean);

        void getMemberVip(MemberVipBean bean);

        void getIntegralMy(IntegralMyBean bean);

        void getDemoConfig(DemoConfigBean bean);

        void getDemoCountdown(DemoCountdownBean bean);

        void getPaySuccess(PaySuccessBean bean);

        void getSystemMsgCount(SystemMsgCountBean bean);

        void getPrivacyPolicy(WebContentBean bean);

        void getReportLog(BaseResponseBean bean);

        void getAccountActivation(BaseResponseBean bean);

        /**
         * The task-centre banner above the mine menu. Screens that show no banner ignore it.
         */
        default void getVipBar(VipBarBean bean) {
        }

        /**
         * The hedging account and the MT5 wallets, for the screens that show the account amounts.
         */
        default void responseHedgingAccountData(HedgingInfoBean bean) {
        }

        default void loadMt5WalletListSuccess(List list) {
        }
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}

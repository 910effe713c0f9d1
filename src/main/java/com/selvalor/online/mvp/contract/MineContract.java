/*
 * Declares the MVP contract for one screen: the Model exposes one Observable per backend query,
 * the View receives each result through a matching callback, and the abstract Presenter binds the
 * two through BasePresenter's type parameters. Every Model method returns a raw Observable, so the
 * emitted type is not fixed here and a presenter has to cast what it receives before passing it to
 * the View.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.EnhancedKycStatusBean;
import com.selvalor.online.bean.HedgingInfoBean;
import com.selvalor.online.bean.MineBonusBean;
import com.selvalor.online.bean.PaySuccessBean;
import com.selvalor.online.bean.SystemMsgCountBean;
import com.selvalor.online.bean.request.SystemMsgCountRequestBean;
import com.meltelor.library_base.bean.UserParentBean;

import io.reactivex.Observable;

import java.util.List;

public interface MineContract {
    interface Model extends IBaseModel {
        Observable getUser();

        Observable getMineBonus();

        Observable getEnhancedKycStatus();

        Observable getPaySuccess();

        Observable getAccountActivation();

        /** 加载MT5钱包列表 */
        Observable loadMt5WalletList();

        /** 加载对冲账户数据 */
        Observable loadHedgingAccountData();

        Observable getSystemMsgCount(SystemMsgCountRequestBean mSystemMsgCountRequestBean);

    }

    interface View extends IBaseMvpView {
        void showUser(UserParentBean info);

        void showMineBonus(MineBonusBean bean);

        void showEnhancedKycStatus(EnhancedKycStatusBean bean);

        void showPaySuccess(PaySuccessBean payBean);

        /**
         * Takes no argument, so no data from Model.getAccountActivation can reach the View through
         * it; only the call itself carries meaning.
         */
        void getAccountActivation();

        void showHedgingInfo(HedgingInfoBean hedgingInfo);

        /**
         * Raw List, so the element type is unchecked and the View must cast each item.
         */
        void showWalletList(List list);

        void showSystemMsgCount(SystemMsgCountBean mSystemMsgCountBean);

    }

    abstract class Presenter extends BasePresenter<MineContract.Model, MineContract.View> {
    }
}

/*
 * Handles withdrawals, fund transfers and related lookups against the remote API. Each method gets
 * an ApiService from ApiClient.instance and returns an Observable for the caller to subscribe to.
 * getNewWithdraw and getWithdrawRedEnvelope choose their endpoint at call time from the server
 * type for SocketType.REAL. submitWithdraw and transferFunds build map bodies from the caller's
 * arguments.
 */
package com.selvalor.online.mvp.model;

import androidx.core.graphics.TextViewHelper;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.TransferParamBean;
import com.selvalor.online.bean.request.WithdrawNewRequestBean;
import com.selvalor.online.mvp.contract.WithdrawContract;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.base.SocketType;

import io.reactivex.Observable;

import java.util.HashMap;

import ssl.ApiClient;

public class WithdrawModel implements WithdrawContract.Model{
    @Override
    public final Observable getNewWithdraw(WithdrawNewRequestBean withdrawRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // MT5 and ARENA fall through to the same branch and use getMt5NewWithdraw; every other
        // server type uses getNewWithdraw. The type is read on each call, so a change of server
        // takes effect on the next request.
        switch (ServerTypeKt.getServerType(SocketType.REAL)) {
            case MT5:
            case ARENA:
                return apiService.getMt5NewWithdraw(withdrawRequestBean);
            default:
                return apiService.getNewWithdraw(withdrawRequestBean);
        }
    }

    @Override
    public final Observable submitWithdraw(WithdrawNewRequestBean withdrawRequestBean,String token) {
        // Only orderMoney is copied from the bean, so no other field of WithdrawNewRequestBean
        // reaches this request. The token and the literal APP go as separate arguments, matching
        // RechargeModel.submitPay.
        HashMap<String, Object> requestBean = new HashMap<>();
        requestBean.put("orderMoney", withdrawRequestBean.getOrderMoney());
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getPcWithdraw(requestBean,token,"APP");
    }

    @Override
    public final Observable getWithdrawRedEnvelope() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // Same server-type rule as getNewWithdraw: MT5 or ARENA use getWithdrawRedEnvelopeToMt5,
        // and any other type uses getWithdrawRedEnvelope.
        switch (ServerTypeKt.getServerType(SocketType.REAL)) {
            case MT5:
            case ARENA:
                return apiService.getWithdrawRedEnvelopeToMt5();
            default:
                return apiService.getWithdrawRedEnvelope();
        }
    }

    @Override
    public final Observable getWithdrawConfigure() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getWithdrawConfigure();
    }

    @Override
    public final Observable getBindingRecord() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getBindingRecord();
    }

    @Override
    public final Observable transferFunds(String money, TransferParamBean bean, TransferParamBean bean2, String payPwd) {
        // bean fills the origin keys and bean2 the target keys, each from getLogin, getMtType and
        // getType, so passing them in the other order swaps origin and target. The money string
        // and the pay password go in as given. A null bean throws NullPointerException at its
        // first getter.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("amount", money);
        map.put("originLogin", bean.getLogin());
        map.put("originMtType", bean.getMtType());
        map.put("originType", bean.getType());
        map.put("targetLogin", bean2.getLogin());
        map.put("targetMtType", bean2.getMtType());
        map.put("targetType", bean2.getType());
        map.put("payPwd", payPwd);
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.transferV2(map);
    }

    @Override
    public final Observable getMt5CouponList() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        HashMap<String, Object> requestBean = new HashMap<>();
        // The map sent below is the same one passed to TextViewHelper.putTwoInts here, along with the names "type" and
        // "redenvelopType".
        TextViewHelper.putTwoInts(1, requestBean, "type", 4, "redenvelopType");
        // This list request always goes to loadMt5NewListGroup, whatever the server type, unlike
        // the switching methods above.
        return apiService.loadMt5NewListGroup(requestBean);
    }

    @Override
    public final Observable loadMt5WalletList() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // Same wallet-list call as in MainModel and MineModel.
        return apiService.loadMt5WalletList();
    }
}

/*
 * A single Function0 whose type code, fixed at construction, picks one of many small factories or
 * actions. Most codes return a freshly built object, such as an empty ArrayList, a Bundle, a
 * WalletModel or a list adapter. Codes that build something build a new instance on every call, so
 * callers never share a result. A few codes perform one side effect and return Unit, and several
 * return Unit with no effect. Any code not listed, including negative ones, falls to the default
 * and yields a new LiveHistoryAdapter.
 */
package com.selvalor.online.ui.mine.child;

import android.os.Bundle;

import com.selvalor.online.R;
import com.selvalor.online.adapter.AddressBookAdapter;
import com.selvalor.online.adapter.BottomFrequencyListAdapter;
import com.selvalor.online.adapter.BottomListAdapter;
import com.selvalor.online.adapter.BottomSubscribeListAdapter;
import com.selvalor.online.adapter.CertificateTypeListAdapter;
import com.selvalor.online.adapter.ChooseCouponAdapter;
import com.selvalor.online.adapter.LiveHistoryAdapter;
import com.selvalor.online.adapter.LiveHorizontalHistoryAdapter;
import com.selvalor.online.adapter.SubscribeDetailAdapter;
import com.selvalor.online.adapter.VipPrivilegeAdapter;
import com.selvalor.online.ui.mine.child.coin.TradActivity;
import com.selvalor.online.ui.mine.child.security.SecurityPasswordActivity;
import com.selvalor.online.ui.mine.wallet.activity.FinancialHomeEventActivity;
import com.selvalor.online.ui.mine.wallet.mvp.model.WalletModel;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.MaintenanceNoticeHelper;
import com.selvalor.online.widget.adapter.LiveShareAdapter;
import com.selvalor.online.widget.dialog.PhoneBindDialog;
import com.selvalor.online.widget.dialog.SendCodeMethodDialog;
import com.selvalor.online.widget.dialog.WithdrawAddressBookDialog;
import com.selvalor.online.widget.popup.BottomFrequencyListPopup;
import com.selvalor.online.widget.popup.BottomListPopup;
import com.selvalor.online.widget.popup.BottomSubscribeListPopup;
import com.selvalor.online.widget.popup.CertificateTypeListPopup;
import com.selvalor.online.widget.popup.ChangeDemoMoneyPopup;
import com.selvalor.online.widget.popup.ChooseCouponBottomPopup;
import com.selvalor.online.widget.popup.DefaultSharePopup;
import com.selvalor.online.widget.popup.LiveHistoryHorizontalPopup;
import com.selvalor.online.widget.popup.LiveHistoryPopup;
import com.fasterxml.jackson.annotation.AppRes;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObjectFactoryFunction implements Function0 {
    public final int type;

    public ObjectFactoryFunction(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            // Codes 0 to 2 only return Unit.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Codes 3 and 13 each give a new empty list.
                return new ArrayList();
            case 4: {
                int defaultValue = VipPrivilegeActivity.INITIAL_STATE;
                // Code 4 builds the adapter for the VIP privilege list.
                return new VipPrivilegeAdapter();
            }
            case 5: {
                int defaultValue = TradActivity.DEFAULT_VALUE;
                // Code 5 logs the binding_phone_withdraw analytics event with the common bundle,
                // then returns Unit.
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "binding_phone_withdraw");
                return Unit.INSTANCE;
            }
            case 6: {
                int defaultValue = TradActivity.DEFAULT_VALUE;
                // Code 6 returns a new empty Bundle.
                return new Bundle();
            }
            case 7: {
                int zeroValue = SecurityPasswordActivity.zeroValue;
                return Unit.INSTANCE;
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 9: {
                int defaultValue = FinancialHomeEventActivity.defaultFlag;
                return Unit.INSTANCE;
            }
            case 10:
                // Code 10 returns a new WalletModel each time.
                return new WalletModel();
            case 11:
                // Types 11 and 12 both return AppRes.getStringById applied to the same placeholder string
                // resource.
                return AppRes.getStringById(R.string.placeholder);
            case 12:
                return AppRes.getStringById(R.string.placeholder);
            case 13:
                return new ArrayList();
            case 14:
                return Unit.INSTANCE;
            case 15: {
                // Code 15 tears down the maintenance notice state. It dismisses the shared popup
                // if one exists and cancels the checking job if one exists. With neither present,
                // it does nothing.
                BasePopupView basePopupView = MaintenanceNoticeHelper.maintenancePopup;
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
                kotlinx.coroutines.Job checkJob = MaintenanceNoticeHelper.checkJob;
                if (checkJob != null) {
                    // Passing null to cancel cancels the coroutine Job without a specific cause.
                    checkJob.cancel(null);
                }
                return Unit.INSTANCE;
            }
            case 16:
                return Unit.INSTANCE;
            case 17:
                // Code 17 and codes 20 to 24 each return a new adapter of the type named in the
                // case.
                return new SubscribeDetailAdapter();
            case 18: {
                int defaultValue = PhoneBindDialog.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 19: {
                int defaultValue = SendCodeMethodDialog.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 20: {
                return new AddressBookAdapter();
            }
            case 21: {
                int none = BottomFrequencyListPopup.NONE;
                return new BottomFrequencyListAdapter();
            }
            case 22: {
                int none = BottomListPopup.NONE;
                return new BottomListAdapter();
            }
            case 23: {
                int none = BottomSubscribeListPopup.NONE;
                return new BottomSubscribeListAdapter();
            }
            case 24: {
                return new CertificateTypeListAdapter();
            }
            case 25: {
                int defaultValue = ChangeDemoMoneyPopup.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 26: {
                int defaultValue = ChooseCouponBottomPopup.DEFAULT_VALUE;
                // Code 26 returns a new coupon list adapter.
                return new ChooseCouponAdapter();
            }
            case 27: {
                int defaultValue = DefaultSharePopup.DEFAULT_VALUE;
                // Code 27 builds the share adapter with true as its constructor argument.
                return new LiveShareAdapter(true);
            }
            case 28: {
                // Code 28 returns the horizontal history adapter, while the default case returns
                // the vertical one.
                return new LiveHorizontalHistoryAdapter();
            }
            default: {
                // Code 29 and every other unlisted value end up here.
                return new LiveHistoryAdapter();
            }
        }
    }
}

/*
 * Runs one of six actions against the stored Context, chosen by $type: two onboarding guide
 * popups, the account security certification screen, KYC routing, the financial home event screen,
 * or an external download link. Types 0 and 1 are chained. The find-tab guide receives a new
 * handler of type 1, and that handler shows the mine-tab guide. Both guide popups carry a
 * GuidePopupCallback, and dismissing either one switches back to the home tab. Both popup configs
 * turn off dismissal by back press and by outside touch.
 */
package com.selvalor.online.utils.helper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import appcontext.AppContextHolder;
import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.ui.mine.wallet.activity.FinancialHomeEventActivity;
import com.selvalor.online.widget.popup.GuideFindPopup;
import com.selvalor.online.widget.popup.GuideMinePopup;
import com.meltelor.library_base.bean.CommonBean;
import com.meltelor.library_base.bean.KycAuthInfoBean;
import com.meltelor.library_base.helper.CommonConfigCache;
import com.meltelor.library_base.helper.KycCardHelper;
import com.meltelor.library_base.utils.CommonUtils;
import com.lib.turms.ktUtil.KtUtilsKt;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import popup.PopupConfig;
import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuideActionHandler implements Function0<Unit> {
    public final int $type;
    public final Context $context;

    public GuideActionHandler(Context context, int type) {
        this.$type = type;
        this.$context = context;
    }

    @Override
    public final Unit invoke() {
        switch (this.$type) {
            case 0:
                {
                    // Guide popup for the "find" tab; its confirm action opens the "mine" guide
                    Context context = this.$context;
                    PopupConfig config = new PopupConfig();
                    // The chained assignment sets autoDismiss to TRUE and keeps that same Boolean,
                    // which is reused for hasShadowBg below.
                    Boolean enabled = config.autoDismiss = Boolean.TRUE;
                    Boolean disabled = Boolean.FALSE;
                    config.atView = null;
                    config.popupAnimation = null;
                    config.hasBlurBg = disabled;
                    config.hasShadowBg = enabled;
                    config.popupPosition = null;
                    config.maxWidth = Integer.MIN_VALUE;
                    config.isDestroyOnDismiss = false;
                    config.isRequestFocus = true;
                    config.isClickThrough = false;
                    config.keepScreenOn = false;
                    config.isDarkTheme = false;
                    config.isDismissOnBackPressed = disabled;
                    config.isDismissOnTouchOutside = disabled;
                    config.popupAnimation = PopupAnimation.NoAnimation;
                    // Callback types 0 and 2 behave the same, because every branch of
                    // GuidePopupCallback switches to the home tab.
                    config.xPopupCallback = new GuidePopupCallback(context, 0);
                    // A new handler with the same Context is built because this one is fixed to
                    // type 0; passing this would reopen the find guide.
                    BasePopupView view = new GuideFindPopup(context, new GuideActionHandler(context, 1));
                    // popupInfo is assigned before show(), so the popup is displayed with this
                    // config rather than its defaults.
                    view.popupInfo = config;
                    view.show();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Context context = this.$context;
                    PopupConfig config = new PopupConfig();
                    Boolean enabled = config.autoDismiss = Boolean.TRUE;
                    Boolean disabled = Boolean.FALSE;
                    config.atView = null;
                    config.popupAnimation = null;
                    config.hasBlurBg = disabled;
                    config.hasShadowBg = enabled;
                    config.popupPosition = null;
                    config.maxWidth = Integer.MIN_VALUE;
                    config.isDestroyOnDismiss = false;
                    config.isRequestFocus = true;
                    config.isClickThrough = false;
                    config.keepScreenOn = false;
                    config.isDarkTheme = false;
                    config.isDismissOnBackPressed = disabled;
                    config.isDismissOnTouchOutside = disabled;
                    config.popupAnimation = PopupAnimation.NoAnimation;
                    config.xPopupCallback = new GuidePopupCallback(context, 2);
                    // The mine guide is given no follow-up action, so the chain of guides ends
                    // here.
                    BasePopupView view = new GuideMinePopup(context);
                    view.popupInfo = config;
                    view.show();
                    return Unit.INSTANCE;
                }
            case 2:
                InternalJumpHelper.openAccountSafeCertification(this.$context);
                return Unit.INSTANCE;
            case 3:
                {
                    // Without any KYC level or pending review, start at level 1; otherwise open the KYC center
                    Context context = this.$context;
                    KycAuthInfoBean kycAuthInfo = KycCardHelper.kycAuthInfo;
                    // The level-1 route is taken only when both the current level and the pending
                    // status are missing. A null kycAuthInfo counts as both missing and also goes
                    // to level 1.
                    if ((kycAuthInfo != null ? kycAuthInfo.getCurrentLevel() : null) == null) {
                        KycAuthInfoBean kycAuthInfo2 = KycCardHelper.kycAuthInfo;
                        if ((kycAuthInfo2 != null ? kycAuthInfo2.getPendingStatus() : null) == null) {
                            LinkedList routes = com.therouter.TheRouter.getParserList();
                            com.therouter.router.Navigator navigator = new com.therouter.router.Navigator("https://app.example/security/kycAuthLevel1");
                            navigator.getExtras().putBoolean("bundle_key_1", false);
                            navigator.navigation(context);
                            return Unit.INSTANCE;
                        }
                    }
                    LinkedList routes = com.therouter.TheRouter.getParserList();
                    com.therouter.TheRouter.build("https://app.example/security/kycAuthCenter").navigation(
                            context);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Context thisAny3 = this.$context;
                    Bundle bundleOf3 = new Bundle();
                    // The key is present but holds null, so the screen receives no coupon bean.
                    bundleOf3.putParcelable("newCouponsBean", null);
                    Unit unit3 = Unit.INSTANCE;
                    // Only a BaseActivity or an Application context starts the screen; any other
                    // Context, such as a Service, starts nothing.
                    if (thisAny3 instanceof BaseActivity) {
                        ((BaseActivity) thisAny3).startActivity(FinancialHomeEventActivity.class, bundleOf3);
                    } else if (thisAny3 instanceof Application) {
                        Context application = (Application) thisAny3;
                        Intent intent = new Intent(thisAny3, FinancialHomeEventActivity.class);
                        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                        // non-activity context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundleOf3);
                        application.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = this.$context;
                    // The download address comes from the cached common config. A null common,
                    // common data, control or Android download value falls back to the store page
                    // for this app's package name.
                    CommonBean common = CommonConfigCache.getCommon();
                    CommonBean.CommonDataBean commonData;
                    CommonBean.CommonDataBean.ControlBean control;
                    String downloadUrl;
                    if (common == null || (commonData = common.getCommonData()) == null
                            || (control = commonData.getControl()) == null
                            || (downloadUrl = control.getAndroidDownload()) == null) {
                        downloadUrl = android.support.v4.media.TextHelper.concat("https://play.google.com/store/apps/details?id=",
                                AppContextHolder.getApplication().getPackageName());
                    }
                    // jumpToExternalWeb signals failure by returning false, and only that case
                    // shows the download-failed toast.
                    if (!KtUtilsKt.jumpToExternalWeb(downloadUrl, context)) {
                        CommonUtils.showToastIfNotNull(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.android_download_failed));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Runnable whose $case picks one action on the held target. Cases 0 and 1 switch CommunityActivity
 * to that tab, case 2 picks a tab from the cached common config, and any other value hides a
 * Lottie animation view. Because target is an Object, the caller must pass the type that the
 * chosen case casts to.
 */
package com.selvalor.online.ui.find.child.community;

import com.airbnb.lottie.LottieAnimationView;
import com.meltelor.library_base.bean.CommonBean;
import com.meltelor.library_base.helper.CommonConfigCache;

import app.util.view.ViewExtensions;

public final class CommunityActivityTask implements Runnable {
    public final int $case;
    public final Object target;

    public CommunityActivityTask(Object obj, int i) {
        this.$case = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$case) {
            case 0:
                ((CommunityActivity) this.target).setCurrentTab(0);
                return;
            case 1:
                ((CommunityActivity) this.target).setCurrentTab(1);
                return;
            case 2: {
                CommunityActivity activity = (CommunityActivity) this.target;
                // Example: a control with bdc status 0 leaves tab at 0, while status 1, or a
                // missing bean, data or control, gives tab 2.
                int tab = 0;
                CommonBean bean = CommonConfigCache.getCommon();
                CommonBean.CommonDataBean commonData;
                CommonBean.CommonDataBean.ControlBean control;
                // Fall back to tab 2 unless the config explicitly reports a bdc status other than 1
                if (bean == null || (commonData = bean.getCommonData()) == null
                        || (control = commonData.getControl()) == null || control.getBdcStatus() == 1) {
                    tab = 2;
                }
                activity.setCurrentTab(tab);
                return;
            }
            default:
                ViewExtensions.hide((LottieAnimationView) this.target);
                return;
        }
    }
}

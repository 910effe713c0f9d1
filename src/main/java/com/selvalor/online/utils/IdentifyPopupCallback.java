/*
 * Popup callback that, on confirm, may open the account safety certification page, depending on
 * the identity info and level it was built with; cancel does nothing. A missing identity bean, a
 * null level, -1 or 2 all open that page. Any other level makes confirm do nothing.
 */
package com.selvalor.online.utils;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.widget.popup.UniversalPopup;
import com.meltelor.library_base.bean.IdentifyInfoBean;

    public final class IdentifyPopupCallback implements UniversalPopup.CallBack {
        public final /* synthetic */ BaseActivity activity;
        public final /* synthetic */ IdentifyInfoBean identifyInfo;
        public final /* synthetic */ Integer level;

        public /* synthetic */ IdentifyPopupCallback(IdentifyInfoBean identifyInfoBean, Integer num, BaseActivity baseActivity) {
            this.identifyInfo = identifyInfoBean;
            this.level = num;
            this.activity = baseActivity;
        }

        @Override
        public final void onConfirm() {
            IdentifyInfoBean identifyInfoBean = this.identifyInfo;
            if (identifyInfoBean == null) {
                InternalJumpHelper.openAccountSafeCertification(this.activity);
                return;
            }
            Integer num = this.level;
            // Example: level 1 matches neither branch, so confirming does nothing; null or -1
            // opens certification here, and 2 does in the branch below.
            if (num == null || (num != null && num.intValue() == -1)) {
                InternalJumpHelper.openAccountSafeCertification(this.activity);
            } else if (num != null && num.intValue() == 2) {
                InternalJumpHelper.openAccountSafeCertification(this.activity);
            }
        }

        @Override
        public final void cancel() {
        }
    }

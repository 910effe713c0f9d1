/*
 * Builds a certification request on UpdateCertificationActivity from the values the screen has
 * collected, then asks the presenter for the ID card background image. The request is stored in
 * the activity's certificationRequest field. The submit popup callback in this package reads that
 * field to attach submitTemp and send it. Any type other than 0 does nothing and returns null.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.bean.ConfigBean;
import com.selvalor.online.bean.request.CertificationRequestBean;
import com.selvalor.online.bean.request.IdCardBgImgRequestBean;
import com.selvalor.online.mvp.presenter.CertificationPresenter;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.internal.observers.ValueFormatUtils;

/**
 * Type 0 assembles a fresh certification request and asks for the ID card background image.
 */
public final class UpdateCertificationSubmitFunction implements Function0 {
    public final int type;
    public final UpdateCertificationActivity activity;

    public UpdateCertificationSubmitFunction(UpdateCertificationActivity updateCertificationActivity, int i) {
        this.type = i;
        this.activity = updateCertificationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ConfigBean configBean = this.activity.bankIdConfig;
                UpdateCertificationActivity updateCertificationActivity = this.activity;
                HashMap map = updateCertificationActivity.submitTemp;
                // With a bank id configuration, the numeric groupId is written into submitTemp as
                // the string bankId; for example, groupId 7 is stored as "7". Without one, the
                // value held under bankName becomes the certificate number instead.
                if (configBean != null) {
                    map.put("bankId", String.valueOf(updateCertificationActivity.groupId));
                } else {
                    updateCertificationActivity.certificateNo = (String) map.get("bankName");
                }
                // Each run replaces any earlier request with a new bean, so fields from a previous
                // attempt are not carried over.
                updateCertificationActivity.certificationRequest = new CertificationRequestBean();
                CertificationRequestBean certificationRequestBean = updateCertificationActivity.certificationRequest;
                if (certificationRequestBean != null) {
                    certificationRequestBean.setAreaCode(updateCertificationActivity.areaCode);
                }
                CertificationRequestBean certificationRequestBean2 = updateCertificationActivity.certificationRequest;
                if (certificationRequestBean2 != null) {
                    certificationRequestBean2.setPicId(updateCertificationActivity.passportPicId);
                }
                CertificationRequestBean certificationRequestBean3 = updateCertificationActivity.certificationRequest;
                if (certificationRequestBean3 != null) {
                    // certificateType is converted with ValueFormatUtils.toInt before it is set as
                    // the request type.
                    certificationRequestBean3.setType(ValueFormatUtils.toInt(updateCertificationActivity.certificateType));
                }
                IdCardBgImgRequestBean idCardBgImgRequestBean = new IdCardBgImgRequestBean();
                idCardBgImgRequestBean.setAreaCode(updateCertificationActivity.areaCode);
                HashMap hashMap = updateCertificationActivity.certificateDynamic;
                // The idCard value comes from certificateDynamic, not from submitTemp. If that map
                // is null, the image request carries a null idCard.
                idCardBgImgRequestBean.setIdCard(hashMap != null ? (String) hashMap.get("idCard") : null);
                CertificationPresenter certificationPresenter = updateCertificationActivity.mPresenter;
                if (certificationPresenter != null) {
                    // Without a presenter, the certification request is still built and stored,
                    // but no image request is sent.
                    certificationPresenter.loadIdCardBgImg(idCardBgImgRequestBean);
                }
                return Unit.INSTANCE;
            default:
                // The other branch supplied the screen's binding, which UpdateCertificationActivity now binds inline.
                return null;
        }
    }
}

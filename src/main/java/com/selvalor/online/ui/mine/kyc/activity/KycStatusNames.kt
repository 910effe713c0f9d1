package com.selvalor.online.ui.mine.kyc.activity

import com.selvalor.online.bean.EnhancedKycStatusBean

// The KYC step entries of EnhancedKycStatusBean under the property names this page reads.

val EnhancedKycStatusBean.completedKyc: Boolean get() = getCompletedKyc()
val EnhancedKycStatusBean.questionnaireKyc get() = getQuestionnaireKyc()
val EnhancedKycStatusBean.certificationKyc get() = getCertificationKyc()
val EnhancedKycStatusBean.addressKyc get() = getAddressKyc()

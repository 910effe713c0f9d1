package com.meltelor.library_base.file

import com.selvalor.online.bean.request.BannerOnClickRequestBean
import com.selvalor.online.mvp.presenter.MainPresenter

/** Reports a banner tap to the back end ([MainPresenter.requestBannerOnClick]). */
internal fun MainPresenter.bannerOnClick(token: String, bean: BannerOnClickRequestBean) = requestBannerOnClick(token, bean)

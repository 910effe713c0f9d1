/*
 * Handles the reward-settings response for the community details presenter. An ok response hands
 * its data to onRewardSettingLoaded. Any other response is converted into an ErrorBean, and its
 * errors text is shown through showDialog with false. Stream errors go to onHttpError, and each
 * view call is skipped while the presenter holds no view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BeanHelper.Companion.convertViaJson
import com.selvalor.online.bean.RewardSettingBean
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.GsonUtils
import io.reactivex.disposables.Disposable

/**
 * 获取打赏配置
 */
class CommunityDetailsRewardObserver(private val communityDetailsPresenter: CommunityDetailsPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {}

    override fun onNext(resultBean: Any) {
        // An item of any other type throws ClassCastException before either branch runs.
        val resultBean = resultBean as BaseResponseBean<*>
        if (resultBean.isOk) {
            if (communityDetailsPresenter.mView != null) {
                // Null data throws on the cast.
                communityDetailsPresenter.mView!!.onRewardSettingLoaded(resultBean.data as RewardSettingBean)
            }
        } else {
            // The conversion result is force-cast, so a null result throws and no dialog appears.
            val error = GsonUtils.gson.convertViaJson(
                resultBean.data,
                ErrorBean::class.java,
                "null cannot be cast to non-null type com.meltelor.library_base.network.response.ErrorBean"
            ) as ErrorBean
            if (communityDetailsPresenter.mView != null) {
                communityDetailsPresenter.mView!!.showDialog(error.errors, false)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (communityDetailsPresenter.mView != null) {
            communityDetailsPresenter.mView!!.onHttpError(e)
        }
    }

    override fun onComplete() {}
}

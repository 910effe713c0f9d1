/*
 * Runs the splash-screen startup requests. loadCommonData fetches common data in a coroutine on
 * the IO dispatcher and reports on the main thread, while the other loaders use Rx streams through
 * CommonHelper.createPresenter and their own observers. retryCount is raised after each
 * common-data answer that has a body, and checkNetwork turns it into SymbolCache.isTradeEnabled.
 * onDetached cancels any running common-data job.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.GoogleLogAddRequestBean
import com.selvalor.online.bean.request.IdfaInitRequestBean
import com.selvalor.online.bean.request.NewCommonRequestBean
import com.selvalor.online.mvp.contract.SplashContract
import com.selvalor.online.utils.helper.CommonHelper
import com.meltelor.library_base.helper.SymbolCache
import app.util.view.isTrue
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse

class SplashPresenter : SplashContract.Presenter() {

    /**
     * Holds the latest common-data coroutine so that a new call or a detach can cancel it.
     */
    private var commonDataJob: Job? = null
    /**
     * Counts common-data answers that had a body, whether ok or not; calls that yield no body
     * leave it unchanged.
     */
    private var retryCount: Int = 0

    override fun onDetached() {
        super.onDetached()
        commonDataJob?.cancel()
    }

    fun loadCommonData() {
        if (mModel != null) {
            // Cancels an earlier job first, so a repeated call replaces a running request instead
            // of adding a second one.
            commonDataJob?.cancel()
            commonDataJob = GlobalScope.launch(Dispatchers.IO) {
                val call = mModel!!.getCommonDataCall()
                // Any exception from the call becomes a null response, which is handled below the
                // same way as a missing body.
                val response = try {
                    call.awaitResponse().body()
                } catch (e: Exception) {
                    null // 捕获网络异常
                }

                withContext(Dispatchers.Main) {
                    // There are three outcomes. An ok body shows the data and raises the count. A
                    // body that is not ok reports error 666 and raises the count. No body reports
                    // error 666 and leaves the count as it was.
                    if (response?.isOk().isTrue()) {
                        mView?.showCommonData(response?.data)
                        incrementRetryAndCheckNetwork()
                    } else {
                        if (response != null) {
                            mView?.onError(666, "CommonData")
                            incrementRetryAndCheckNetwork()
                        } else {
                            mView?.onError(666, "CommonData")
                        }

                    }
                }
            }
        }
    }

    /**
     * Example: starting from 0, a first answer makes retryCount 1 and trading stays enabled; a
     * second makes it 2, and checkNetwork sets isTradeEnabled to false.
     */
    internal fun incrementRetryAndCheckNetwork() {
        retryCount++
        checkNetwork() // 重试后立即检查
    }


    //获取邮箱后缀
    fun loadEmailSuffix() {
        mModel!!.getEmailSuffix()
            .compose(CommonHelper.createPresenter(mView, false))
            .subscribe(SplashEmailSuffixCallback(this, mView))
    }

    //添加谷歌日志
    fun addGoogleLog(bean: GoogleLogAddRequestBean) {
        mModel?.let {
            it.getGoogleLogAdd(bean)
                .compose(CommonHelper.createPresenter<Any>(mView, false))
                .subscribe(SplashObserver(this))
        }
    }

    fun initIdfa(bean: IdfaInitRequestBean) {
        mModel?.let {
            it.getIdfaInit(bean)
                .compose(CommonHelper.createPresenter<Any>(mView, false))
                .subscribe(SplashObserver2(this))
        }
    }

    fun loadNewCommon(bean: NewCommonRequestBean) {
        mModel?.let {
            it.getNewCommon(bean)
                .compose(CommonHelper.createPresenter<Any>(mView, false))
                .subscribe(SplashCheckObserver(this))
        }
    }

    fun loadStandby() {
        mModel?.let {
            it.getStandby()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(StandbySplashObserver(this))
        }
    }

    fun loadStandbySecond() {
        mModel?.let {
            it.getStandbySecond()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(SplashStandbyObserver(this))
        }
    }

    fun loadBootData() {
        mModel?.let {
            it.getVarietiesList()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(VarietiesObserver(this))
        }
    }

    fun loadConfig() {
        if (mModel != null) {
            // Reads commonData as an Rx stream for SplashObserver4 and the view; this path never
            // touches retryCount or commonDataJob.
            mModel!!.commonData
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(SplashObserver4(this, mView))
        }
    }
    fun checkNetwork() {
        ValueFormatUtils.logE("onNetworkCheck: $retryCount")
        // 检查是否重试次数达到 2 次
        SymbolCache.isTradeEnabled = retryCount < 2
    }
}

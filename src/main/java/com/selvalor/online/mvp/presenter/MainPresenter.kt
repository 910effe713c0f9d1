/*
 * Sends the main screen's backend requests. Most methods take an observable from mModel, pass it
 * through CommonHelper.createPresenter with the view and a flag, and subscribe an observer that
 * gets this presenter. Nothing is sent while mModel is null. The wallet-list and common-data loads
 * run in GlobalScope coroutines, and their Job handles are kept in fields. Each new load of either
 * kind cancels the previous one, and onDetached cancels both.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.BannerOnClickRequestBean
import com.selvalor.online.bean.request.BannerRequestBean
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean
import com.selvalor.online.bean.request.GoogleLogAddRequestBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.mvp.contract.MainContract
import com.selvalor.online.utils.helper.CommonHelper
import app.util.view.isTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse

class MainPresenter : MainContract.Presenter() {

    /**
     * Handle of the latest wallet-list coroutine, checked by refreshMt5WalletList and cancelled by
     * each new load and on detach.
     */
    var walletJob: Job? = null
    /**
     * Set to 0 on every non-retry wallet load and left unchanged on a retry; nothing in this class
     * increments it.
     */
    var retryCount = 0
    /**
     * Milliseconds a retried wallet load waits before it sends its request.
     */
    val retryDelay = 500L
    val maxRetries = 3
    var commonDataJob: Job? = null


    // 1. banner点击接口
    fun requestBannerOnClick(token: String, bean: BannerOnClickRequestBean) {
        mModel?.getBannerOnClick(bean)
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MainObserver2(this))
    }

    // 2. 取消注销申请接口
    fun requestCancelLogoutApply() {
        mModel?.getCancelLogoutApply()
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(MainLogoutObserver(this))
    }

    // 3. 自选品种添加/删除接口
    fun requestCustomizeSymbols(token: String, bean: CustomizeSymbolsRequestBean) {
        mModel?.getCustomizeSymbols2(bean)
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MainObserver(this))
    }

    // 4. 检查是否可以注销账户
    fun checkDelAccountEnabled() {
        mModel?.getDelAccountEnabled()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MainDelAccountObserver(this))
    }

    // 5. 添加Google日志
    fun addGoogleLog(bean: GoogleLogAddRequestBean) {
        mModel?.getGoogleLogAdd(bean)
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MainStatusObserver(this))
    }

    // 6. 新用户激活
    fun activateNewUser(bean: BannerRequestBean) {
        mModel?.getNewUserActive(bean)
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MainBannerObserver(this))
    }

    // 7. 拉取主页数据（Banner列表）
    fun loadMainData() {
        mModel?.getBannerList()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MainResponseObserver(this))
    }

    // 8. 拉取任务列表
    fun loadTaskList() {
        mModel?.getTaskList()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MainTaskCallback(this, mView))
    }

    // 9. 拉取用户信息
    fun loadUser() {
        mModel?.getUser()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MainUserInfoCallback(this, mView))
    }

    /** After a KYC submit the user's state has changed, so the user is fetched again. */
    fun refreshAccount() {
        loadUser()
    }

    // 10. 拉取默认数据
    fun loadDefaultData() {
        mModel?.getVarietiesList()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MainVarietiesObserver(this))
    }

    // 11. 拉取VIP房间列表
    fun loadVipRoomList(body: PageRequestBean?) {
        mModel?.getVipRoomList(body)
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MainRoomListObserver(this, mView))
    }

    // 12. 拉取 MT5 钱包列表（带重试机制）
    fun loadMt5WalletListData(isRetry: Boolean) {
        // A cancelled job that is still inside its retry delay never sends its request, so only
        // the newest call does.
        walletJob?.cancel()
        // Example: a call with isRetry false sets retryCount to 0, and a later retry call keeps
        // whatever value it holds then.
        retryCount = if (isRetry) retryCount else 0
        // No dispatcher is given, so the delay and the subscribe run on Dispatchers.Default.
        walletJob = GlobalScope.launch {
            if (isRetry) {
                kotlinx.coroutines.delay(retryDelay)
            }
            mModel?.loadMt5WalletList()
                ?.compose(CommonHelper.createPresenter(mView, false))
                ?.subscribe(Mt5WalletListConsumer(this@MainPresenter, mView))
        }
    }

    fun refreshMt5WalletList() {
        // Skips the load while the last wallet job is active, for instance during a retry's 500 ms
        // delay, so a refresh doesn't cancel that job.
        if ((walletJob?.isActive).isTrue()) return
        loadMt5WalletListData(false)
    }

    override fun onDetached() {
        super.onDetached()
        // Cancelling stops a pending retry delay or awaitResponse, so neither coroutine reaches
        // the view after detaching.
        walletJob?.cancel()
        commonDataJob?.cancel()
    }

    fun getCommonData() {
        // This returns before the cancel below, so a common-data job that is already running keeps
        // going.
        if (mModel == null) return
        commonDataJob?.cancel()
        commonDataJob = GlobalScope.launch(Dispatchers.IO) {
            val call = mModel.getCommonDataCall()
            val response = try {
                // The coroutine suspends until Retrofit finishes the call; any exception is caught
                // and the result becomes null.
                call.awaitResponse().body()
            } catch (_: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                // The view is used only on the main thread and only when the body reports isOk;
                // otherwise nothing is shown.
                if (response?.isOk().isTrue()) {
                    mView?.showCommonData(response?.data)
                }
            }
        }
    }
}

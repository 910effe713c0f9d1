/*
 * Decides whether a live room should show a lead-generation popup, and shows it. showEntrancePopup
 * runs only for users with a token. It skips live ids already cached in CacheData, waits
 * TimeUtil.toMillis(1) and then calls showGenerationPopup. That method asks the server through
 * loadShowPopup and, if the answer is yes, shows ChatroomStrategyEntrancePopup.
 * showEntranceSecondPopup opens ChatroomStrategyPopup, which can start CountryActivity; the chosen
 * country is passed back into that popup through updateCountry.
 */
package com.selvalor.online.ui.live.helper

import com.selvalor.libframework.extraFunction.value.TimeUtil
import com.selvalor.libframework.extraFunction.value.runOnDestroy
import app.util.view.isTrue
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.ui.live.bean.ChatroomStrategyEntranceBean
import com.selvalor.online.ui.live.player.activity.LivePlayerActivity
import com.selvalor.online.ui.mine.child.CountryActivity
import com.selvalor.online.app.CacheData
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.UserHelper
import com.meltelor.library_base.country.Country
import com.selvalor.online.widget.popup.live.ChatroomStrategyEntrancePopup
import com.selvalor.online.widget.popup.live.ChatroomStrategyPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import ssl.ApiClient as RetrofitManager
import popup.PopupFactory.PopupBuilder
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST
import kotlin.coroutines.CoroutineContext

class ChatroomStrategyEntranceHelper(
    var activity: BaseActivity?,
) : CoroutineScope {
    /**
     * The most recent second-level popup. updateCountry writes to it, and showEntranceSecondPopup
     * replaces it only when it is not showing.
     */
    internal var strategyPopup: ChatroomStrategyPopup? = null

    // 填写国家的requestCode
    @JvmField internal val countryRequestCode = 100

    // 引导弹窗任务
    @JvmField var generationJob: Job? = null

    // 入口弹窗延时任务
    @JvmField internal var entranceJob: Job? = null

    init {
        // Both jobs are launched in GlobalScope, not in this scope, so this destroy hook is what
        // cancels them along with scopeJob.
        runOnDestroy(activity?.lifecycle) {
            generationJob?.cancel()
            entranceJob?.cancel()
            scopeJob.cancel()
        }
    }

    @JvmField internal val scopeJob = Job()
    /**
     * Work launched in this scope runs on the main thread and is cancelled together with scopeJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    /**
     * 查询直播间是否显示引导弹窗
     */
    private interface ChatroomStrategyEntranceApiService {

        @POST("/msa/api-activity/live-quiz/acr/lead-generation-popup")
        fun loadGenerationPopup(@Body requestBody: HashMap<String, Any?>?): Call<BaseResponseBean<ChatroomStrategyEntranceBean>>?

        companion object {
            fun getService(): ChatroomStrategyEntranceApiService {
                return RetrofitManager.getInstance().createApiService(
                    ChatroomStrategyEntranceApiService::class.java
                )
            }
        }
    }

    // 是否展示引导弹窗
    private suspend fun loadShowPopup(
        liveId: Int?,
        studioId: Int?,
    ): Boolean {
        val call = ChatroomStrategyEntranceApiService.getService()
            .loadGenerationPopup(hashMapOf<String, Any?>("liveId" to liveId, "studioId" to studioId))
        // Any exception from the request, such as a network failure, counts as "do not show".
        val bean = try {
            call?.await()
        } catch (e: Exception) {
            return false
        }
        // The popup is wanted only when the response is ok and data.showPopup is true; a null bean
        // or null data gives false.
        if (bean?.isOk().isTrue()) {
            return bean?.data?.showPopup.isTrue()
        }
        return false
    }

    private fun showGenerationPopup(liveId: Int?, studioId: Int?, isVertical: Boolean) {
        // While the player activity asks for a delay, control goes back through showEntrancePopup.
        // It waits again and rechecks the cache, looping until shouldDelayPopup is false. This
        // path always passes true as isVertical.
        if ((activity as? LivePlayerActivity)?.shouldDelayPopup().isTrue()) {
            showEntrancePopup(liveId, studioId, true)
            return
        }
        // Cancelling the previous job keeps at most one lookup and popup pending.
        generationJob?.cancel()
        generationJob = GlobalScope.launch(Dispatchers.Main) {
            val showPopup = loadShowPopup(liveId, studioId)
            if (showPopup) {
                // The activity may have been cleared while the request ran; in that case nothing
                // is shown.
                PopupBuilder(activity ?: return@launch)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        ChatroomStrategyEntrancePopup(activity ?: return@launch, liveId, studioId, isVertical,
                            StrategyPopupAction(this@ChatroomStrategyEntranceHelper, liveId, studioId)
                        )
                    ).show()
            }
        }
    }

    // 更新选择的国家
    fun updateCountry(country: Country) {
        strategyPopup?.setCountryData(country)
    }

    fun showEntrancePopup(liveId: Int?, studioId: Int?, isVertical: Boolean) {
        // Without a token nothing is scheduled and nothing retries later.
        if (UserHelper.hasToken()) {
            entranceJob?.cancel()
            entranceJob = GlobalScope.launch(Dispatchers.Main) {
                // The cache check runs before the delay, not after it.
                if (CacheData.chatroomStrategyPopupList.liveIds.contains(liveId)) {
                    return@launch
                }
                delay(TimeUtil.toMillis(1))
                showGenerationPopup(liveId, studioId, isVertical)
            }
        }
    }

    // 显示引导二级页面
    fun showEntranceSecondPopup(
        activity: BaseActivity?,
        liveId: Int?,
        studioId: Int?,
        isVertical: Boolean,
    ) {
        activity ?: return

        // An already visible second popup is kept, so repeated calls do not stack popups.
        if (strategyPopup?.isShow().isTrue()) {
            return
        }
        strategyPopup = ChatroomStrategyPopup(
            activity,
            liveId,
            studioId,
            StrategyPopupAction(activity, liveId, studioId)) {
            // 显示国家区号选择页面
            activity.startActivityForResult(CountryActivity::class.java, countryRequestCode)
        }

        PopupBuilder(activity)
            .dismissOnTouchOutside(false)
            .asCustom(strategyPopup)
            .show()
    }
}

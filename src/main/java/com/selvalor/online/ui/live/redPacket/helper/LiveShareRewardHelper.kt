/*
 * Drives the live share flow: showLiveSharePopup opens a vertical or horizontal share popup and
 * logs a share click, and getLiveShareReward asks the server for a share reward. A reward with
 * showPop true opens a success popup that is given the callback, while a response that is not ok
 * opens a fail popup. Requests run in a main-thread scope that is cancelled with the activity's
 * lifecycle.
 */
package com.selvalor.online.ui.live.redPacket.helper

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.ui.live.redPacket.bean.LiveShareRewardBean
import com.selvalor.online.ui.live.redPacket.popup.RedPacketShareFailPopup
import com.selvalor.online.ui.live.redPacket.popup.RedPacketShareSuccessPopup
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.widget.popup.LiveShareHorizontalPopup
import com.selvalor.online.widget.popup.LiveSharePopup
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.XPopup
import app.util.view.isTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.selvalor.libframework.extraFunction.value.observeDestroy
import retrofit2.await
import ssl.ApiClient
import kotlin.coroutines.CoroutineContext

class LiveShareRewardHelper(private val activity: BaseActivity?) : CoroutineScope {
    private val scopeContext = SupervisorJob()
    /**
     * This job is cancelled together with the scope when the activity is destroyed.
     */
    @JvmField internal var job: Job? = null

    init {
        observeDestroy(activity?.lifecycle) {
            scopeContext.cancel()
            job?.cancel()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeContext

    suspend fun liveShareReward(map: HashMap<String, Any>, isVertical: Boolean): LiveShareRewardBean? {
        val call = (BeanHelper.resolveInstance(ApiClient.instance, LiveShareRewardApiService::class.java, "clazz", LiveShareRewardApiService::class.java) as LiveShareRewardApiService).getLiveShareReward(map)
        val data = try {
            call?.await()
        }catch (e:Exception){
            return null
        }
        return if(data?.isOk().isTrue()){
            data?.data
        }else{
            // The fail popup shows data.errors when present, otherwise the network_failed string,
            // and it receives !isVertical as its third argument.
            activity?.let {
                XPopup.Builder(it)
                    .asCustom(RedPacketShareFailPopup(it, data?.data?.errors ?: AppRes.getStringById(R.string.network_failed), !isVertical))
                    .show()
            }
            null
        }
    }

    /**
     * 分享奖励：showPop 时弹出奖励弹窗，点击其链接交给 callback
     */
    fun getLiveShareReward(liveId: Int?, studioId: Int?, isVertical: Boolean, callback: (String) -> Unit): Job = launch(Dispatchers.Main) {
        val reward = liveShareReward(HashMap<String, Any>().apply {
            put("live_id", liveId ?: 0)
            put("studio_id", studioId ?: 0)
        }, isVertical) ?: return@launch
        val host = activity ?: return@launch
        // The success popup is shown only when showPop is true; otherwise nothing happens and
        // callback is not called.
        if (reward.showPop.isTrue()) {
            XPopup.Builder(host)
                .asCustom(RedPacketShareSuccessPopup(host, reward, !isVertical, callback))
                .show()
        }
    }

    fun showLiveSharePopup(isVertical :Boolean = false, image: String?, anchor: String?, type: Int, liveName: String?, sharePlatform: String?, shareUrl : String?, liveId: Int?, animationTime: Int?, callback:(Any?)->Unit) {
        activity ?: return
        // The action is built once and passed to whichever share popup is chosen, carrying the
        // live id, animation time, orientation and callback.
        val onShare = LiveShareRewardAction(activity, liveId, animationTime, isVertical, callback)
        val view = if(isVertical){
            LiveSharePopup(activity, image, anchor, type, liveName, sharePlatform, shareUrl, onShare)
        }else {
            LiveShareHorizontalPopup(activity, image, anchor, type, liveName, sharePlatform, shareUrl, onShare)
        }
        XPopup.Builder(activity).asCustom(view).show()

        // The click is logged each time the popup opens, and liveId goes into the bundle only when
        // it is non-null.
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle().apply {
            liveId?.let { putInt("liveId", it) }
        }, "live_share_click")

    }

}

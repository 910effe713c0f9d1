/*
 * Shows a wait popup for a live red packet and, when that popup fires its action, posts a
 * grab-gift request for the live room and type. A successful bean is handed to DispatchLambda with
 * the activity and callback, and a response that is not ok shows a toast instead. Requests run in
 * a main-thread scope that is cancelled with the activity's lifecycle.
 */
package com.selvalor.online.ui.live.redPacket.helper

import app.ui.actions.DispatchLambda
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.ui.live.redPacket.bean.LiveGrabGiftBean
import com.selvalor.online.ui.live.redPacket.popup.RedPacketWaitPopup
import com.meltelor.library_base.utils.CommonUtils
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
import text.nonEmptyOrNull
import kotlin.coroutines.CoroutineContext

class LiveRedPacketHelper(private val activity: BaseActivity?) : CoroutineScope {
    private val scopeContext = SupervisorJob()
    private var job: Job? = null

    init {
        observeDestroy(activity?.lifecycle) {
            scopeContext.cancel()
            job?.cancel()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeContext

    private suspend fun liveGrabGift(map: HashMap<String, Any>): LiveGrabGiftBean? {
        val call = (BeanHelper.resolveInstance(ApiClient.instance, LiveGrabGiftApiService::class.java, "clazz", LiveGrabGiftApiService::class.java) as LiveGrabGiftApiService).getLiveGrabGift(map)
        // Any exception from the call yields null with no toast; a toast appears only when a
        // response comes back that is not ok.
        val data = try {
            call?.await()
        }catch (e: Exception){
            return null
        }
        return if(data?.isOk().isTrue()){
            data?.data
        }else{
            // The server's error text is used when it is non-empty; otherwise the network_problem
            // string is shown.
            CommonUtils.showToastIfNotNull(data?.error().nonEmptyOrNull() ?: AppRes.getStringById(R.string.network_problem))
            null
        }
    }

    fun showRedPacketWaitPopup(type :String, liveId: Int?, animationTime: Int?, callback:(Any?)->Unit) {
        // Without an activity, no popup is built and callback is never called.
        activity ?: return
        // Back press and outside touch are both disabled, so neither one closes the wait popup.
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(RedPacketWaitPopup(activity, liveId){
                // Each firing replaces job without cancelling the previous one. A null liveId is
                // sent as 0.
                job = launch {
                    val bean = liveGrabGift(HashMap<String, Any>().apply {
                        put("live_id", liveId ?: 0)
                        put("type", type)
                    })
                    // the result popup hands its button's link on to callback
                    bean?.let { DispatchLambda(12, activity, callback).invoke(it) }
                }
            })
            .show()

    }

}

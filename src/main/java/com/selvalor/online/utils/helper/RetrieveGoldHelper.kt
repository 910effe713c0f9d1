/*
 * Lets the user claim demo funds. show loads the demo config, then opens ChangeDemoMoneyPopup
 * bounded by the config's min and max amounts, and retrieveGoldData claims an amount. Each request
 * goes to the Mt5 endpoints for MT5 or ARENA demo servers and to the plain endpoints for MT4.
 * Coroutines run on the main dispatcher under a supervisor job that is cancelled when the activity
 * is destroyed.
 */
package com.selvalor.online.utils.helper

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.DemoConfigBean
import com.selvalor.online.bean.request.RetrieveGoldRequestBean
import com.meltelor.library_base.network.response.ErrorBean
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.getServerType
import app.util.view.isTrue
import ssl.ApiClient
import com.lib.turms.ktUtil.doOnDestroy
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.widget.popup.ChangeDemoMoneyPopup
import com.lxj.xpopup.XPopup
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.await

class RetrieveGoldHelper(private val activity: BaseActivity?) : CoroutineScope {

    private val supervisorJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    @JvmField
    var job: Job? = null

    init {
        activity?.lifecycle.doOnDestroy {
            cancel()
        }
    }

    fun show() {
        // With a null activity nothing happens, since the popup needs it as context.
        activity?.apply {
            job?.cancel()
            job = this@RetrieveGoldHelper.launch {
                // Without a demo config there is no amount range to offer, so the flow stops here
                // without any message. The entered amount is claimed by DemoMoneyChangeCallback.
                val config = getDemoConfig() ?: return@launch
                XPopup.Builder(this@apply)
                    .asCustom(ChangeDemoMoneyPopup(this@apply, config.config?.minAmount, config.config?.maxAmount, false, DemoMoneyChangeCallback(this@RetrieveGoldHelper)))
                    .show()
            }
        }
    }

    /**
     * Claims the entered demo amount; the returned job lets a newer amount cancel this one.
     */
    fun retrieveGoldData(amount: String): Job = launch {
        getRetrieveGold(amount)
    }

    /**
     * 获取 Demo 配置
     */
    private suspend fun getDemoConfig(): DemoConfigBean? {
        // The demo socket's server type picks the endpoint: MT5 and ARENA share the Mt5 variant.
        val call = when (SocketType.DEMO.getServerType()) {
            ServerType.MT5, ServerType.ARENA -> {
                ApiClient.instance.create(RetrieveGoldApiService::class.java).getDemoConfigToMt5()
            }
            ServerType.MT4 ->{
                ApiClient.instance.create(RetrieveGoldApiService::class.java).getDemoConfig()
            }
        }
        // A null call gives null, the same outcome as a failed request or a response that is not
        // ok.
        if (call == null) return null
        val bean = try {
            call.await()
        } catch (e: Exception) {
            null
        }
        return if (bean?.isOk.isTrue()) {
            bean?.data
        } else {
            null
        }
    }

    /**
     * 领取货币
     */
    private suspend fun getRetrieveGold(currencyId: String): ErrorBean? {
        val call = when (SocketType.DEMO.getServerType()) {
            ServerType.MT5, ServerType.ARENA -> {
                ApiClient.instance.create(RetrieveGoldApiService::class.java).getRetrieveGoldToMt5(RetrieveGoldRequestBean(currencyId))
            }
            ServerType.MT4 ->{
                ApiClient.instance.create(RetrieveGoldApiService::class.java).getRetrieveGold(RetrieveGoldRequestBean(currencyId))
            }
        }
        // A null call skips awaiting and falls to the failure branch below.
        val bean = call?.let {
            try {
                it.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
        return if (bean?.isOk.isTrue()) {
            // On success the user sees a success dialog and the response data is returned.
            activity?.showDialog(ResourceUtils.getString(R.string.gold_change_success), false)
            bean?.data
        } else {
            // The server's error text is preferred; the generic network-failure string is shown
            // when the request failed or carried no error.
            com.meltelor.library_base.utils.CommonUtils.showToastIfNotNull(bean?.data?.errors
                ?: ResourceUtils.getString(R.string.network_failed)
            )
            null
        }
    }
}

package com.selvalor.online.ui.mine.wallet.helper

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import ssl.ApiClient
import app.callbacks.AppDefaultsFunction
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.ui.assets.fagment.AssetsOverviewAction
import com.selvalor.online.ui.mine.child.ObjectFactoryFunction
import com.selvalor.online.ui.mine.wallet.dialog.WalletMt5ActivateDialog
import com.selvalor.online.utils.ActivityStack
import com.meltelor.library_base.utils.CommonUtils
import com.selvalor.online.utils.ResourceUtils
import com.lib.turms.ktUtil.doOnDestroy
import app.util.view.ViewExtensions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import retrofit2.awaitNullable
import utils.ViewUtils
class WalletActiveHelper(fm: FragmentManager, lifecycle: Lifecycle) : CoroutineScope {

    private var event: WalletMt5ActivateDialog? = null

    private var main: AssetsOverviewAction? = null

    private var callback: AppDefaultsFunction? = null

    private val pos: FragmentManager = fm
    val business by lazy(ObjectFactoryFunction(10))

    /**
     * SupervisorJob lets one failed child fail alone; work launched in this scope runs on the main
     * thread.
     */
    val scopeJob: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() {
            return Dispatchers.Main + scopeJob
        }
    private var update: Job? = null

    init {
        lifecycle.doOnDestroy { update?.cancel() }
    }

    /**
     * Runs in the caller's context and returns null on any failure, after dismissing the
     * activation dialog.
     */
    suspend fun createMt5WalletAccount(accountSign: Int): WalletMt5AccountBean? {
        var bean: WalletMt5AccountBean? = null
        val params = hashMapOf<String, Any>(Pair("accountSign", accountSign))
        val call = (BeanHelper.createService(
            ApiClient.client,
            CreateMt5WalletAccountApiService::class.java,
            "clazz",
            CreateMt5WalletAccountApiService::class.java
        ) as CreateMt5WalletAccountApiService)
            .createMt5WalletAccount(params)
        // Exceptions are dropped without logging and become a null response, so they end in the
        // network_problem toast.
        val response = try {
            call?.awaitNullable()
        } catch (ex: Exception) {
            null
        }
        if (ViewExtensions.isTrue(response?.isOk())) {
            bean = response?.data
        } else if (response != null && response.code == 403) {
            // The dialog is dismissed before the top activity handles the 403; on other failures
            // it is dismissed only after the toast.
            event?.dismiss()
            (ActivityStack.getTopActivity(false) as? BaseActivity)?.onError403()
        } else {
            CommonUtils.showToastIfNotNull(
                ViewUtils.messageOf(response?.error()) ?: ResourceUtils.getString(R.string.network_problem)
            )
            event?.dismiss()
        }
        return bean
    }
}

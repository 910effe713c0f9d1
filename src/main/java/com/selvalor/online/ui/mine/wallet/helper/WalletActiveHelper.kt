/*
 * Creates an MT5 wallet account for a given account sign and drives the activation dialog through
 * the result. activeMt5 launches on the main dispatcher and calls createMt5WalletAccount. On
 * success it caches the account, fills the dialog's success layout and invokes the assets
 * callback. Failures are handled inside the request method, which runs the 403 handler or shows a
 * toast and dismisses the dialog, so the caller only sees null. The dialog and callback are
 * mutable references the caller sets before activating, reachable directly or through the alias
 * properties.
 */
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.lib.turms.ktUtil.gone
import app.util.view.show
import retrofit2.await
import utils.ViewUtils
class Mt5WalletAccountHelper(fm: FragmentManager, lifecycle: Lifecycle) : CoroutineScope {

    @JvmField
    var mt5ActivateDialog: WalletMt5ActivateDialog? = null

    @JvmField
    var assetsFragment: AssetsOverviewAction? = null

    @JvmField
    var progressDialog: AppDefaultsFunction? = null

    val fragmentManager: FragmentManager = fm
    val business by lazy(ObjectFactoryFunction(10))

    @JvmField
    val scopeJob: CompletableJob = SupervisorJob()
    /**
     * Main dispatcher, so the binding writes in activeMt5 run on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() {
            return Dispatchers.Main + scopeJob
        }
    @JvmField
    var job: Job? = null

    init {
        // Cancels only the job stored in job when the lifecycle reaches destroy. scopeJob itself
        // is not cancelled here.
        lifecycle.doOnDestroy { job?.cancel() }
    }

    suspend fun createMt5WalletAccount(accountSign: Int): WalletMt5AccountBean? {
        var bean: WalletMt5AccountBean? = null
        // A one-entry body, for example accountSign 2 gives {accountSign=2}.
        val params = hashMapOf<String, Any>(Pair("accountSign", accountSign))
        val call = (BeanHelper.resolveInstance(
            ApiClient.client,
            CreateMt5WalletAccountApiService::class.java,
            "clazz",
            CreateMt5WalletAccountApiService::class.java
        ) as CreateMt5WalletAccountApiService)
            .createMt5WalletAccount(params)
        // Exceptions other than cancellation are dropped without logging and become a null
        // response, so they end in the network_problem toast.
        val response = try {
            call?.await()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            null
        }
        // A 403 dismisses the dialog before the top activity handles it. Every other failure,
        // including a null response, toasts first and then dismisses.
        if (ViewExtensions.isTrue(response?.isOk())) {
            bean = response?.data
        } else if (response != null && response.code == 403) {
            mt5ActivateDialog?.dismiss()
            (ActivityStack.getTopActivity(false) as? BaseActivity)?.onError403()
        } else {
            CommonUtils.showToastIfNotNull(
                ViewUtils.messageOf(response?.error()) ?: ResourceUtils.getString(R.string.network_problem)
            )
            mt5ActivateDialog?.dismiss()
        }
        return bean
    }

    /** The names the assets overview uses for the activation dialog and the two callbacks. */
    var activateDialog: WalletMt5ActivateDialog?
        get() = mt5ActivateDialog
        set(value) {
            mt5ActivateDialog = value
        }

    var onActivated: AssetsOverviewAction?
        get() = assetsFragment
        set(value) {
            assetsFragment = value
        }

    var onClose: AppDefaultsFunction?
        get() = progressDialog
        set(value) {
            progressDialog = value
        }

    /**
     * Opens the MT5 account of [accountSign]. On success the account is cached, the dialog shows
     * its login details and the success callback runs; a failure has already closed the dialog.
     */
    fun activeMt5(accountSign: Int): Job = launch {
        // Null means the failure was already reported and the dialog dismissed, so nothing else
        // runs.
        val bean = createMt5WalletAccount(accountSign) ?: return@launch
        HedgingAccountHelper.updateAccount(bean)
        // If the dialog or its binding is null, the screen update is skipped, but the account is
        // still cached and the callback still fires.
        mt5ActivateDialog?.binding?.let { binding ->
            binding.ivLoading.clearAnimation()
            binding.layoutLoading.gone()
            binding.layoutActivate.gone()
            binding.layoutSuccess.show()
            binding.tvType.text = bean.getAccountTypeText()
            binding.tvServer.text = bean.serverName
            binding.tvAccount.text = bean.login
            binding.tvPassword.text = bean.getShowPwd()
            // Lets the user dismiss the dialog once the login details are on screen.
            mt5ActivateDialog?.isCancelable = true
        }
        // Runs after the dialog update, still on the main dispatcher.
        assetsFragment?.invoke()
    }
}

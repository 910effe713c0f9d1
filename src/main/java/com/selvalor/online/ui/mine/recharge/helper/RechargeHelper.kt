/*
 * Loads recharge currency state from the network and opens RechargePlusActivity with stored launch
 * values. loadRechargeChannel must be called first, because openRechargePlus reads the wallet,
 * live and financial values from fields that only that call sets. loadRechargeChannel then checks
 * on the main thread whether a currency is already selected, and opens the page only if it is.
 * Otherwise a caller can take a currency from fetchCurrencyList and pass it to setReal, which
 * binds it and opens the same page. Each fetch turns a thrown error or a not-ok response into a
 * fallback value, and the activity's destroy event cancels the tracked jobs.
 */
package com.selvalor.online.ui.mine.recharge.helper

import android.os.Bundle

import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.CurrencyListBean
import com.selvalor.online.bean.SelectCurrencyBean
import com.selvalor.online.bean.request.BindingCurrencyRequestBean
import com.selvalor.online.ui.mine.recharge.activity.RechargePlusActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.meltelor.library_base.network.response.ErrorBean

import app.util.view.isTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.selvalor.libframework.extraFunction.value.observeDestroy
import retrofit2.Call
import retrofit2.await

import ssl.ApiClient

import kotlin.coroutines.CoroutineContext

/**
 * Coroutines launched here run on the main dispatcher as children of scopeContext; when activity
 * is null, no page is ever opened.
 */
class RechargeHelper(private val activity: BaseActivity?) : CoroutineScope{
    private val scopeContext: Job = Job()
    private var channelJob: Job? = null
    private var bindingJob: Job? = null
    @JvmField internal var selectJob: Job? = null

    /**
     * These seven fields hold the last values passed to loadRechargeChannel and are read only by
     * openRechargePlus; they stay null until that call.
     */
    private var walletSelectionType: Int? = null
    private var liveId: String? = null
    private var liveTime: String? = null
    private var liveTask: String? = null
    private var isFromFinancial: Boolean? = null
    private var financialCash: String? = null
    private var financingAnnualizedIncome: String? = null

    init {
        // Cancelling channelJob on destroy keeps a pending fetch from calling openRechargePlus
        // after the activity has been destroyed.
        activity?.lifecycle.observeDestroy {
            channelJob?.cancel()
            bindingJob?.cancel()
            selectJob?.cancel()
        }
    }

    suspend fun fetchBindingCurrency(bindingCurrencyRequestBean: BindingCurrencyRequestBean): ErrorBean? {
        val service = ApiClient.instance.create(RechargeChannelApiService::class.java)
        val call = service.getBindingCurrency(bindingCurrencyRequestBean)
        // Any exception from await, whether from the network or from parsing, becomes a null
        // response, so this method returns null instead of throwing.
        val response = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        // The explicit null check lets response smart-cast; data is returned only when the
        // response reports ok.
        if (response?.isOk().isTrue() && response != null) {
            return response.data as ErrorBean?
        }
        return null
    }

    suspend fun fetchCurrencyList(): List<*>? {
        val service = ApiClient.instance.create(RechargeChannelApiService::class.java)
        val call = service.getCurrencyList()
        val response = try {
            call?.await()
        } catch (e:Exception){
            null
        }
        if (response?.isOk().isTrue() && response != null) {
            val data = response.data as CurrencyListBean?
            return data?.getCurrencyList()
        }
        return null
    }

    suspend fun fetchSelectCurrency(): Boolean?{
        val service = ApiClient.instance.create(RechargeChannelApiService::class.java)
        val call = service.getSelectCurrency()
        val response = try {
            call?.await()
        } catch (e:Exception){
            null
        }
        if (response?.isOk().isTrue() && response != null) {
            val data = response.data as SelectCurrencyBean?
            return data?.isSelect()
        }
        // Unlike the other fetches, a failure here yields false rather than null, while an ok
        // response can still yield null when data is missing.
        return false
    }

    /** The currency picked at index of the currency list is bound to the account, then the recharge page opens. */
    suspend fun setReal(currencies: List<*>, index: Int) {
        // An out-of-range index, such as 5 in a three-item list, makes getOrNull return null and
        // ends the call before any request is made.
        val currency = currencies.getOrNull(index) as CurrencyListBean.CurrencyList? ?: return
        // The binding result is not read, so the page opens whether this request returned data or
        // not.
        fetchBindingCurrency(BindingCurrencyRequestBean().apply { setCurrency(currency.currency) })
        openRechargePlus()
    }

    fun openRechargePlus(){
        activity?.let {
            val bundle = Bundle().apply {
                // Missing values fall back to the trading wallet type and to false; null strings
                // are put into the bundle as they are.
                putInt("walletSelectionType",walletSelectionType?:WalletTypeSelection.WALLET_TRADING.value)
                putString("liveId", liveId)
                putString("liveTime", liveTime)
                putString("liveTask", liveTask)
                putBoolean("isFromFinancial", isFromFinancial?:false)
                putString("financialCash", financialCash)
                putString("financingAnnualizedIncome", financingAnnualizedIncome)
            }
            it.startActivity(RechargePlusActivity::class.java,bundle)
        }
    }

    fun loadRechargeChannel(walletSelectionType:Int?,
                            liveId: String?,
                            liveTime: String?,
                            liveTask: String?,
                            isFromFinancial: Boolean?,
                            financialCash: String?,
                            financingAnnualizedIncome: String?){
        this.walletSelectionType = walletSelectionType
        this.liveId = liveId
        this.liveTime = liveTime
        this.liveTask = liveTask
        this.isFromFinancial = isFromFinancial
        this.financialCash = financialCash
        this.financingAnnualizedIncome = financingAnnualizedIncome

        // Only one channel request runs at a time
        channelJob?.cancel()
        // Only a true result opens the page, so false from a failed request and null from missing
        // data both leave the user on the current screen.
        channelJob = launch(Dispatchers.Main) {
            if (fetchSelectCurrency() == true) {
                openRechargePlus()
            }
        }
    }

    /**
     * Adding scopeContext to Main makes every launch here run on the main thread under the same
     * parent Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeContext

}

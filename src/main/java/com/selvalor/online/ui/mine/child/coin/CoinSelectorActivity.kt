/*
 * Shows a refreshable list of coins to choose from; the "type" extra decides whether recharge or
 * withdrawal channels are requested, and each list that comes back replaces the adapter's data.
 */
package com.selvalor.online.ui.mine.child.coin

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.ItemCoinNoOrderBean
import com.selvalor.online.databinding.ActivityCoinSelectorBinding
import com.selvalor.online.mvp.contract.CoinSelectorContract
import com.selvalor.online.mvp.model.CoinSelectorModel
import com.selvalor.online.mvp.presenter.CoinSelectorPresenter
import com.selvalor.online.utils.ToastUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.interf.SocketRequest

/**
 * @Description：币种选择页
 */
@SocketRequest
class CoinSelectorActivity : BaseMvpActivity<CoinSelectorPresenter, CoinSelectorModel>(), CoinSelectorContract.View {
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCoinSelectorBinding.bind(mContainerView!!)
    }
    /**
     * Read from the "type" extra, which gives -1 when the extra is absent; -1 matches no branch in
     * requestData, so nothing is loaded.
     */
    @JvmField internal var selectorType = 0
    internal var currencyName: String? = null
    /**
     * Created on first access with the selectorType current at that moment, so getParams must run
     * before initView touches it.
     */
    internal val adapter by lazy {
        CoinSelectorAdapter(selectorType)
    }

    override fun setLayoutId() = R.layout.activity_coin_selector

    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        if (bundle != null) {
            selectorType = bundle.getInt("type", -1)
            currencyName = bundle.getString("name")
        }
    }

    override fun initData() {
        requestData(true)
    }

    // 根据类型，判断请求接口
    internal fun requestData(showLoading: Boolean) {
        // Types 0 and 2 load recharge channels, and types 1 and 3 load withdrawal channels.
        when (selectorType) {
            0, 2 -> mPresenter?.loadRechargeChannels(showLoading)

            1, 3 -> mPresenter?.loadWithdrawChannels(showLoading)
        }
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.select_currency))
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter.onItemClick = CoinSelectorClickHandler(this, 3)
        // A pull-to-refresh reloads without the loading view, and finishRefresh in
        // showCoinChannels or onError stops the spinner.
        binding.srl.setOnRefreshListener { requestData(false) }
    }

    override fun showCoinChannels(data: List<*>?) {
        binding.srl.finishRefresh()
        // Null or empty data shows the empty state; otherwise the list is cast unchecked, so an
        // element that is not an ItemCoinNoOrderBean fails only when it is read.
        if (data.isNullOrEmpty()) {
            showEmpty()
        } else {
            showContent()
            @Suppress("UNCHECKED_CAST")
            adapter.setNewData(data as List<ItemCoinNoOrderBean>)
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        super.onError(errorCode, errorMsg)
        binding.srl.finishRefresh()
        if (errorMsg != null) {
            ToastUtils.showShortToast(errorMsg)
        }
    }
}

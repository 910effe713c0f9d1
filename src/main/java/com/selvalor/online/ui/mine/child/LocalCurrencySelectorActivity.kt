/*
 * Lists local currencies. initData asks the presenter for the list, and its callback hands the
 * entries to a LocalCurrencyAdapter. That adapter is attached to a vertical RecyclerView in
 * initView.
 */
package com.selvalor.online.ui.mine.child

import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.databinding.ActivityLocalCurrencySelectorBinding
import com.selvalor.online.mvp.contract.LocalCurrencySelectorContract
import com.selvalor.online.mvp.model.LocalCurrencySelectorModel
import com.selvalor.online.mvp.presenter.LocalCurrencySelectorPresenter
import com.fasterxml.jackson.annotation.AppRes

class LocalCurrencySelectorActivity : BaseMvpActivity<LocalCurrencySelectorPresenter, LocalCurrencySelectorModel>(), LocalCurrencySelectorContract.View {

    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLocalCurrencySelectorBinding.bind(mContainerView!!)
    }
    /**
     * Rows use the item_security_interval layout.
     */
    private val adapter by lazy { LocalCurrencyAdapter(R.layout.item_security_interval) }

    override fun setLayoutId() = R.layout.activity_local_currency_selector

    override fun onLocalCurrencyListLoaded(list: List<*>?) {
        // A null or empty result keeps whatever the adapter already shows instead of clearing it;
        // null entries inside the list are dropped.
        if (!list.isNullOrEmpty()) {
            adapter.setNewData(list.filterNotNull())
        }
    }

    override fun initData() {
        mPresenter?.loadLocalCurrencyList()
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.local_currency))
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(this)
    }
}

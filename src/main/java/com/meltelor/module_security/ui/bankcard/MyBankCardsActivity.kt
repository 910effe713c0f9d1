/*
 * Shows the user's bank card. initView loads it with show = true, and each non-null value from
 * bankCardInfo goes to MyBankCardItemHandler. Every BankCardEvent on the shared event bus, such as
 * the one the bind result page posts, reloads the card through refresh.
 */
package com.meltelor.module_security.ui.bankcard

import androidx.lifecycle.lifecycleScope
import app.scope.SharedViewModels
import app.analytics.BankCardEvent
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.module_security.databinding.ActivityMyBankCardsBinding
import com.meltelor.module_security.vm.BankCardViewModel
import kotlinx.coroutines.launch

/**
 * 我的银行卡列表页面
 */
class MyBankCardsActivity : BaseActivity<BankCardViewModel, ActivityMyBankCardsBinding>() {

    override fun initView() {
        viewModel.loadMyBankCardInfo(show = true)
    }
    override fun createObserver() {
        lifecycleScope.launch {
            // Launched without repeatOnLifecycle, so events are handled until the activity is
            // destroyed, even while it is stopped.
            SharedViewModels.getEventViewModel().eventBus.collect {
                when(it) {
                    is BankCardEvent -> {
                        refresh()
                    }
                }
            }
        }

        viewModel.bankCardInfo.observe(this) { result ->
            result?.let(MyBankCardItemHandler(this, 0))
        }
    }

    override fun handleSavedState(savedInstanceState: android.os.Bundle?) {
        mViewBind.headerBar.setOnRightIcon1ClickListener {
            jumpKefu(this)
        }
    }

    /**
     * 刷新列表
     */
    fun refresh() {
        viewModel.loadMyBankCardInfo(show = false)
    }
}

package com.meltelor.module_security.ui.bankcard

import com.meltelor.module_security.vm.BankCardViewModel.Companion.loadBankFieldsConfig
import com.meltelor.module_security.vm.BankCardViewModel.Companion.loadBankList
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.util.view.setClick
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.module_security.bean.BankItem
import com.meltelor.module_security.databinding.ActivityEditBankCardBinding
import com.meltelor.module_security.vm.BankCardViewModel
import kotlinx.coroutines.launch
import com.selvalor.online.ui.assets.fagment.AssetsFlowCollector

/**
 * 编辑银行卡页面
 */
class EditBankCardActivity : BaseActivity<BankCardViewModel, ActivityEditBankCardBinding>() {
    companion object {
        @JvmField
        val defaultCode = 0
    }


    /**
     * Null until a BankItem arrives on eventFlow; submissions then leave out bankId.
     */
    internal var bankItem: BankItem? = null

    override fun handleSavedState(savedInstanceState: android.os.Bundle?) {

        mViewBind.headerBar.setOnRightIcon1ClickListener {
            jumpKefu(this)
        }
        
            // 设置表单字段变化监听
        mViewBind.viewBankFields.onAllFilledChangedListener = { allFilled ->
        }
        
        // 提交结果观察
        // submitResult is posted (with null) only when the submit succeeded.
        viewModel.submitResult.observe(this) { result ->
                            // Unlike binding, a successful edit opens no result page: the card
                            // list hears the change, the success is shown and the page closes.
                            EditBankCardClickHandler(this, 2).invoke(result)
        }
        
        // The card is checked and confirmed, then sent after the verification (onActivityResult).
        mViewBind.tvSubmit.setClick(EditBankCardClickHandler(this, 3))
    }

    /**
     * Any activity returning 1001 triggers a resubmit, because requestCode is not checked. The map
     * is rebuilt the same way as the submit button, bankId included.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 返回结果码为 1001 时重新提交表单
        if (resultCode == 1001) {
            val apiDynamicFieldMap = mViewBind.viewBankFields.getApiDynamicFieldMap()
            bankItem?.let {
                apiDynamicFieldMap["bankId"] = it.id.toString()
            }
            viewModel.submitBankCard(apiDynamicFieldMap)
        }
    }

    override fun createObserver() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the page returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scopeFlow.collect(AssetsFlowCollector(this@EditBankCardActivity, 5))
            }
        }
        // A loaded card is shown as the current card; a null value leaves the views as they are.
        viewModel.bankCardInfo.observe(this) {
            it?.let(EditBankCardClickHandler(this, 4))
        }
    }

    override fun initView() {
        // Card info is requested with cache allowed, while the list page's refresh passes false.
        viewModel.loadMyBankCardInfo(show = true)
        // 加载银行字段配置
        viewModel.loadBankFieldsConfig()
        viewModel.loadBankList()
    }

    private fun setBankItem(item: BankItem) {
        bankItem = item
        mViewBind.viewBankFields.renderItems()
    }
}

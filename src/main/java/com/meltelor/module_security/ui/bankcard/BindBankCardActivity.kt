/*
 * Collects bank card details through a dynamic field view and sends them through
 * BankCardViewModel. initView starts loading the field config and the bank list. createObserver
 * collects the view model's scopeFlow while the page is started. The submit button checks the
 * input, builds the field map and calls submitBankCard, and when submitResult fires the result
 * page opens and this form closes.
 */
package com.meltelor.module_security.ui.bankcard

import com.meltelor.module_security.vm.BankCardViewModel.Companion.loadBankFieldsConfig
import com.meltelor.module_security.vm.BankCardViewModel.Companion.loadBankList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.util.view.setClick
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.module_security.bean.BankItem
import com.meltelor.module_security.databinding.ActivityBindBankCardBinding
import com.meltelor.module_security.vm.BankCardViewModel
import kotlinx.coroutines.launch
import com.selvalor.online.ui.assets.fagment.AssetsFlowCollector
import com.selvalor.online.utils.ToastHelper

/**
 * 绑定银行卡页面
 * 包含可动态扩展的银行卡输入字段
 */
class BindBankCardActivity :
    BaseActivity<BankCardViewModel, ActivityBindBankCardBinding>() {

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
                            // 跳转到绑定结果页面
                            startActivity(android.content.Intent(this, BindCardResultActivity::class.java))
                            // Finishing removes the form from the back stack, so leaving the
                            // result page does not return to it.
                            finish()
        }
        
        // 提交按钮点击
        mViewBind.tvSubmit.setClick{
            // A bank must be picked while the bank row is shown, and every field must pass its
            // check; otherwise the warning is shown and nothing is sent.
            if (mViewBind.llBank.visibility == android.view.View.VISIBLE && bankItem == null) {
                // The bank name view's hint text is reused as the warning.
                ToastHelper.showHint(mViewBind.tvBankName.hint.toString())
                return@setClick Unit
            }
            // A non-null message means some field failed its check, and only that message is
            // shown.
            mViewBind.viewBankFields.getFirstErrorMessage()?.let {
                ToastHelper.showMessage(it)
                return@setClick Unit
            }

            // bankId is added only when a bank was picked, so with the bank row hidden the map is
            // sent without it.
            val apiDynamicFieldMap = mViewBind.viewBankFields.getApiDynamicFieldMap()

            // 获取选中的银行ID
            bankItem?.let { 
                apiDynamicFieldMap["bankId"] = it.id.toString()
            }
            // 提交银行卡信息
            viewModel.submitBankCard(apiDynamicFieldMap)
        }
    }
    
    override fun initView() {
        // 加载银行字段配置
        viewModel.loadBankFieldsConfig()
        viewModel.loadBankList()
    }
    
    override fun createObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection restarts each time the page reaches STARTED and is cancelled when it
                // stops.
                viewModel.scopeFlow.collect(AssetsFlowCollector(this@BindBankCardActivity, 4))
            }
        }
    }

    private fun setBankItem(item: BankItem) {
        bankItem = item
        // The fields are rendered again after a bank is picked.
        mViewBind.viewBankFields.renderItems()
    }
}

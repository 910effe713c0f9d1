/*
 * Shows the outcome of binding a card. The confirm button and back both post a BankCardEvent on
 * the shared event bus, which the card list listens for. They also ask ActivityNavigator to finish
 * the bind form.
 */
package com.meltelor.module_security.ui.bankcard

import app.analytics.BankCardEvent
import navigation.ActivityNavigator
import app.scope.SharedViewModels
import app.util.view.setClick
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.module_security.databinding.ActivityBindCardResultBinding
import com.meltelor.module_security.vm.BankCardViewModel

/**
 * 绑定银行卡结果页面（联系客服）
 */
class BindCardResultActivity : BaseActivity<BankCardViewModel, ActivityBindCardResultBinding>() {

    override fun handleSavedState(savedInstanceState: android.os.Bundle?) {
        mViewBind.headerBar.setOnRightIcon1ClickListener {
            jumpKefu(this)
        }
        mViewBind.confirmButton.setClick{
            onBackPressed()
        }
    }

    /**
     * super is not called, so the default back handling does not run here.
     */
    override fun onBackPressed() {
        SharedViewModels.getEventViewModel().eventBus.post(BankCardEvent())
        ActivityNavigator.finishActivity(BindBankCardActivity::class.java)
    }
}

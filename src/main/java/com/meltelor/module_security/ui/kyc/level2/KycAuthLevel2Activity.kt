/*
 * Shows the level-2 verification screen. It requests the ID types for kycType, observes the
 * idTypes result through a FunctionObserver wrapping a KycLevel2Callback bound to this activity,
 * and lists the types vertically with a next button. kycType and displayName start empty, and
 * those empty values are what the request and the title use if nothing assigns them first.
 */
package com.meltelor.module_security.ui.kyc.level2

import android.os.Bundle
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.widget.divider.LinearItemDecoration
import com.meltelor.module_security.R
import com.meltelor.module_security.adapter.KycIDTypesRvAdapter
import com.meltelor.module_security.databinding.ActivityKycAuthLevel2Binding
import com.meltelor.module_security.ui.bankcard.FunctionObserver
import com.meltelor.module_security.vm.KcyViewModel
import com.google.firebase.crashlytics.internal.common.TargetCallbackDispatcher
import common.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils
import app.kyc.KycLevel2Handler as KycLevel2Callback
import app.util.view.RecyclerViewUtils
import com.lib.turms.ktUtil.click
class KycAuthLevel2Activity : BaseActivity<KcyViewModel, ActivityKycAuthLevel2Binding>() {

    /**
     * Built on first use, so the list setup, withModels and the item click listener below all act
     * on this one instance.
     */
    val idTypesAdapter: KycIDTypesRvAdapter by lazy {
        KycIDTypesRvAdapter()
    }

    var kycType: String = ""
    var displayName: String = ""

    override fun createObserver() {
        viewModel.idTypes.observe(this, FunctionObserver(KycLevel2Callback(this, 1)))
    }

    override fun initView() {
        viewModel.getKycL2IDTypes(kycType)
    }

    override fun handleSavedState(state: Bundle?) {
        // The display name goes through CommonUtils.maskName before it is formatted into the title
        // string.
        mViewBind.tvTitle.text =
            LanguageUtils.getString(this, R.string.kyc_l2_title, CommonUtils.maskName(displayName))
        RecyclerViewUtils.setVerticalAdapter(mViewBind.recyclerView, idTypesAdapter)
        // Only the spacing is given, the other decoration settings keep their defaults.
        mViewBind.recyclerView.addItemDecoration(
            LinearItemDecoration(ValueFormatUtils.dp2px(12))
        )

        idTypesAdapter.withModels()
        idTypesAdapter.setOnItemClickListener(TargetCallbackDispatcher(this, 23))

        mViewBind.btnNext.click(KycLevel2Callback(this, 0))
    }
}

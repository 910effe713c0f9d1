/*
 * Lets the user choose a country and then loads the ID types offered for its dial code, from the
 * level-2 list when isReauth or isResubmit is set and from the level-1 list otherwise. On setup it
 * preselects the country that matches the user's stored area code and wires the area picker, the
 * ID-type list and the next button. A country picked later returns through onActivityResult and
 * goes through the same lookup. The loaded types reach the list through the idTypes observer.
 */
package com.meltelor.module_security.ui.kyc.level1

import android.content.Intent
import android.os.Bundle
import com.selvalor.online.mvp.presenter.ActionDispatcher
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.widget.divider.LinearItemDecoration
import com.meltelor.module_security.adapter.KycIDTypesRvAdapter
import com.meltelor.module_security.databinding.ActivityKycAuthLevel1Binding
import com.meltelor.module_security.ui.bankcard.FunctionObserver
import com.meltelor.module_security.ui.bankcard.ValueSupplier
import com.meltelor.module_security.vm.KcyViewModel
import app.image.loadImage
import app.util.view.setClick
import app.util.view.setVerticalAdapter
import io.reactivex.internal.observers.ValueFormatUtils

class KycAuthLevel1Activity : BaseActivity<KcyViewModel,ActivityKycAuthLevel1Binding>() {

    /**
     * Built on the first getAdapter call. The list, the refresh and the item click listener all
     * share this one instance, and the cast assumes the supplier yields a KycIDTypesRvAdapter.
     */
    private val adapterLazy = lazy(ValueSupplier(2))
    fun getAdapter() = adapterLazy.value as KycIDTypesRvAdapter
    @JvmField
    internal var isReauth: Boolean = false
    var areaCode = ""
    @JvmField
    internal var isResubmit: Boolean = false
    /**
     * The parameter of onActivityResult shadows this field, so the comparison there must use
     * this.requestCode.
     */
    internal val requestCode = 101
    override fun onActivityResult(
        @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE") requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other code or with no Intent are ignored, and so is a result without a
        // "country" extra, so the current selection stays.
        if (requestCode == this.requestCode && data != null) {
            val country = data.getParcelableExtra<Country>("country")
            country?.let {
                mViewBind.ivAreaLogo.loadImage(it.flag)
                mViewBind.areaNameText.text = it.name
                // Stored with a leading plus, so Country.code 62 gives "+62". Reauth or resubmit
                // loads level-2 ID types; otherwise level-1.
                areaCode = "+${it.code}"
                if (isReauth || isResubmit) {
                    viewModel.getKycL2IDTypes(areaCode)
                } else {
                    viewModel.getKycL1IDTypes(areaCode)
                }
            }
        }
    }

    override fun initData() {
        viewModel.idTypes.observe(this, FunctionObserver(KycAuthLevel1Handler(this, 0)))
    }

    override fun handleSavedState(savedInstanceState: Bundle?) {
        // The "+" is stripped so the code can be compared with Country.code as text: a stored
        // "+62" becomes "62", which matches code 62. If no country matches, nothing is preselected
        // and no ID types load until the user picks one.
        val areaCode = UserHelper.getAreaCode().toString().replace("+", "")
        (Country.loadCountries(this) as List<Country>).firstOrNull {
            it.code.toString() == areaCode
        }?.let {
            mViewBind.ivAreaLogo.loadImage(it.flag)
            mViewBind.areaNameText.text = it.name
            this.areaCode = "+${it.code}"
            // Same branch as in onActivityResult, so isReauth and isResubmit must already be set
            // when this runs.
            if (isReauth || isResubmit) {
                viewModel.getKycL2IDTypes(this.areaCode)
            } else {
                viewModel.getKycL1IDTypes(this.areaCode)
            }
        }
        mViewBind.areaLayout.setClick(KycAuthLevel1Handler(this, 1))
        mViewBind.idTypeList.setVerticalAdapter(getAdapter())
        // Adds 12dp of spacing between ID-type rows.
        mViewBind.idTypeList.addItemDecoration(
            LinearItemDecoration(
                ValueFormatUtils.dp2px(12)
            )
        )
        getAdapter().refresh()
        getAdapter().itemClickListener = ActionDispatcher(this, 21)
        mViewBind.nextButton.setClick(KycAuthLevel1Handler(this, 2))
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

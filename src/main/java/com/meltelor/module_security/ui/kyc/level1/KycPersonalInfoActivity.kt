/*
 * Collects the personal details for KYC in a form whose fields come from the server. initView
 * requests the field configuration for areaCode, and initData observes both that reply and the
 * submission result. idTypeItem, uploadResult and areaCode are set from outside, and they are read
 * when the field configuration is requested and while the screen is set up. Their values choose
 * the wording of the subtitle and whether the re-recognize option is shown.
 */
package com.meltelor.module_security.ui.kyc.level1

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import com.selvalor.online.ui.assets.fagment.AssetsFlowCollector
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.bean.UploadResult
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.module_security.R
import com.meltelor.module_security.bean.KycIDTypeItem
import com.meltelor.module_security.databinding.ActivityKycPersonalInfoBinding
import com.meltelor.module_security.vm.KcyViewModel
import kotlinx.coroutines.launch

class KycPersonalInfoActivity : BaseActivity<KcyViewModel,ActivityKycPersonalInfoBinding>() {

    /**
     * Exposed as plain JVM fields so they can be assigned directly by whatever starts this page.
     */
    @JvmField
    internal var idTypeItem: KycIDTypeItem? = null

    @JvmField
    internal var uploadResult: UploadResult? = null

    /**
     * Passed unchanged to getBankFieldsConfig, so it needs its real value before initView runs.
     */
    @JvmField
    internal var areaCode = ""

    override fun initData() {
        // bankFieldsEvent carries the reply to getBankFieldsConfig, which initView calls: it fills
        // the form; the answer to the submission opens the result page.
        viewModel.bankFieldsEvent.observe(this) { fields ->
            lifecycleScope.launch { AssetsFlowCollector(this@KycPersonalInfoActivity, 8).emit(fields) }
        }
        viewModel.submitEvent.observe(this, KycResultObserver(this, 0))
    }

    override fun initView() {
        viewModel.getBankFieldsConfig(areaCode)
    }

    override fun handleSavedState(savedInstanceState: Bundle?) {
        // Handler 0 is told whenever the form changes between fully filled and not fully filled.
        mViewBind.viewBankFields.onAllFilledChangedListener = KycPersonalInfoHandler(this, 0)

        // A non-null result means the data came from a recognized photo, so the texts offer to
        // re-recognize it. Otherwise they offer automatic recognition instead.
        if (uploadResult != null) {
            mViewBind.tvSubtitle.text = LanguageUtils.getString(R.string.kyc_personal_info_subtitle1, this)
            mViewBind.tvReRecognize.text = LanguageUtils.getString(R.string.kyc_re_recognize, this)
        } else {
            mViewBind.tvSubtitle.text = LanguageUtils.getString(R.string.kyc_personal_info_subtitle2, this)
            mViewBind.tvReRecognize.text = LanguageUtils.getString(R.string.kyc_auto_recognize, this)
        }

        // Only an explicit 0 hides the button. A null idTypeItem or a null flag does not equal 0,
        // so in that case the button is shown.
        if(idTypeItem?.enabledOcr == 0){
            mViewBind.tvReRecognize.setGone()
        }else{
            mViewBind.tvReRecognize.show()
        }

        mViewBind.tvReRecognize.setClick(KycPersonalInfoHandler(this, 1))

        mViewBind.tvSubmit.setClick(KycPersonalInfoHandler(this, 2))
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

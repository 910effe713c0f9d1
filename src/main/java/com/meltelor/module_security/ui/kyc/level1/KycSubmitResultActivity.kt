package com.meltelor.module_security.ui.kyc.level1

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.util.view.setClick
import navigation.ActivityNavigator
import com.selvalor.online.ui.mine.wallet.helper.WalletDispatchFunction
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.libres.R.color
import com.meltelor.module_security.R
import com.meltelor.module_security.databinding.ActivityKycSubmitResultBinding
import com.meltelor.module_security.vm.KcyViewModel
import com.therouter.router.Navigator

class KycSubmitResultActivity : BaseActivity<KcyViewModel,ActivityKycSubmitResultBinding>() {

    override fun handleSavedState(savedInstanceState: Bundle?) {
        val tv = mViewBind.tvStatusDesc
        // Load complete text and the part to highlight
        val fullText = LanguageUtils.getString(R.string.kyc_reviewing_desc, this)
        val p1 = LanguageUtils.getString(R.string.kyc_about_five_min, this)

        // Get color from resource
        val contentColor = ContextCompat.getColor(this, color.content_1)

        // Find start position of P1 in full text
        val startIndex = fullText.indexOf(p1)

        if (startIndex >= 0) {
            // Create SpannableString with full text
            val spannableString = SpannableString(fullText)

            // Calculate end index (start + length of P1)
            val endIndex = startIndex + p1.length

            // Apply color span to P1 substring
            spannableString.setSpan(
                ForegroundColorSpan(contentColor),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Set text to TextView
            tv.text = spannableString
        } else {
            // Fallback if P1 not found in full text
            tv.text = SpannableString(fullText)
        }

        mViewBind.tvBackHome.setClick(WalletDispatchFunction(this, 11))
    }

    /**
     * Back does not return to the previous screen. It calls clearStack for KycAuthLevel1Activity,
     * opens the KYC auth center and finishes this screen.
     */
    override fun onBackPressed() {
        ActivityNavigator.clearStack(KycAuthLevel1Activity::class.java)
        Navigator("https://broker.example/security/kycAuthCenter").navigation(this)
        finish()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

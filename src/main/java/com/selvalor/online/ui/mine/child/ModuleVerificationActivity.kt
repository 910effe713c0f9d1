package com.selvalor.online.ui.mine.child

import android.content.Intent
import androidx.core.content.ContextCompat
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.helper.VerificationHelper

class ModuleVerificationActivity : BaseActivity() {
    private val requestCode = 1001

    override fun setLayoutId(): Int = R.layout.activity_transparent

    override fun initView() {
        hideToolBar()
        setRootViewBackGround(ContextCompat.getColor(this, R.color.transparent))
        // Dismissing the popup without success finishes with no result set, so the caller gets
        // RESULT_CANCELED. Success returns the request code (1001), which the
        // caller resubmits on, with isVerification = true.
        VerificationHelper(this)
            .apply { onDismiss = { finish() } }
            .showVerificationPopup(listener = {
                val intent = Intent().apply {
                    putExtra("isVerification", true)
                }
                setResult(requestCode, intent)
                finish()
            })
    }
}

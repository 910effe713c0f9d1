/*
 * A four-digit lock screen. The key views are wired through AppLockClickListener, and pinCode
 * holds the digits typed so far, which refreshDots draws as filled dots. The server's answer comes
 * back through unlockCallback and setLockEnabled. A pass sets the checked flag in the cache and
 * finishes the page. A fail, or a network error, goes to onPasswordCleared, which empties pinCode,
 * redraws the dots and plays the error animation so the user can type again.
 */
package com.selvalor.online.ui.mine.child

import android.view.View
import androidx.core.view.children
import app.util.view.setClick
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.databinding.ActivityAppLockBinding
import com.selvalor.online.mvp.contract.AppLockContract
import com.selvalor.online.mvp.model.AppLockModel
import com.selvalor.online.mvp.presenter.AppLockPresenter
import com.selvalor.online.mvp.presenter.CheckPasswordBean
import com.selvalor.online.widget.animation.InputErrorAmin
import com.meltelor.library_base.utils.CommonUtils

/**
 * 应用锁：输入4位安全密码解锁。密码由服务端校验（/checkPayPwd），通过后关闭本页并记为已校验。
 */
class AppLockActivity : BaseMvpActivity<AppLockPresenter, AppLockModel>(), AppLockContract.View {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Binds the already inflated container view, so mContainerView must be set before the
         * binding is first read; `!!` throws on null.
         */
        @JvmStatic
        fun createBinding(activity: AppLockActivity): ActivityAppLockBinding =
            ActivityAppLockBinding.bind(activity.mContainerView!!)
    }

    @Suppress("UNCHECKED_CAST")
    val binding: ActivityAppLockBinding by lazy(AppLockFunction(this, 0) as () -> ActivityAppLockBinding)

    @Suppress("UNCHECKED_CAST")
    private val errorAnim: InputErrorAmin by lazy(AppLockFunction(this, 1) as () -> InputErrorAmin)

    /** The digits typed so far (at most 4). */
    var pinCode = ""

    override fun setLayoutId(): Int = R.layout.activity_app_lock

    override fun initLanguageText() {
        binding.tvInfo.text = AppRes.getStringById(R.string.app_lock_unlock)
        binding.tvForgot.text = AppRes.getStringById(R.string.forgot_password)
    }

    override fun initView() {
        hideToolBar()
        // Every key (digits and delete) goes through DispatchLambda 16, which edits pinCode and
        // submits it at 4 digits.
        val keys: List<View> = listOf(
            binding.tv0, binding.tv1, binding.tv2, binding.tv3, binding.tv4,
            binding.tv5, binding.tv6, binding.tv7, binding.tv8, binding.tv9, binding.flDelete
        )
        keys.forEach { AppLockClickListener(this, 0).invoke(it) }
        binding.tvForgot.setClick { AppLockClickListener(this, 1).invoke(it) }
        refreshDots()
    }

    override fun initData() {}

    /**
     * Fills one dot per typed digit and outlines the rest; with pinCode "12" the first two
     * children are filled and the others stroked, for however many children llInput has.
     */
    private fun refreshDots() {
        binding.llInput.children.forEachIndexed { index, view ->
            view.setBackgroundResource(
                if (index < pinCode.length) R.drawable.shape_oval_white_fill else R.drawable.shape_oval_white_stroke
            )
        }
    }

    /** The server's answer for the typed password: true unlocks. */
    override fun unlockCallback(bean: CheckPasswordBean?) {
        // A null bean or a null data counts as a failed check, because `== true` is false for
        // both.
        setLockEnabled(bean?.data == true)
    }

    override fun onNetworkUnavailable() {
        CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.network_failed))
        onPasswordCleared()
    }

    /**
     * The only branch point between unlocking and retrying; both server answers pass through here.
     */
    override fun setLockEnabled(enabled: Boolean) {
        if (enabled) onLockVerified() else onPasswordCleared()
    }

    override fun onLockVerified() {
        // The flag is written before finish(), so it is already stored when the page closes.
        AppCacheKeys.securityPasswordIsCheck.set(true)
        finish()
    }

    /**
     * Resetting here, not at submit time, keeps the typed digits on screen until the answer
     * arrives.
     */
    override fun onPasswordCleared() {
        pinCode = ""
        refreshDots()
        errorAnim.start()
    }
}

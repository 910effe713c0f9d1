/*
 * Shows a message that use is blocked in the user's country and names that country.
 * initLanguageText takes the country code from the device locale, falls back to the SIM country,
 * and maps it to a display name. "cn" gives China, "us" gives America, and any other code,
 * including an empty one, gives "America or China". It also wires the know button, the help icon
 * and the touch handler.
 */
package com.selvalor.online.ui.home.child

import appcontext.AppContextHolder
import app.callbacks.ClickHandler
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityCountryForbiddenBinding
import common.CommonUtils
import java.util.Locale
import com.selvalor.online.utils.ResourceUtils
import app.sim.SimCountryUtil

class CountryForbiddenActivity : BaseActivity() {

    var touchDownTime = 0L
    var tapCount = 0
    var countryCode = ""

    override fun setLayoutId(): Int = R.layout.activity_country_forbidden

    /**
     * The !! throws if mContainerView is still null on first access, so the binding is only used
     * once the layout is in place.
     */
    val binding: ActivityCountryForbiddenBinding by lazy { ActivityCountryForbiddenBinding.bind(mContainerView!!) }

    override fun initLanguageText() {
        // 当前国家码，可能为 null
        val currentCountry = CommonUtils.getDeviceLocale(AppContextHolder.getContext())?.country?.lowercase(Locale.US)
        // SIM 卡国家码，可能为 null
        val simCountry = SimCountryUtil.getSimCountry()?.lowercase(Locale.US)

        countryCode = when {
            // 1. 当前国家码不为 null → 用当前国家码
            currentCountry != null -> currentCountry
            // 2. 当前国家码为 null，但 SIM 国家码不为 null → 用 SIM 国家码
            simCountry != null -> simCountry
            // 3. 都没有拿到 → 保持原值
            else -> {
                // Keeps the earlier value: "" on the first call, which maps to the fallback text.
                // On a later call it keeps the display name, so a stored "China" becomes "America
                // or China".
                countryCode
            }
        }
        countryCode = when (countryCode) {
            "cn" -> "China"
            "us" -> "America"
            else -> "America or China"
        }
        // The country name is added in parentheses after the message, for example "...(China)".
        binding.tvCountryForbidden.text = "${ResourceUtils.getString(R.string.country_forbidden)}($countryCode)"
        binding.stvKnow.text = ResourceUtils.getString(R.string.know)
        binding.stvKnow.setOnClickListener(AppExitClickListener(0))
        binding.ivHelp.setOnClickListener(ClickHandler(this, 10))
        binding.flCountryForbidden.setOnTouchListener(TouchDispatchListener(this, 1))
    }

    override fun initView() {
        // The toolbar is hidden, but its text is still set.
        hideToolBar()
        binding.tvToolbar.text = ResourceUtils.getString(R.string.country_forbidden_tips)
    }

    companion object {
        @JvmField
        val defaultFlag = 0
    }
}

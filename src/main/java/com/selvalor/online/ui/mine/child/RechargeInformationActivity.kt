/*
 * Collects the details a user must confirm before recharging. Startup loads the binding record,
 * and its callback builds the list, wires the confirm button and, when payId is set, requests the
 * first-pay config that fills the list sorted by sort. The area-code row appears only for users
 * without a stored area code, and CountryActivity's result updates it through showCountry. On
 * submit success a missing area code is cached, an event is posted and the screen closes. Both the
 * toolbar back arrow and the hardware back key log "recharge_information_out" before finishing.
 */
package com.selvalor.online.ui.mine.child

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.adapter.RechargeInformationAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.FirstPayConfigBean
import com.selvalor.online.bean.request.FirstPayConfigRequestBean
import com.selvalor.online.databinding.ActivityRechargeInformationBinding
import com.selvalor.online.mvp.contract.RechargeInformationContract
import com.selvalor.online.mvp.model.RechargeInformationModel
import com.selvalor.online.mvp.presenter.RechargeInformationPresenter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.CountryUtil
import com.fasterxml.jackson.annotation.AppRes
import app.util3.CommonUtils
import app.events.EventBus
import app.analytics.NamedValue
import app.util.view.ViewExtensions
import kotlin.LazyThreadSafetyMode

class RechargeInformationActivity : BaseMvpActivity<RechargeInformationPresenter, RechargeInformationModel>(),
    RechargeInformationContract.View {

    /**
     * Bundle.getInt returns 0 when the key is missing, so payId is null only when there are no
     * arguments at all; a 0 still triggers the config request.
     */
    internal var payId: Int? = null

    val binding: ActivityRechargeInformationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRechargeInformationBinding.bind(mContainerView!!)
    }

    /**
     * The same code is used by startActivityForResult in showCountry and by the check in
     * onActivityResult.
     */
    internal val countryRequestCode = 100

    internal val adapter by lazy {
        RechargeInformationAdapter()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_recharge_information
    }

    override fun getParams(arguments: Bundle?) {
        payId = arguments?.getInt("payId")
    }

    override fun initData() {
        mPresenter?.loadBindingRecord()
    }

    override fun initLanguageText() {
        // The limit layout is shown and filled only when the trimmed text is non-blank.
        AppRes.getStringById(R.string.recharge_information_limit).trim().toString().let {
            if (it.isNotEmpty()) {
                binding.limitLayout?.let { layout -> ViewExtensions.show(layout) }
                binding.limitText?.text = it
            }
        }
        binding.confirmButton?.text = AppRes.getStringById(R.string.recharge_submit_continue)
        binding.liveChatButton?.text = AppRes.getStringById(R.string.customer_service)
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.recharge))
        ViewExtensions.setClick(binding.liveChatButton) {
            EventBus.post(NamedValue("event_contact"))
        }
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "recharge_information")
        getToolBar()?.setNavigationOnClickListener {
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "recharge_information_out")
            finish()
        }
        // Hidden when the user already has an area code, so the picker cannot be opened in that
        // case.
        binding.areaCodeLayout.visibility = if (UserHelper.getAreaCode().isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.areaCodeKey.text = AppRes.getStringById(R.string.country_region)
        // If no country can be resolved, a Country with code 62 is used, so the label reads "+62".
        val region = CountryUtil.getCountry2(this) ?: Country(62, "", com.meltelor.library_base.R.drawable.flag_id, "", "")
        showCountry(region)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the ACTION_DOWN of back is consumed here, which logs the exit once and returns
        // true; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "recharge_information_out")
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignored on cancel, on missing data, or when the "country" extra is absent.
        if (requestCode == countryRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<Country>("country")?.let {
                showCountry(it)
            }
        }
    }

    override fun showBindingRecord(bindingRecordBean: BindingRecordBean?) {
        bindingRecordBean?.list?.firstOrNull { it?.type == 2 }?.status
        // Runs on every binding-record result, so the layout manager, listener and confirm click
        // are set again each time.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rechargeList.layoutManager = layoutManager
        binding.rechargeList.adapter = adapter
        // Only taps on the mRlSelect child change the selection; other child clicks are ignored.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mRlSelect) {
                adapter.setSelectPosition(position)
            }
        }
        ViewExtensions.setClick(binding.confirmButton) { RechargeInformationClickHandler(this, 1)(it) }
        // The config request depends on this callback having run first, so the list is filled only
        // after the binding record arrives.
        payId?.let { mPresenter?.loadFirstPayConfig(FirstPayConfigRequestBean(it)) }
    }

    fun showCountry(item: Country) {
        binding.timeZoneText.text = "+${item.code}"
        CommonUtils.loadResourceImage(binding.timeZoneImage, item.flag)
        // The click is registered again on every call, so it always opens CountryActivity with
        // countryRequestCode.
        ViewExtensions.setClick(binding.areaCodeLayout) {
            startActivityForResult(Intent(this, CountryActivity::class.java), countryRequestCode)
        }
    }

    override fun onSubmitSuccess() {
        // Holds the displayed label including the plus sign, for example "+62", and that is the
        // form stored on the user.
        val currentCode = binding.timeZoneText.text?.trim().toString()
        val userBean = UserHelper.getCurrentUser()
        // Keep the chosen area code when the user has none yet
        if (userBean?.getAreaCode().isNullOrEmpty() && currentCode.isNotEmpty()) {
            userBean?.setAreaCode(currentCode)
            UserHelper.cacheUser()
        }
        EventBus.post(NamedValue("event_recharge_information"))
        finish()
    }

    override fun showFirstPayConfig(config: FirstPayConfigBean?) {
        config?.let {
            // Sorted in ascending order of sort. A null config list is passed to the adapter as
            // null.
            adapter.setNewData(it.config?.sortedWith(compareBy { item -> item.sort }))
        }
    }

}

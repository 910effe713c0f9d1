/*
 * Runs the password reset screen as two pages, titled email and phone, with fragments from
 * createForgotPsdFragment created with 1 and then 0. getParams reads the register type and
 * account. initData either asks the presenter for a binding record, when the user is logged in, or
 * builds the tabs at once with a null record. A logged-in user's tabs appear only once
 * showBindingRecord is called. createTab picks the starting page from registerType. The
 * EVENT_FORGOT_PSD_SUCCESS event opens LoginHomeActivity and closes this screen.
 */
package com.selvalor.online.ui.login.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import androidx.fragment.app.Fragment
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.databinding.ActivityForgotPsdBinding
import com.selvalor.online.databinding.TabItemHomeBinding
import com.selvalor.online.mvp.contract.ForgotContract
import com.selvalor.online.mvp.model.ForgotModel
import com.selvalor.online.mvp.presenter.ForgotPresenter
import com.selvalor.online.ui.login.adapter.TabLayoutTitleAdapter
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.utils.extra.getStringById
import com.google.android.material.tabs.TabLayout
import app.analytics.NamedValue
import factory.createForgotPsdFragment
import io.reactivex.internal.observers.intValue
import textstyle.setBoldTypeface
import app.util.view.setClick
class ForgotPsdActivity : BaseMvpActivity<ForgotPresenter, ForgotModel>(), ForgotContract.View {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun bindingOf(activity: ForgotPsdActivity): ActivityForgotPsdBinding =
            ActivityForgotPsdBinding.bind(activity.mContainerView!!)
    }

    /**
     * getParams overwrites this value. A bundle without the key gives 0, so the first page, the
     * email fragment created with 1, is shown. register_type 1 selects the second entry in
     * fragments and titleList.
     */
    private var registerType: Int? = 0
    private var registerAccount: String = ""   //账号

    /**
     * Holds exactly two fragments after each createTab call.
     */
    private val fragments:ArrayList<Fragment> = ArrayList(2)

    private val binding: ActivityForgotPsdBinding by lazy { ActivityForgotPsdBinding.bind(mContainerView!!) }

    override fun initData() {
        // The logged-in path builds no tabs here. It waits for the presenter to call
        // showBindingRecord.
        if (UserHelper.isLoggedIn()) {
            mPresenter?.getBindingRecord()
        } else {
            createTab(null, registerAccount)
        }
    }

    override fun initView() {
        setTitle("")
        hideToolBarLine()
    }


    override fun setLayoutId(): Int {
        return R.layout.activity_forgot_psd
    }

    override fun regEvent(): Boolean = true

    override fun receiveEvent(event: NamedValue) {
        // TextUtils.equals compares the names safely even when event.name is null.
        if(TextUtils.equals("EVENT_FORGOT_PSD_SUCCESS",event.name)){
            startActivity(LoginHomeActivity::class.java)
            finish()
        }
    }

    override fun getParams(bundle: Bundle?) {
        registerType = bundle?.getInt("register_type")
        registerAccount = bundle?.getString("register_data_account") ?: ""
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_network_detection, menu)
        val menuActionView = menu.findItem(R.id.item_network_detection).actionView
        menuActionView?.apply {
            // The network detection action view reuses EmailIsBindClickAction, with code 2.
            setClick(EmailIsBindClickAction(this@ForgotPsdActivity, 2))
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun initLanguageText() {
        super.initLanguageText()
        binding.titleInfoText.text = getStringById(R.string.wallet_mt5_pwd_generate_key)
    }

    override fun showBindingRecord(bean: BindingRecordBean) {
        createTab(bean,registerAccount)
    }

    override fun showEmailList(result: MutableList<String>?) {
    }

    /**
     * result参数可能为null
     * */
    fun createTab(result: BindingRecordBean?,registerAccount:String) {
        // The list is cleared first, so repeated calls hold two fragments instead of adding more.
        fragments.clear()
        fragments.add(createForgotPsdFragment(1, result,registerAccount))
        fragments.add(createForgotPsdFragment(0, result,registerAccount))
        binding.apply {
            // The adapter, listener and custom tab views are set up only while childCount.intValue() is
            // at most 1. Later calls only refill the fragments and pick the page.
            if (tabLayout.childCount.intValue() <= 1) {
                val titleList = ArrayList<String>()
                arrayOf(
                    getStringById(R.string.string_email),
                    getStringById(R.string.string_phone)
                ).apply {
                    titleList.clear()
                    forEachIndexed { index, _ ->
                        titleList.add(get(index))
                    }
                }
                // The titles and fragments are passed in the same order, so index 0 pairs email
                // with the fragment created with 1.
                forgotPsdPager.adapter = TabLayoutTitleAdapter(supportFragmentManager, titleList, fragments)
                tabLayout.setupWithViewPager(forgotPsdPager)
                // Removing the indicator leaves the text style as the only sign of which tab is
                // selected.
                tabLayout.setSelectedTabIndicator(null)
                tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
                // With two titles the limit is 2, so the other page stays loaded while you swipe.
                forgotPsdPager.offscreenPageLimit = titleList.size
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.apply {
                            // Both states use 16f. Only the color and weight differ between
                            // selected and unselected.
                            setTabSelected(tab, 16f, true)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.apply {
                            setTabSelected(tab, 16f, false)
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }
                })
                for (i in 0 until tabLayout.tabCount) {
                    tabLayout.getTabAt(i)?.apply {
                        // Each tab gets a newly inflated item view with no parent. The index guard
                        // keeps a tab beyond the title list without text.
                        TabItemHomeBinding.inflate(LayoutInflater.from(this@ForgotPsdActivity), null, false).apply {
                            if(i < titleList.size){
                                textView.text = titleList[i]
                            }
                            customView = rootLayout
                        }
                    }
                }
                // The listener was added after the tabs were already selected, so tab 0 is styled
                // by hand here.
                tabLayout.getTabAt(0)?.apply {
                    setTabSelected(this, 16f, true)
                }
            }
            // This runs on every call, including the calls that skip the setup, so a new record
            // still lands on the requested page.
            forgotPsdPager.currentItem = registerType.intValue()
        }
    }


    override fun onResetSuccess() {
    }

    override fun showMessage(message: String) {
    }

    fun setTabSelected(tab: TabLayout.Tab, size: Float, isSelect: Boolean) {
        // A tab without a custom view is left unchanged. Otherwise the existing view is rebound
        // and restyled.
        tab.customView?.apply {
            val customBinding = TabItemHomeBinding.bind(this)
            customBinding.textView.apply {
                textSize = size
                if (isSelect) {
                    setTextColor(this@ForgotPsdActivity.resources.getColor(R.color.colorBlack))
                    setBoldTypeface(this, true)
                } else {
                    setTextColor(this@ForgotPsdActivity.resources.getColor(R.color.colorGray))
                    setBoldTypeface(this, false)
                }
            }
        }
    }

}

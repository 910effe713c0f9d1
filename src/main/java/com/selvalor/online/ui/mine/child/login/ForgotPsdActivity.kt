/*
 * Hosts the forgot-password flow as two ForgotPsdFragment pages in a ViewPager, titled email and
 * phone, with a MagicIndicator tab strip bound to the pager. The pages are built only once the
 * binding record is settled: a logged-in user waits for the presenter and gets them in
 * showBindingRecord, while a logged-out user gets them at once with a null record. The register
 * type from the launch bundle picks the starting page, and a success event hands over to the login
 * screen.
 */
package com.selvalor.online.ui.mine.child.login

import com.selvalor.online.ui.login.activity.LoginActivity
import app.analytics.NamedValue

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import androidx.fragment.app.Fragment
import com.selvalor.libframework.extraFunction.value.orZero
import com.lib.turms.ktUtil.safeGet
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.mvp.contract.ForgotContract
import com.selvalor.online.mvp.model.ForgotModel
import com.selvalor.online.mvp.presenter.ForgotPresenter
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.TabLayoutAdapter
import com.selvalor.online.utils.helper.UserHelper
import kotlinx.android.synthetic.main.activity_forgot_psd.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import android.content.Context

class ForgotPsdActivity : BaseMvpActivity<ForgotPresenter, ForgotModel>(), ForgotContract.View {

    /**
     * Tab titles in page order: index 0 is the email title and index 1 is the phone title,
     * matching the order in which setupFragments adds the pages.
     */
    private val titleList by lazy {
        arrayListOf(
            ResourceUtils.getString(R.string.email),
            ResourceUtils.getString(R.string.phone),
        )
    }
    private val fragments = ArrayList<Fragment>(2)
    /**
     * Starting page index. It stays 0 unless the launch bundle carries register_type, and it
     * becomes null when there is no bundle, which orZero turns back into 0.
     */
    private var registerType: Int? = 0

    private fun setupFragments(bean: BindingRecordBean?) {
        fragments.apply {
            // The page under the email title is created with 1 and the page under the phone title
            // with 0, so the pager index and the value passed to newInstance run opposite ways.
            add(ForgotPsdFragment.newInstance(1, bean))
            add(ForgotPsdFragment.newInstance(0, bean))
        }
        // Tabs are built after both fragments exist, because the pager adapter is created over
        // this list. The current item is set afterwards, so it selects a page the adapter already
        // has.
        setupTabs()
        // For example, register_type 1 opens the phone page, while 0 or a missing value opens the
        // email page.
        viewPager?.setCurrentItem(registerType.orZero())
    }

    private fun setupTabs() {
        val tabAdapter = TabLayoutAdapter(supportFragmentManager, fragments)
        viewPager?.adapter = tabAdapter
        val navigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titleList.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorPoint: ColorTransitionPagerTitleView =
                        ColorTransitionPagerTitleView(context)
                    colorPoint.setText(titleList.safeGet(index))
                    colorPoint.textSize = 18f
                    // Normal and selected colours are the same, so title text does not change on
                    // selection and only the line indicator marks the active page.
                    colorPoint.normalColor = ResourceUtils.getColor(
                        this@ForgotPsdActivity, R.color.main_text
                    )
                    colorPoint.selectedColor = ResourceUtils.getColor(
                        this@ForgotPsdActivity, R.color.main_text
                    )

                    // Tapping a title moves the pager; ViewPagerHelper.bind below carries pager
                    // scrolls back to the indicator.
                    colorPoint.setOnClickListener { viewPager?.currentItem = index }

                    return colorPoint
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.roundRadius = 1.5f
                    indicator.lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                    indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    indicator.setColors(ResourceUtils.getColor(this@ForgotPsdActivity, R.color.main_red))

                    return indicator
                }
            }
        }
        magicIndicator?.navigator = navigator

        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    override fun setLayoutId() = R.layout.activity_forgot_psd

    override fun getParams(bundle: Bundle?) {
        registerType = bundle?.getInt("register_type")
    }

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.forgot_password))
    }

    override fun initData() {
        // Logged-in users wait for the binding record so both pages receive it; otherwise the
        // pages are built immediately with a null record.
        if (UserHelper.isLogin()) {
            mPresenter?.getBindingRecord()
        } else {
            setupFragments(null)
        }
    }

    override fun receiveEvent(event: NamedValue) {
        // After a successful reset, open the current login screen and finish this screen so Back does not return to
        // the reset form.
        if (TextUtils.equals("EVENT_FORGOT_PSD_SUCCESS", event.name)) {
            startActivity(LoginActivity::class.java)
            finish()
        }
    }

    override fun showBindingRecord(bean: BindingRecordBean) {
        setupFragments(bean)
    }

    override fun showEmailList(list: List<String>?) {
    }

    override fun showMessage(message: String?) {
    }

    override fun onResetSuccess() {
    }

    override fun regEvent() = true

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_reset_psd, menu)

        // The click listener sits on the help item's action view rather than the menu item. It
        // logs the forgot_psd analytics event and opens a chat through ChatHelper with the same
        // tag.
        menu.findItem(R.id.action_help).actionView?.setOnClickListener {
            AnalyticsHelper.logEvent("forgot_psd")
            ChatHelper.launchChat(this, "forgot_psd", "")
        }

        return super.onCreateOptionsMenu(menu)
    }
}

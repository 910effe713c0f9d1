/*
 * Shows the task centre: a background image, the points balance, a red-envelope badge, and two
 * tabs (system and daily) whose pages TaskPageFactory places in flContainer. On start the
 * presenter loads sign-in state and account info. A sign-in reply with a positive amount shows a
 * reward popup whose actions lead to the points mall or to ShopAddressActivity. Task counts,
 * background changes and red-envelope use arrive later as named events and update the tabs and
 * badge. Error codes 2099 and 2077 reveal viewPointsMall, and 2077 also shows a failure popup.
 */
package com.selvalor.online.ui.home.child.task

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BDCAccountInfoBean
import com.selvalor.online.bean.IntegralMyBean
import com.selvalor.online.bean.IntegralSignBean
import com.selvalor.online.bean.NewTaskListBean
import com.selvalor.online.bean.Sign
import com.selvalor.online.databinding.ActivityTaskCenterBinding
import com.selvalor.online.mvp.contract.TaskCenterContract
import com.selvalor.online.mvp.model.TaskCenterModel
import com.selvalor.online.mvp.presenter.TaskCenterPresenter
import com.selvalor.online.utils.CurrencyFormatter
import com.selvalor.online.widget.dialog.BDCGuideDialog
import com.selvalor.online.widget.popup.TaskSignFailPopup
import com.selvalor.online.widget.popup.TaskSignSuccessPopup
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.lxj.xpopup.core.BasePopupView
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import common.CommonUtils as UiUtils
import app.analytics.NamedValue
import popup.PopupConfig
import statusbar.StatusBarHelper
import com.lib.turms.ktUtil.click
import app.util.view.doOnTabSelected
import app.util.view.setGone
import app.util.view.show
import java.math.BigDecimal

class TaskCenterActivity : BaseMvpActivity<TaskCenterPresenter, TaskCenterModel>(),
    TaskCenterContract.View {

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityTaskCenterBinding.bind(mContainerView!!) }
    internal var integral: Int? = null
    internal var sign: Sign? = null

    /**
     * Last count shown on the badge; the use-success event decrements from it.
     */
    private var redEnvelopeCount: Int?= null
    internal var guideDialog: BDCGuideDialog? = null
    /**
     * Tab to open first, read from "task_center_tab_index"; a missing extra or intent gives 0, the
     * system tab.
     */
    private val defaultTabIndex by lazy { intent?.getIntExtra("task_center_tab_index", 0) ?: 0 }
    private var systemTaskCount: Int? = 0
    private var dailyTaskCount: Int? = 0
    /**
     * Lets a zero system count switch to the daily tab only once, so later zero counts don't pull
     * the user off a tab they picked.
     */
    private var autoSelectSystem = true

    /**
     * Keys 0 and 1 line up with the tab positions added in initView.
     */
    internal val pagerAdapter = TaskPageFactory(
        mapOf(
            0 to "system",
            1 to "daily"
        ),
        containerId = R.id.flContainer,
        pageType = 0

    )

    override fun setLayoutId(): Int = R.layout.activity_task_center

    override fun enableSetupRootWindowInsets(rootView: View): Boolean {
        // The listener returns the insets unchanged, and false is returned to the base class.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            insets
        }
        return false
    }

    override fun initView() {
        hideToolBar()
        StatusBarHelper.setup(this, getToolBar())
        // The first background URL comes from a cached value; an "event_task_bg" event can replace
        // it later.
        val url = AppCacheKeys.openTaskCenterBg.readString()
        UiUtils.loadImage(binding.ivTaskBg, url)
        binding.ivBack.click { finish() }
        binding.ivSign.click(TaskCenterActivityHandler(this, 3))
        binding.ivPointsMall.click(TaskCenterActivityHandler(this, 4))
        binding.ivCoupon.click(TaskCenterActivityHandler(this, 0))
        // Seeds the badge from the cached user; a null user or count hides it.
        updateRedEnvelope(UserHelper.getCurrentUser()?.getRedEnvelopeNumber())
        binding.tabLayout.removeAllTabs()
        // Both tabs start at "（0）" because the counts stay 0 until their events arrive.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("${com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.system_task)} （$systemTaskCount）"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("${com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.daily_task)} （$dailyTaskCount）"))
        binding.tabLayout.doOnTabSelected { tab ->
            TaskCenterActivityHandler(this, 1)(tab)
        }
        // Shows the page directly, then syncs the tab strip to it.
        pagerAdapter.showTab(defaultTabIndex, supportFragmentManager, null)
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(defaultTabIndex))
    }

    override fun initLanguageText() {
    }

    override fun showBDCAccountInfo(bean: BDCAccountInfoBean) {
        binding.stvPoints.text = CurrencyFormatter.formatNumber(bean.freeAmount)
    }

    override fun showIntegralMy(bean: IntegralMyBean?) {
        integral = bean?.integral
    }

    override fun showUserInfo(bean: UserParentBean?) {

    }

    override fun showIntegralSign(bean: IntegralSignBean?) {
        if (bean != null) {
            // Only a non-null sign does anything. It is stored so later popups can read its gift
            // fields, and viewPointsMall stays hidden until an error or a received task shows it
            // again.
            bean.sign?.let { sign ->
                this.sign = sign
                binding.viewPointsMall.setGone()
                // The reward popup appears only for a positive amount: "5" shows it, while "0"
                // falls through to the else branch.
                if (io.reactivex.internal.observers.ValueFormatUtils.parseBigDecimalOrDefault(sign.amount, 0.0).compareTo(BigDecimal.ZERO) > 0) {
                    val config = PopupConfig()
                    config.dismissOnBackPressed = true
                    config.dismissOnTouchOutside = true
                    config.autoDismiss = true
                    config.atView = null
                    config.watchView = null
                    config.autoOpenSoftInput = false
                    config.moveUpToKeyboard = true
                    config.popupPosition = null
                    config.navigationBarColor = Int.MIN_VALUE
                    config.centerHorizontal = false
                    config.requestFocus = true
                    config.keepScreenOn = false
                    config.darkTheme = false
                    config.clickThrough = false
                    val popupView: BasePopupView = TaskSignSuccessPopup(
                        this,
                        sign,
                        {
                            // Behaves like tapping the points-mall icon by passing ivPointsMall to
                            // the same handler.
                            TaskCenterActivityHandler(this, 4)(binding.ivPointsMall)
                        },
                        {
                            // Reads the sign field at click time, so a newer sign stored since the
                            // popup opened is the one used.
                            gotoShopAddress(this.sign?.giftUrl, this.sign?.title, this.sign?.desc)
                        },
                    )
                    popupView.popupInfo = config
                    popupView.show()
                } else {
                    ViewUtils.execute { }
                }
                // Runs for any non-null sign, whether or not the popup was shown, so points reload
                // and "event_refresh_sign" is posted after every sign-in reply.
                mPresenter?.loadIntegralMy()
                com.google.common.base.SharedHelpers.postEvent("event_refresh_sign")

            }
        }
    }

    override fun showTaskList(bean: NewTaskListBean?) {

    }

    override fun onTaskReceived() {
        binding.viewPointsMall.show()
    }

    override fun showDailyBenefit() {
    }

    override fun initData() {
        mPresenter?.loadIntegralSign()
        mPresenter?.loadBdcAccountInfo()
    }

    override fun receiveEvent(event: NamedValue) {
        if (event != null) {
            val data = event.tag
            if (TextUtils.equals("event_red_use_success", event.name)) {
                // Decrements from the stored count: 3 becomes 2 and the badge shows 2, while 1
                // becomes 0 and hides the badge.
                updateRedEnvelope(io.reactivex.internal.observers.ValueFormatUtils.toInt(redEnvelopeCount) - 1)

            } else if (TextUtils.equals("event_system_task_count", event.name)) {
                // The tag carries the count as an Int, and the tab label is rebuilt with the new
                // number.
                systemTaskCount = data as Int?
                val systemTab = binding.tabLayout.getTabAt(0)
                systemTab?.text = "${ResourceUtils.getString(R.string.system_task)}（$systemTaskCount）"
                // The first zero system count moves the selection to the daily tab, then clears
                // the flag.
                if (systemTaskCount == 0 && autoSelectSystem) {
                    autoSelectSystem = false
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
                }
            } else if (TextUtils.equals("event_daily_task_count", event.name)) {
                dailyTaskCount = data as Int?
                val dailyTab = binding.tabLayout.getTabAt(1)
                dailyTab?.text = "${ResourceUtils.getString(R.string.daily_task)}（$dailyTaskCount）"
            } else if (TextUtils.equals("event_task_bg", event.name)) {
                val url = data as String?
                UiUtils.loadImage(binding.ivTaskBg, url)
            }else if (TextUtils.equals("event_task_receive", event.name)) {
                // A received task changes the points, so the integral is reloaded.
                mPresenter?.loadIntegralMy()
            }
        }
    }

    override fun regEvent(): Boolean  = true

    override fun onError(code: Int, msg: String?) {
        // Base handling runs first for every code; only 2099 and 2077 add anything here.
        super.onError(code, msg)
        when (code) {
            2099 -> {
                binding.viewPointsMall.show()
            }

            2077 -> {
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.autoOpenSoftInput = false
                config.moveUpToKeyboard = true
                config.popupPosition = null
                config.navigationBarColor = Int.MIN_VALUE
                config.centerHorizontal = false
                config.requestFocus = true
                config.keepScreenOn = false
                config.darkTheme = false
                config.clickThrough = false
                // The popup's action opens the address form with the stored sign's gift fields,
                // which are null if no sign has been stored.
                val popupView: BasePopupView = TaskSignFailPopup(this) {
                    gotoShopAddress(sign?.giftUrl, sign?.title, sign?.desc)
                }
                popupView.popupInfo = config
                popupView.show()
                binding.viewPointsMall.show()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the balance whenever the screen returns to the foreground, so changes made
        // elsewhere show.
        mPresenter?.loadBdcAccountInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the guide dialog if one was set.
        guideDialog?.dismiss()
    }

    /**
     * Opens the address form for the sign-in gift, with its picture, title and description.
     */
    private fun gotoShopAddress(giftUrl: String?, title: String?, desc: String?) {
        // The keys match the extras ShopAddressActivity reads. No "id" is put, so if the bundle
        // becomes the intent extras, giftId there falls back to 0.
        val bundle = Bundle()
        bundle.putString("pic_url", giftUrl)
        bundle.putString("name", title)
        bundle.putString("remarks", desc)
        startActivity(ShopAddressActivity::class.java, bundle)
    }

    private fun updateRedEnvelope(count: Int?) {
        redEnvelopeCount = count
        // A null or non-positive count hides the badge; a count of 5 shows "5".
        if (count != null && io.reactivex.internal.observers.ValueFormatUtils.toInt(count) > 0) {
            binding.stvCoupon.show()
            binding.stvCoupon.text = redEnvelopeCount.toString()
            return
        }
        binding.stvCoupon.setGone()

    }

}

package com.selvalor.online.ui.mine.invite.activity

import batch.setAll
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.InviteInfoChildBean
import com.selvalor.online.bean.InviteOrderListBean
import com.selvalor.online.databinding.ActivityInviteBinding
import com.selvalor.online.ui.assets.fagment.VisibilityToggleAction
import com.selvalor.online.ui.mine.invite.adapter.InviteImageBannerAdapter
import com.selvalor.online.ui.mine.invite.dialog.InviteGuideDialog
import com.selvalor.online.ui.mine.invite.dialog.InviteRuleDialog
import com.selvalor.online.ui.mine.invite.dialog.InviteStepGuidePopup
import com.selvalor.online.ui.mine.invite.fragment.InviteInfoFragment
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteContract
import com.selvalor.online.ui.mine.invite.mvp.model.InviteModel
import com.selvalor.online.ui.mine.invite.mvp.presenter.InvitePresenter
import com.meltelor.library_base.file.CallbackAdapter
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.ThemeUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper
import com.lib.turms.ui.partChat.DispatchClickAction
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.youth.banner.indicator.CircleIndicator
import com.selvalor.libframework.extraFunction.value.getColorCompat
import app.invite.InviteActionLambda
import app.invite.InviteClickHandler
import app.invite.InviteDependencyFactory
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal
import pager.PageSelectedListener
import popup.PopupConfig
import statusbar.StatusBarHelper
import app.util.view.isTrue
import app.util.view.setClick
import androidx.core.view.isVisible
class InviteActivity : BaseMvpActivity<InvitePresenter,InviteModel>(), InviteContract.View {

    /** 规则弹框 */
    internal var ruleDialog: InviteRuleDialog? = null
    /** 引导弹框 */
    internal var guideDialog: InviteGuideDialog? = null

    private var pageReady = false

    /**
     * Initialised without locking, so the binding must be first accessed on a single thread.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) { bindActivityBinding(this) }

    private val tabManager by lazy(InviteDependencyFactory(0))

    internal var shareUrl: String? = null

    fun getBinding80() = mBinding

    fun requireBinding() = mBinding

    override fun setLayoutId() = R.layout.activity_invite

    override fun initData() {
        //请求接口
        mPresenter?.loadInviteInfo()
    }

    override fun initLanguageText() {
        getBinding80().run {
            tvRules.text = AppRes.getStringById(R.string.event_rules)
            tvRebateSubTitle.text = AppRes.getStringById(R.string.invite_rebate)
            tvOrderDetail.text = AppRes.getStringById(R.string.invite_order_details)
            tvAmountReceivableKey.text = AppRes.getStringById(R.string.invite_amount_receivable)
            stvRebateSettlement.text = AppRes.getStringById(R.string.invite_rebate_settlement)
            tvAmountReceivedKey.text = AppRes.getStringById(R.string.invite_amount_received)
            tvAmountToBeAuditedKey.text = AppRes.getStringById(R.string.invite_amount_to_be_audited)
            tvMyInfoTab.text = AppRes.getStringById(R.string.invite_my_invite_info_tab)
            tvFriendsTab.text = AppRes.getStringById(R.string.invite_my_invite_friends_tab)
            tvToShareSubtitle.text = AppRes.getStringById(R.string.invite_to_share)
        }
    }

    override fun initView() {
        val backDrawableRes = R.drawable.ic_invite_back_white

        StatusBarHelper.setStatusBarColor(this, getColorCompat(this, R.color.colorInviteToolbar))
        ScreenHelper.setStatusBarDarkMode(this, ThemeUtils.isDarkTheme())

        setTitle(AppRes.getStringById(R.string.invite_title), getColorCompat(this, R.color.colorInviteTextWhite))
        hideToolBarLine()
        getToolBar()?.setBackgroundColor(getColorCompat(this, R.color.colorInviteToolbar))
        supportActionBar?.setHomeAsUpIndicator(backDrawableRes)

        initLanguageText()
        ScreenHelper.loadHead(getBinding80().ivIcon, this,
            ValueFormatUtils.dp2px(48),
            ValueFormatUtils.dp2px(48),
            R.drawable.ic_invite_default_user,
            R.drawable.ic_invite_default_user
        )
        // 名称说明
        getBinding80().tvName.text = UserHelper.getDisplayName()
        getBinding80().tvUserRemark.text = UserHelper.getCurrentUser()?.getMood().orEmpty()
        selectTab(0)
        getBinding80().tvMyInfoTab.setClick(InviteClickHandler(this, 0))
        getBinding80().tvFriendsTab.setClick(InviteClickHandler(this, 1))
        getBinding80().viewInviteDetailClickZone.setClick(InviteClickHandler(this, 2))
        getBinding80().tvRules.setClick(InviteClickHandler(this, 3))
        getBinding80().stvRebateSettlement.setClick(InviteClickHandler(this, 4))
    }

    override fun showInviteInfo(data: InviteInfoChildBean?) {
        val placeholder = AppRes.getStringById(R.string.placeholder)

        // The first $ is literal text, so a value shows as "$" followed by the amount. A missing
        // amount shows the placeholder string after the "$".
        getBinding80().tvAmountReceivedValue.text = "$${data?.receiveAmount ?: placeholder}"
        getBinding80().tvAmountToBeAuditedValue.text = "$${data?.waitAmount ?: placeholder}"
        getBinding80().tvAmountReceivableValue.text = "$${data?.drawAmount ?: placeholder}"

        // The settlement button is enabled only when this comparison is above zero. Otherwise it
        // is disabled and drawn with colorInviteButtonAlp50.
        val isRebateValid = ValueFormatUtils.parseBigDecimalOrDefault(data?.drawAmount, 0.0) > BigDecimal.ZERO

        getBinding80().stvRebateSettlement.isEnabled = isRebateValid
        getBinding80().stvRebateSettlement.setSolid(
            getColorCompat(
                this,
                if (isRebateValid)
                    R.color.colorInviteButton
                else
                    R.color.colorInviteButtonAlp50
            )
        )

        // banner
        val bannerImages = data?.activityList

        val hasBanner = !bannerImages.isNullOrEmpty()

        // The share subtitle, indicator and banner are shown or hidden together, based on
        // hasBanner.
        setAll(
            getBinding80().tvToShareSubtitle,
            getBinding80().indicator,
            getBinding80().banner,
            consumer = VisibilityToggleAction(hasBanner, 7)
        )

        if (!bannerImages.isNullOrEmpty()) {
            try {
                getBinding80().banner.apply {
                    setAdapter(InviteImageBannerAdapter(bannerImages))
                    setIndicator(CircleIndicator(this@InviteActivity))
                    setIndicatorGravity(1)
                    setOnBannerListener(CallbackAdapter(12, bannerImages, this@InviteActivity))
                    // Removes the banner's own indicator. The separate indicator view below is
                    // sized to the image count instead.
                    removeIndicator()
                }

                getBinding80().indicator.apply {
                    count = bannerImages.size
                    requestLayout()
                    invalidate()
                }

                getBinding80().banner.addOnPageChangeListener(
                    PageSelectedListener(
                        DispatchClickAction(21, this, bannerImages),
                        6
                    )
                )
            } catch (tr: IndexOutOfBoundsException) {
                ValueFormatUtils.logE("Exception:$tr")
            }
        }

        val inviteInfoFragment = tabManager.findFragment(
            supportFragmentManager, 0
        ) as? InviteInfoFragment

        // The URL is cached here. It reaches the info fragment only if tab 0's fragment already
        // exists.
        shareUrl = data?.shareUrl
        inviteInfoFragment?.bindInviteInfo(data?.shareUrl)

        // Users who have not joined get the guide dialog. The step guide is shown only on the
        // joined path.
        if (!data?.isJoin.isTrue()) {
            val confirmAction = InviteActionLambda(this, 1)
            val cancelAction = InviteActionLambda(this, 2)
            guideDialog = InviteGuideDialog(this, confirmAction, cancelAction).apply {
                show()
            }
        } else {
            // The step guide anchors to clRebate and flContainer. It waits for onInviteJoined and
            // for both views to have a measured height.
            if (pageReady && getBinding80().clRebate.height > 0 && getBinding80().flContainer.height > 0) {
                val popupConfig = PopupConfig().apply {
                    // Back press and outside touches cannot close the step guide, so it closes
                    // only through its own action.
                    dismissOnBackPressed = false
                    dismissOnTouchOutside = false
                    popupAnimation = PopupAnimation.NoAnimation
                    hasShadowBg = false
                }
                val stepGuidePopup: BasePopupView = InviteStepGuidePopup(
                    this,
                    getBinding80().banner.isVisible && getBinding80().banner.height > 0,
                    getBinding80().clRebate,
                    getBinding80().flContainer,
                    getBinding80().banner,
                    InviteActionLambda(this, 3)
                )
                stepGuidePopup.popupInfo = popupConfig
                stepGuidePopup.show()
            }
        }
    }

    override fun showInviteUserList(data: InviteOrderListBean<*>?) {
        // 列表

    }

    override fun onInviteJoined() {
        pageReady = true
    }

    /**
     * Index 0 selects the info tab. Any other index selects the friends tab.
     */
    fun selectTab(selectIndex: Int) {
        val isFirst = selectIndex == 0
        val tabLeftRes = if (isFirst) R.drawable.ic_invite_tab_left_enable else R.drawable.ic_invite_tab_left_disable
        val tabCenterRes = if (isFirst) R.drawable.ic_invite_tab_center_left_enable else R.drawable.ic_invite_tab_center_right_enable
        val tabRightRes = if (isFirst) R.drawable.ic_invite_tab_right_disable else R.drawable.ic_invite_tab_right_enable
        val tabLeftColor = if (isFirst) R.color.colorInviteButton else R.color.colorBlack
        val tabRightColor = if (isFirst) R.color.colorBlack else R.color.colorInviteButton

        getBinding80().tvMyInfoTab.setTextColor(getColorCompat(this, tabLeftColor))
        getBinding80().tvFriendsTab.setTextColor(getColorCompat(this, tabRightColor))
        getBinding80().tvMyInfoTab.setBackgroundResource(tabLeftRes)
        getBinding80().ivTabCenter.setBackgroundResource(tabCenterRes)
        getBinding80().tvFriendsTab.setBackgroundResource(tabRightRes)

        tabManager.showTab(selectIndex, supportFragmentManager, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses open dialogs so they do not outlive the activity window.
        guideDialog?.dismiss()
        ruleDialog?.dismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun bindActivityBinding(activity: InviteActivity) = ActivityInviteBinding.bind(activity.mContainerView!!)
    }
}

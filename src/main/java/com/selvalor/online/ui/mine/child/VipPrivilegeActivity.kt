/*
 * Shows the member (VIP) center. On setup it asks the presenter for privilege data, sign-in info
 * and a page-jump entry, and the View callbacks draw what comes back. showVipPrivilege fills the
 * privilege grid and picks a tier style and progress target from vipNum, storing vipScore for
 * buildProgressText to read. showIntegralSignInfo swaps the sign icon between a static and an
 * animated drawable, keeping the animation in signAnimation so that onPause and onResume can stop
 * and restart it. An event named event_refresh_sign reloads only the sign-in info.
 */
package com.selvalor.online.ui.mine.child

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.DispatchLambda as ClickCallback
import com.selvalor.online.R
import com.selvalor.online.adapter.VipPrivilegeAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.IntegralSignInfoBean
import com.selvalor.online.bean.PageJumpBean
import com.selvalor.online.bean.VipPrivilegeBean
import com.selvalor.online.bean.request.PageJumpRequestBean
import com.selvalor.online.databinding.ActivityVipPrivilegeBinding
import com.selvalor.online.mvp.contract.VipPrivilegeContract
import com.selvalor.online.mvp.model.VipPrivilegeModel
import com.selvalor.online.mvp.presenter.ActionDispatcher
import com.selvalor.online.mvp.presenter.VipPrivilegePresenter
import com.selvalor.online.widget.popup.VipPrivilegeDirectionsPopup
import com.lxj.xpopup.core.BasePopupView
import com.selvalor.online.utils.ResourceUtils
import app.analytics.NamedValue
import com.selvalor.online.utils.ResourceUtils as DrawableUtils
import io.reactivex.internal.observers.ValueFormatUtils
import popup.PopupConfig
import app.callbacks.SortComparator
import statusbar.StatusBarHelper
import app.util.view.ViewExtensions

class VipPrivilegeActivity : BaseMvpActivity<VipPrivilegePresenter, VipPrivilegeModel>(),
    VipPrivilegeContract.View {
    /**
     * Bound lazily from mContainerView, which must be non-null on first access. Because the lazy
     * is unsynchronized, it is meant for use from one thread only.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityVipPrivilegeBinding.bind(mContainerView!!) }

    private val privilegeAdapter by lazy {
        VipPrivilegeAdapter()
    }
    
    companion object {
        const val INITIAL_STATE = 0
    }
    
    /**
     * Growth value as text, taken from the bean's vipInfo. Wherever a number is needed it is
     * parsed to an Int, with 0 as the fallback.
     */
    var vipScore: String? = null
    /**
     * Set only by showIntegralSignInfo when today's sign-in flag is false. Until then it stays
     * null, so onPause and onResume do nothing.
     */
    var signAnimation: AnimationDrawable? = null//签到按钮动画

    /**
     * 绘制当前vip进度
     */
    fun buildProgressText(maxValue: Int): String {
        // As a side effect this also sets the bar maximum, so the last call decides the bar's
        // range. Example: vipScore "1500" with maxValue 2000 gives "1500/2000", then the requires1
        // text, 500, the requires2 text and the growth-value label.
        binding.progressBar.max = maxValue

        // The remaining amount is maxValue minus ValueFormatUtils.parseIntOrDefault(vipScore, 0), with 0 as the fallback
        // argument.
        return "$vipScore/$maxValue  ${ResourceUtils.getString(R.string.upgrade_requires1)} ${maxValue - ValueFormatUtils.parseIntOrDefault(vipScore, 0)}${ResourceUtils.getString(R.string.upgrade_requires2)} ${ResourceUtils.getString(R.string.growth_value)}"
    }

    fun showRuleDialog() {
        val popupConfig = PopupConfig()
        popupConfig.isDismissOnBackPressed = true
        popupConfig.isDismissOnTouchOutside = true
        popupConfig.autoDismiss = true
        popupConfig.atView = null
        popupConfig.popupAnimation = null
        popupConfig.hasBlurBg = false
        popupConfig.hasShadowBg = true
        popupConfig.customAnimator = null
        popupConfig.animationDuration = Int.MIN_VALUE
        popupConfig.isCenterHorizontal = false
        popupConfig.isRequestFocus = true
        popupConfig.isClickThrough = false
        popupConfig.isDarkTheme = false
        popupConfig.enableShowWhenAppBackground = false
        // The second constructor argument is passed as null; the title and body come from the rule
        // strings.
        val popupView: BasePopupView = VipPrivilegeDirectionsPopup(
            activity@ this,
            null,
            ResourceUtils.getString(R.string.vip_privilege_rule_title),
            ResourceUtils.getString(R.string.vip_privilege_rule)
        )
        popupView.popupInfo = popupConfig
        popupView.show()
    }

    /**
     * Opts out of root window inset setup; initView fits the status bar itself through
     * StatusBarHelper.
     */
    override fun enableSetupRootWindowInsets(view: View) = false

    override fun initData() {
        // The three requests do not depend on each other, and none of the show methods below reads
        // data that another one writes.
        mPresenter?.loadVipPrivilege()
        mPresenter?.loadIntegralSignInfo()
        mPresenter?.jumpToPage(PageJumpRequestBean("1"))

    }

    override fun initLanguageText() {
        binding.title?.text = ResourceUtils.getString(R.string.member_center)
        binding.privilegeName?.text = ResourceUtils.getString(R.string.vip_privileges)
        binding.privilegeRule?.text = ResourceUtils.getString(R.string.rules)
        binding.taskTitle?.text = ResourceUtils.getString(R.string.task)
        binding.taskContent?.text = ResourceUtils.getString(R.string.vip_task_content)
        binding.taskButton?.text = ResourceUtils.getString(R.string.go)
    }

    override fun initView() {
        hideToolBar()
        StatusBarHelper.fitStatusBar(this, getToolBar())

        ViewExtensions.click(binding.backIcon, VipPrivilegeClickHandler(this, 0))
        ViewExtensions.click(binding.taskButton, VipPrivilegeClickHandler(this, 1))
        ViewExtensions.click(binding.vipWhatIcon, VipPrivilegeClickHandler(this, 2))

        ViewExtensions.click(binding.privilegeRule, VipPrivilegeClickHandler(this, 3))

        ViewExtensions.click(binding.privilegeRuleIcon, VipPrivilegeClickHandler(this, 4))

        // Four columns, laid out vertically and not reversed.
        val layoutManager = GridLayoutManager(
            activity@ this, 4, RecyclerView.VERTICAL,
            false
        )
        binding.privilegeList.layoutManager = layoutManager
        binding.privilegeList.adapter = privilegeAdapter

        privilegeAdapter.setOnItemClickListener(ActionDispatcher(this, 14))
    }

    override fun showPageJump(pageJumpBean: PageJumpBean) {
        // Takes the first jump item whose type is 1. That item may be null, and it is passed to
        // the sign icon's click callback either way.
        val pageJumpItemBean =
            pageJumpBean?.list?.firstOrNull { it.type == 1 }
        ViewExtensions.click(binding.signIcon, ClickCallback(19, pageJumpItemBean, this))
    }

    override fun showVipPrivilege(vipPrivilegeBean: VipPrivilegeBean) {
        // A null bean or an empty privilege list hides the privilege section, but the tier display
        // below still runs.
        if (vipPrivilegeBean?.privilege.isNullOrEmpty()) {
            ViewExtensions.setGone(binding.privilegeLayout)
        } else {
            ViewExtensions.show(binding.privilegeLayout)
            val privilegeList =
                vipPrivilegeBean?.privilege?.map {
                    val vipInfo = vipPrivilegeBean.vipInfo
                    it.vipScore = vipInfo?.vipScore

                    val userInfo = vipPrivilegeBean.userInfo
                    it.salesId = userInfo?.salesId

                    it
                }?.sortedWith(SortComparator(10))
            privilegeAdapter.setNewData(privilegeList)
        }

        // vipScore must be stored before buildProgressText runs, because that method reads it.
        // This first call only sets the bar maximum to 2000, and its returned text is not used.
        vipScore = vipPrivilegeBean?.vipInfo?.vipScore
        buildProgressText(2000)

        var vipIcon = 0
        var vipMedal = 0
        var vipWhat = 0
        var vipBg = 0
        var growthBg = 0
        var progressBack = 0
        var custColor = 0
        var vipUpgrade = ""
        // The tier comes from vipNum. "0" and "1" give bronze with a target of 2000, "2" gives
        // platinum with 10000, and any other value, null included, gives diamond with the
        // highest-level text, leaving the maximum at 2000. Example: vipNum "2" with vipScore
        // "4000" gives max 10000, 6000 remaining and progress 4000.
        when (vipPrivilegeBean?.vipInfo?.vipNum) {
            "0", "1" -> {
                vipIcon = R.drawable.ic_vip_bronze;vipMedal = R.drawable.ic_vip_medal1
                vipWhat = R.drawable.ic_vip_what1;vipBg = R.drawable.bg_vip_privilege1
                growthBg = R.drawable.bg_vip_growth1;progressBack = R.drawable.shape_progress_vip1
                custColor = R.color.colorBronze;vipUpgrade = buildProgressText(2000)
            }

            "2" -> {
                vipIcon = R.drawable.ic_vip_platinum;vipMedal = R.drawable.ic_vip_medal2
                vipWhat = R.drawable.ic_vip_what2;vipBg = R.drawable.bg_vip_privilege2
                growthBg = R.drawable.bg_vip_growth2;progressBack = R.drawable.shape_progress_vip2
                custColor = R.color.colorPlatinum;vipUpgrade = buildProgressText(10000)
            }

            else -> {
                vipIcon = R.drawable.ic_vip_privilege_diamond;vipMedal = R.drawable.ic_vip_medal3
                vipWhat = R.drawable.ic_vip_what3;vipBg = R.drawable.bg_vip_privilege3
                growthBg = R.drawable.bg_vip_growth3;progressBack = R.drawable.shape_progress_vip3
                custColor = R.color.colorDiamond;vipUpgrade = ResourceUtils.getString(R.string.highest_vip)
            }
        }

        // Every branch above sets all of these ids, so none of the zero defaults reaches these
        // lookups.
        binding.vipIcon.setImageDrawable(
            DrawableUtils.getDrawableById(
                vipIcon, activity@ this
            )
        )
        binding.vipMedalIcon.setImageDrawable(
            DrawableUtils.getDrawableById(
                vipMedal, activity@ this
            )
        )
        binding.vipWhatIcon.setImageDrawable(
            DrawableUtils.getDrawableById(
                vipWhat, activity@ this
            )
        )
        binding.vipPrivilegeFrame.background = DrawableUtils.getDrawableById(
            vipBg, activity@ this
        )

        binding.vipLayout.background = DrawableUtils.getDrawableById(
            growthBg, activity@ this
        )
        // The name, growth and upgrade texts all share the tier colour.
        binding.vipName.text = "VIP${vipPrivilegeBean?.vipInfo?.vipNum}"
        binding.vipName.setTextColor(
           DrawableUtils.getColor(
            activity@ this,
            custColor
        ))
        binding.vipGrowth.text = vipScore

        binding.vipGrowth.setTextColor(DrawableUtils.getColor(
            activity@ this,
            custColor
        ))

        binding.vipUpgrade.text = vipUpgrade
        binding.vipUpgrade.setTextColor(DrawableUtils.getColor(
            activity@ this,
            custColor
        ))

        // Progress is set after buildProgressText has fixed the maximum; a score that is not a
        // number shows as 0.
        binding.progressBar.progress = ValueFormatUtils.parseIntOrDefault(vipScore, 0)
        binding.progressBar.progressDrawable = DrawableUtils.getDrawableById(
            progressBack, activity@ this
        )
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the sign animation runs only while the screen is in the
        // foreground.
        signAnimation?.stop()
    }

    override fun onResume() {
        super.onResume()
        signAnimation?.start()
    }

    override fun receiveEvent(event: NamedValue) {
        // Only this event name is handled, and it refreshes the sign-in info, not the privilege
        // data.
        if (event != null && TextUtils.equals("event_refresh_sign", event.name)) {
            mPresenter?.loadIntegralSignInfo()
        }
    }

    override fun regEvent() = true

    override fun setLayoutId() = R.layout.activity_vip_privilege

    override fun showIntegralSignInfo(integralSignInfoBean: IntegralSignInfoBean) {
        val todaySignNew = integralSignInfoBean?.info?.today_sign_new
        // A null flag or null info changes nothing; the icon keeps its current drawable and
        // padding.
        if (todaySignNew == true) {
            //今天签到
            binding.signIcon?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_sign))
            binding.signIcon?.let {
                ViewExtensions.setPaddings(it, ValueFormatUtils.dp2px(15), ValueFormatUtils.dp2px(15), ValueFormatUtils.dp2px(15), ValueFormatUtils.dp2px(15))
            }
        } else if (todaySignNew == false) {
            //今日为签到
            binding.signIcon?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.anim_home_sign))
            binding.signIcon?.let {
                ViewExtensions.setPaddings(it, ValueFormatUtils.dp2px(12), ValueFormatUtils.dp2px(12), ValueFormatUtils.dp2px(12), ValueFormatUtils.dp2px(12))
            }

            //动画播放
            signAnimation = binding.signIcon?.drawable as AnimationDrawable
            signAnimation?.start()
        }
    }
}

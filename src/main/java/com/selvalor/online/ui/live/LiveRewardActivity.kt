/*
 * Shows a live room's reward page, built from one loaded bean: a recharge bonus card, a
 * watch-duration tier bar, a count-based tier grid and an optional banner. initData asks the
 * presenter for reward info, and the presenter answers through onLiveRewardInfoLoaded, which fills
 * every section from that bean. Pull-to-refresh, every claimed reward and the end of the countdown
 * in singleListProgress all run initData again, so the page is always redrawn from fresh data.
 * rewardList and isRecharged carry state from one load to the success popup and the next load, and
 * countdownJob is cancelled when the page is destroyed.
 */
package com.selvalor.online.ui.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.analytics.NamedValue
import app.data.filter.CollectionUtils
import app.prefs.AppUtils
import app.util.view.RecyclerViewUtils
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import app.util3.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.LiveRewardCountAdapter
import com.selvalor.online.adapter.LiveRewardDurationAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.LiveRewardInfoBean
import com.selvalor.online.bean.RewardList
import com.selvalor.online.bean.SingleList
import com.selvalor.online.bean.request.LiveRewardInfoRequestBean
import com.selvalor.online.databinding.ActivityLiveRewardBinding
import com.selvalor.online.mvp.contract.LiveRewardContract
import com.selvalor.online.mvp.model.LiveRewardModel
import com.selvalor.online.mvp.presenter.LiveRewardPresenter
import com.selvalor.online.widget.popup.live.LiveRewardSuccessPopup
import com.selvalor.online.utils.ToastUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.XPopup
import utils.ViewUtils
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import statusbar.StatusBarHelper
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.utils.helper.JumpHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction

/**
 * 直播间奖励页面
 */
class LiveRewardActivity : BaseMvpActivity<LiveRewardPresenter,LiveRewardModel>(),
    LiveRewardContract.View {
    companion object {
        /**
         * Position of the tier whose condition is shown in the count section's content text; the
         * first tier is read safely, so an empty list gives no condition rather than an exception.
         */
        const val INITIAL_INDEX = 0
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_live_reward
    }

    /**
     * Binds to the container view the base class inflates from setLayoutId, so the binding must
     * not be touched before that view exists or the non-null assertion throws.
     */
    val binding: ActivityLiveRewardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLiveRewardBinding.bind(mContainerView!!)
    }

    /**
     * Kept from the last bonus that was loaded so the success popup in onLiveRewardReceived can
     * list its rewards; it stays null until a load returns a bonus.
     */
    private var rewardList: List<RewardList?>? = null
    /**
     * Set when a recharge reward has just been claimed; the next load keeps the bonus card visible
     * once even if its status has become 3, then the flag is cleared.
     */
    private var isRecharged: Boolean = false

    /**
     * The live and room its opener hands over in the extras, read once per activity instance.
     */
    // Its JVM getter is renamed: android-all declares a hidden Context.getUserId().
    @get:JvmName("getRewardUserId")
    val userId by lazy { intent.getIntExtra("liveId", 0) }
    private val token by lazy { intent.getStringExtra("uuid").orEmpty() }

    private val countAdapter by lazy {
        LiveRewardCountAdapter()
    }

    val countLayoutLazy = lazy { LiveRewardDurationAdapter() }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onEventBus(namedValue: NamedValue?) {
        super.onEventBus(namedValue)
        // Only the event that leaves picture-in-picture closes this page; every other event just
        // reaches the base handler.
        if (namedValue?.name == "event_live_exit_pip") {
            finish()
        }
    }

    override fun initView() {
        hideToolBar()
        StatusBarHelper.applyToolBar(this, getToolBar())
        binding.tvTitle.text = AppRes.getStringById(R.string.live_reward_title)
        binding.ivBack.setClick({
            finish()
        })
        // A pull reloads everything through initData; the spinner is ended by stopRefresh.
        binding.refresh.setOnRefreshListener {
            initData()
        }
    }

    /**
     * Sends the live id, a fixed 1 and the token from the extras; with no extras the id is 0 and
     * the token is empty.
     */
    override fun initData() {
        mPresenter?.loadRewardInfo(
            LiveRewardInfoRequestBean(userId, 1, token)
        )
    }

    override fun onLiveRewardInfoLoaded(bean: LiveRewardInfoBean) {
        if (bean == null) return

        val bonus = bean.bonus
        if (bonus == null) {
            binding.clLiveRewardRecharge.setGone()
        } else {
            // Status 3 hides the card unless a recharge was just claimed; every other status, null
            // included, shows it.
            binding.clLiveRewardRecharge.visibility = if (bonus.status != 3 || isRecharged) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tvLiveRewardRechargeTitle.text = AppRes.getFormattedString(
                R.string.live_reward_recharge_title, bonus.cash ?: ""
            )
            rewardList = bonus.rewardList
            // The reward is picked by type: 1 is the bonus, 2 the virtual coin and 3 the group; a
            // missing type leaves empty text in the content and clears that slot's title.
            val bonusReward = rewardList?.firstOrNull { it?.type == 1 }
            val virtualCoinReward = rewardList?.firstOrNull { it?.type == 2 }
            val groupReward = rewardList?.firstOrNull { it?.type == 3 }
            binding.tvLiveRewardRechargeContent.text = AppRes.getFormattedString(
                R.string.live_reward_recharge_content,
                bonusReward?.value ?: "",
                virtualCoinReward?.value ?: "",
                bonus.cash ?: ""
            )
            bindRewardItem(binding.ivLiveRewardBonus, binding.tvLiveRewardBonus, bonusReward)
            bindRewardItem(binding.ivLiveRewardBdc, binding.tvLiveRewardBdc, virtualCoinReward)
            bindRewardItem(binding.ivLiveRewardGroup, binding.tvLiveRewardGroup, groupReward)
            binding.stvLiveRewardRecharge.text = bonus.buttonName
            binding.clLiveRewardRechargeTitle.background = bonus.liveRewardRechargeTitleBg
            binding.tvLiveRewardRechargeTitle.setTextColor(
                CommonUtils.getColor5(
                    this,
                    bonus.liveRewardRechargeTitleColor
                )
            )
            binding.stvLiveRewardRecharge.setSolid(
                CommonUtils.getColor5(
                    this,
                    bonus.liveRewardRechargeColor
                )
            )
            binding.stvLiveRewardRechargeShadow.setImageDrawable(
                CommonUtils.getDrawable4(
                    bonus.liveRewardRechargeShadowDrawable,
                    this
                )
            )
            // The same flag sets both whether the button reacts and whether its shader is drawn,
            // so a disabled button also looks flat.
            binding.stvLiveRewardRecharge.isClickable = bonus.liveRewardRechargeIsClickable
            binding.stvLiveRewardRecharge.setShaderEnable(bonus.liveRewardRechargeIsClickable)

            // Status 0 or 1 opens the bonus link, 2 goes to the home tab and closes this page, and
            // any other status leaves the button without a new action.
            when (bonus.status) {
                0, 1 -> binding.stvLiveRewardRecharge.setClick({
                    com.meltelor.library_base.utils.CommonUtils.openUrl(this, bonus.androidUrl)
                })

                2 -> binding.stvLiveRewardRecharge.setClick({
                    JumpHelper.openTab(this, TabEnum.HOME)
                    finish()
                })

                else -> {
                    // Right after a claim the stale listener is removed, and the flag is reset on
                    // a later post so this reload still sees it as true.
                    if (isRecharged) {
                        binding.stvLiveRewardRecharge.setOnClickListener(null)
                        ViewUtils.postAction {
                            isRecharged = false
                        }
                    }
                }
            }
        }

        // Null tiers are dropped before the duration bar is built.
        initSingleList(bean.singleList?.filterNotNull(), ValueFormatUtils.toInt(bean.duration))

        val countList = bean.multiList
        binding.clLiveRewardCount.visibility =
            if (!countList.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvLiveRewardCountTitle.text =
            AppRes.getStringById(R.string.live_reward_count_title)
        // Reached tiers add 1 for the first, 3 for the last and 2 in between, against a maximum of
        // twice the count; for three reached tiers that is 1 + 2 + 3 = 6 of 6. With a single tier
        // index 0 wins the when, so it adds only 1 of 2.
        var countProgress = 0
        countList?.forEachIndexed { index, item ->
            // 已配置但未达成的节点不计入进度
            if (item?.status == 0) {
                return@forEachIndexed
            }
            countProgress += when (index) {
                0 -> 1
                countList.size - 1 -> 3
                else -> 2
            }
        }
        // The content names the condition of the first tier, shown in compact form.
        binding.tvLiveRewardCountContent.text = AppRes.getFormattedString(
            R.string.live_reward_count_content,
            AppUtils.formatCompactInt(
                ValueFormatUtils.toInt(
                    countList?.let {
                        CollectionUtils.getOrNullSafe(INITIAL_INDEX, it)
                    }?.condition
                )
            )
        )
        // The grid gets one column per tier, so all tiers sit in one row.
        RecyclerViewUtils.setGridAdapter(
            binding.rvLiveRewardCount,
            countAdapter,
            ValueFormatUtils.toInt(countList?.size)
        )
        countAdapter.setNewData(countList)
        // Tapping a tier only explains its state: status 1 means already received, 3 means
        // awaiting release, anything else means not yet met.
        countAdapter.setOnItemClickListener { _, _, position ->
            CollectionUtils.getOrNullSafe(position, countAdapter.data)?.let { item ->
                ToastUtils.showToastIfNotNull(
                    AppRes.getStringById(
                        when (item.status) {
                            1 -> R.string.live_reward_toast_count_already
                            3 -> R.string.live_reward_toast_count_to_be_released
                            else -> R.string.live_reward_toast_count_not_met
                        }
                    )
                )
            }
        }
        binding.pbLiveRewardCount.max = ValueFormatUtils.toInt(countList?.size) * 2
        binding.pbLiveRewardCount.progress = countProgress

        val banner = bean.banner
        // With no banner the method ends here, so any section added later must be filled above
        // this point.
        if (banner == null) {
            binding.rivActivity.setGone()
            return
        }
        binding.rivActivity.show()
        AppRes.loadUrl(this, banner.imgUrl, binding.rivActivity)
        binding.rivActivity.setClick({
            OpenUriOrWalletTransferAction(this, banner.androidUrl, "").invoke()
        })
    }

    private fun initSingleList(singleList: List<SingleList>?, duration: Int) {
        // The duration bar is built on a later post by SingleListInitAction with the cleaned list
        // and the current duration.
        ViewUtils.postAction(SingleListInitAction(this, singleList, duration))
    }

    private fun bindRewardItem(imageView: ImageView, titleView: TextView, item: RewardList?) {
        // A null item clears the title and passes a null URL to the image loader.
        AppRes.loadUrl(this, item?.icon, imageView)
        titleView.text = item?.title
    }

    override fun onLiveRewardReceived(nextMode: Int) {
        // Mode 2 is a recharge reward: the popup lists the rewards and the flag keeps the card
        // shown on the reload; any other mode only shows a toast before reloading.
        if(nextMode == 2) {
            XPopup.Builder(this)
                .asCustom(
                    LiveRewardSuccessPopup(
                        this,
                        rewardList
                    )
                )
                .show()
            isRecharged = true
            initData()
        } else {
            ToastUtils.showToastIfNotNull(AppRes.getStringById(R.string.received_success))
            initData()
        }
    }

    /**
     * Handle of the running duration countdown; singleListProgress cancels it when it stops.
     */
    var countdownJob: Job? = null

    override fun startRefresh() {
        binding.refresh.autoRefresh()
    }

    override fun stopRefresh() {
        binding.refresh.finishRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a countdown that would otherwise keep updating the bar and calling initData after
        // the page is gone.
        countdownJob?.cancel()
    }
}

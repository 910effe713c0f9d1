package com.selvalor.online.widget.popup.live

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.bean.RewardList
import com.selvalor.online.databinding.PopupLiveRewardSuccessBinding
import com.selvalor.online.ui.live.LiveRewardActivity
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.jvm.internal.PopupUtils
import com.lib.turms.ktUtil.click
/**
 * Both rewards and its entries may be null. A null list shows only the title and button.
 */
class LiveRewardSuccessPopup(
    mContext: LiveRewardActivity,
    private val rewards: List<RewardList?>?
) : CenterPopupView(mContext) {
    companion object {
        const val DEFAULT_STATE = 0
    }

    var mContext: Context = mContext

    private val mBinding by lazy { PopupLiveRewardSuccessBinding.bind(popupImplView) }
    override fun getMaxWidth() = PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)

    override fun getImplLayoutId() = R.layout.popup_live_reward_success

    override fun onCreate() {
        mBinding.titleText.text = AppRes.getStringById(R.string.live_reward_success_title)
        mBinding.successButton.text = AppRes.getStringById(R.string.i_know)
        mBinding.successButton.click { dismiss() }
        // As on the rewards page, type 1 fills the bonus slot and type 2 the bdc slot. Any other
        // value, including a null reward or null type, fills the group slot. A later reward of the
        // same slot overwrites an earlier one. A tapped slot opens its reward's jump link (without
        // one, the bonus account or the chat rooms), then dismisses.
        rewards?.forEach { reward ->
            val type = reward?.type
            if (type == 1) {
                bindReward(mBinding.bonusIcon, mBinding.bonusText, reward)
                mBinding.bonusLayout.click(LiveRewardClickListener(reward, this, 0))
            } else if (type == 2) {
                bindReward(mBinding.bdcIcon, mBinding.bdcText, reward)
                mBinding.bdcLayout.click(LiveRewardClickListener(this, reward))
            } else {
                bindReward(mBinding.groupIcon, mBinding.groupText, reward)
                mBinding.groupLayout.click(LiveRewardClickListener(reward, this, 2))
            }
        }
    }

    /**
     * A null reward passes a null icon and sets a null title.
     */
    fun bindReward(icon: ImageView, title: TextView, reward: RewardList?) {
        // the last argument is the mask of options left at their defaults
        AppRes.loadUrl(mContext, reward?.icon, icon, 0, 0, 248)
        title.text = reward?.title
    }
}

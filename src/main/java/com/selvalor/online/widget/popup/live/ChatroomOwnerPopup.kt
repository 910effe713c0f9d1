/*
 * Shows a bottom sheet profile of a live room's anchor, filled once in onCreate from the
 * LiveInfoBean given at construction: avatar, name, introduction, follow, session and like totals,
 * and a follow toggle. onCreate registers with the event bus before anything else and onDismiss
 * unregisters, so the pair brackets the popup's life even when there is no anchor. Follow changes
 * made elsewhere arrive through onEventBus. Taps go outward: home to
 * ChatroomOwnerPopupClickListener, the strategy row to playerHelper, and the follow button to
 * follow().
 */
package com.selvalor.online.widget.popup.live

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.ScrollingMovementMethod
import app.events.EventBusHelper
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.Anchor
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.databinding.PopupChatroomOwnerBinding
import com.selvalor.online.ui.live.helper.LiveFollowHelper
import com.selvalor.online.ui.live.player.helper.DelegatingFunction
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import common.CommonUtils
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.reflect.jvm.internal.PopupUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.view.ViewExtensions

class ChatroomOwnerPopup(
    var mContext: Context,
    private val liveInfo: LiveInfoBean?,
    val playerHelper: () -> Any?
) : BottomPopupView(mContext) {

    /**
     * Bound lazily to popupImplView, so it must not be read before the popup has inflated the
     * layout from getImplLayoutId.
     */
    private val mBinding: PopupChatroomOwnerBinding by lazy { PopupChatroomOwnerBinding.bind(popupImplView) }

    private val fullWidth = true

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chatroom_owner
    }

    override fun getMaxWidth() = if (fullWidth) {
        PopupUtils.scale(XPopupUtils.getAppWidth(context), 1f)
    } else {
        PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.5f)
    }

    @SuppressLint("SetTextI18n")
    public override fun onCreate() {
        EventBusHelper.register(this)
        val anchor = liveInfo?.anchor
        // With no anchor the popup stays registered, but every view keeps its layout defaults and
        // no click is wired.
        if (anchor == null) {
            return
        }
        CommonUtils.loadImage(mBinding.rivAvatar, anchor.avatar)
        mBinding.tvName.text = anchor.name
        mBinding.tvIntroduction.text = anchor.description
        if (!fullWidth) {
            mBinding.tvIntroduction.movementMethod = ScrollingMovementMethod.getInstance()
        }
        mBinding.layoutOwnerStrategy.tvOwnerStrategy.text = AppRes.getStringById(R.string.receive_owner_strategy)
        mBinding.tvFollow.text = AppRes.getStringById(R.string.follow)
        mBinding.tvSessions.text = AppRes.getStringById(R.string.sessions)
        mBinding.tvLike.text = AppRes.getStringById(R.string.like)
        mBinding.stvHome.text = AppRes.getStringById(R.string.community_home)
        ViewExtensions.setClick(mBinding.stvHome, ChatroomOwnerPopupClickListener(this, anchor, 0))
        ViewExtensions.setClick(mBinding.layoutOwnerStrategy.layout) { playerHelper.invoke() }
        mBinding.stvFollow.setSolidColors(R.color.colorInputBg, R.color.colorPrimaryBlue)
        // The follow button is hidden for a null or empty sid, or when UserHelper.isSameUser
        // matches the sid. Otherwise its state starts from anchor.follow, where only 1 counts as
        // followed and null counts as not followed.
        if (anchor.sid.isNullOrEmpty() || UserHelper.isSameUser(anchor.sid)) {
            ViewExtensions.gone(mBinding.stvFollow)
        } else {
            mBinding.stvFollow.followed = anchor.follow?.equals(1) == true
            ViewExtensions.setClick(mBinding.stvFollow) { follow(anchor) }
        }
        mBinding.tvFollowValue.text = ValueFormatUtils.toInt(anchor.followTotal).toString()
        mBinding.tvSessionsValue.text = ValueFormatUtils.toInt(anchor.sessionsTotal).toString()
        mBinding.tvLikeValue.text = ValueFormatUtils.toInt(anchor.likeTotal).toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: NamedValue?) {
        if (event == null) {
            return
        }
        when (event.name) {
            "event_community_follow" -> {
                val pair = event.tag as? Pair<*, *> ?: return
                val id = pair.first as? String
                val followed = pair.second as Boolean
                // Only events for this anchor apply. For example, a tag of Pair("42", true) with
                // anchor sid "42" marks the button followed, and events for other sids are
                // ignored.
                if (id.equals(liveInfo?.anchor?.sid)) {
                    mBinding.stvFollow.followed = followed
                }
            }
        }
    }

    internal fun follow(anchor: Anchor) {
        val followHelper = LiveFollowHelper(
            mContext as? BaseActivity,
            anchor.name,
            anchor.sid,
            anchor.uid
        )
        // A new LiveFollowHelper is built for each tap. It gets the button's current followed
        // flag, as last set by onCreate or onEventBus, and whether liveFollow equals 1. The
        // context is passed only when it is a BaseActivity, otherwise null.
        followHelper.toggleFollow(mBinding.stvFollow.followed, anchor.liveFollow?.equals(1) == true, true)
    }

    public override fun onDismiss() {
        EventBusHelper.unregister(this)
    }
}

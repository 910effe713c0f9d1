/*
 * Shows a preview of the users the current user has invited, building one row per user with a
 * masked nickname, registration time, coloured status and avatar, and sends a tap on "more" either
 * to the full order list or to login. initPresenter wires the model and this view into the
 * presenter, initData asks it for the preview, and the presenter answers through
 * showInviteUserList. Each call to showInviteUserList rebuilds the row container from scratch.
 * initViewToViewCreated sets the texts and the click handler once the view exists; showInviteInfo
 * and onInviteJoined do nothing here.
 */
package com.selvalor.online.ui.mine.invite.fragment

import android.os.Bundle
import android.support.v4.media.TextHelper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.InviteInfoChildBean
import com.selvalor.online.bean.InviteOrderListBean
import com.selvalor.online.bean.ItemInviteUserBean
import com.selvalor.online.databinding.FragmentInviteFriendsBinding
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.invite.activity.InviteOrderListActivity
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteContract
import com.selvalor.online.ui.mine.invite.mvp.model.InviteModel
import com.selvalor.online.ui.mine.invite.mvp.presenter.InvitePresenter
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import common.CommonUtils
import app.util.view.ViewExtensions
import app.data.filter.CollectionUtils
import app.data.filter.StringUtils
import io.reactivex.internal.observers.ValueFormatUtils
import utils.ViewUtils

class InviteFriendsFragment : BaseMvpVBFragment<InvitePresenter, InviteModel, FragmentInviteFriendsBinding>(),
    InviteContract.View {



    override fun initData() {
        mPresenter?.loadInviteUserPreview()
    }

    override fun initLanguageText() {
        // Binding views only exist once the fragment has a view, so an earlier call returns
        // without touching them.
        if (view == null) return
        mViewBind.run {
            tvAccountSubtitle.text = AppRes.getStringById(R.string.invite_my_invite_friends_account_subtitle)
            tvRegisterTimeSubtitle.text = AppRes.getStringById(R.string.invite_my_invite_friends_register_time_subtitle)
            tvStatusSubtitle.text = AppRes.getStringById(R.string.invite_my_invite_friends_status_subtitle)
            tvEmpty.text = AppRes.getStringById(R.string.no_data)
            stvMore.text = AppRes.getStringById(R.string.invite_my_invite_friends_more)

            ViewUtils.applyToViews(tvBottomContent, tvEmptyBottomContent) {
            }
        }
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initViewToViewCreated() {
        initLanguageText()
        ViewExtensions.onClick(mViewBind.stvMore) {
            val activity = _mActivity
            // Logged-in users open the invite order list, others go to login first
            if (UserHelper.isLogin()) {
                val bundle = TextHelper.intBundle(0, "page")
                if (activity is BaseActivity) {
                    // A logged-in user is sent on only when the host is a BaseActivity; with any
                    // other host the tap does nothing.
                    activity.startActivity(InviteOrderListActivity::class.java, bundle)
                }
            } else {
                InternalJumpHelper.startActivity(activity, LoginHomeActivity::class.java, null)
            }
        }
    }

    override fun showInviteUserList(inviteUserList: InviteOrderListBean<*>?) {
        // The bean arrives with an erased type parameter, so it is cast to hold ItemInviteUserBean
        // items; a null bean or a null nested list becomes an empty list, which then drives the
        // empty state.
        @Suppress("UNCHECKED_CAST")
        var invUserList = CollectionUtils.toArrayList((inviteUserList as InviteOrderListBean<ItemInviteUserBean>?)?.list?.list ?: emptyList())
        // Empty state and content are mutually exclusive: an empty list shows llEmpty and hides
        // the more button, the bottom text and the content; a non-empty list does the reverse.
        mViewBind.llEmpty.isVisible = invUserList.isEmpty()
        ViewUtils.applyToViews(mViewBind.stvMore, mViewBind.tvBottomContent, mViewBind.llContent) {
            it.isVisible = invUserList.isNotEmpty()
        }
        // Old rows are removed first so repeated calls replace the list instead of appending
        // duplicates.
        mViewBind.llContent.removeAllViews()
        invUserList.forEachIndexed { index, bean ->
            val view = View.inflate(_mActivity, R.layout.item_invite_friends, null)
            
            // Only the first three characters of the nickname are shown
            view?.findViewById<TextView>(R.id.tvAccount)?.text = 
                bean.nickname?.let { nickname ->
                    try {
                        // Example: "Alexander" gives "Ale****", "Tom" gives "Tom****" and "Bo"
                        // gives "Bo****"; a null nickname leaves the text null.
                        if (nickname.length > 3) {
                            nickname.substring(0, 3) + "****"
                        } else {
                            nickname + "****"
                        }
                    } catch (e: Exception) {
                        StringUtils.recover(nickname) { }
                    }
                }
            
            view?.findViewById<TextView>(R.id.tvRegisterTime)?.text = bean.regTimeStr
            
            view?.findViewById<TextView>(R.id.tvStatus)?.apply {
                text = bean.statusShowText
                // The status text colour comes from the bean's enableShowColor value, so each row
                // can differ in colour.
                setTextColor(CommonUtils.getColor3(this, bean.enableShowColor))
            }
            
            // Passes 17dp for both size arguments and ic_head_pro for both drawable arguments.
            view?.findViewById<ImageView>(R.id.ivIcon)?.let { imageView ->
                com.selvalor.online.utils.GlideUtil.loadUrl(
                    _mActivity, bean.avatar, imageView,
                    ValueFormatUtils.dp2px(17), ValueFormatUtils.dp2px(17), R.drawable.ic_head_pro, R.drawable.ic_head_pro, true
                )
            }
            
            // Rows at even indexes 0, 2, 4… get the gray rounded background, so the first row is
            // always shaded and odd rows keep the layout default.
            if (index % 2 == 0) view?.setBackgroundResource(R.drawable.shape_gray_radius2)
            mViewBind.llContent.addView(view)
        }
    }

    override fun showInviteInfo(info: InviteInfoChildBean?) {
    }

    override fun onInviteJoined() {
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_invite_friends
    }
}

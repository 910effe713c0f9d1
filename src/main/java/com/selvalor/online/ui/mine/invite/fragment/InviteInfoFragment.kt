/*
 * Shows the user's invite code and share URL with actions to copy either value, edit the code and
 * open a share popup. Both display paths end in bindInviteInfo: at view creation a URL already
 * held by a host InviteActivity is bound, and later the presenter's showInviteInfo binds the URL
 * it received. The code itself is always read from UserHelper, not from the server answer. Editing
 * opens InviteCodeEditDialog pre-filled with the current code and passes the result to the
 * presenter's updateInviteCode; the dialog is kept in inviteCodeDialog so onDestroy can close one
 * still open. initData issues no request of its own.
 */
package com.selvalor.online.ui.mine.invite.fragment

import android.os.Bundle
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.InviteInfoChildBean
import com.selvalor.online.bean.InviteOrderListBean
import com.selvalor.online.databinding.FragmentInviteInfoBinding
import com.selvalor.online.ui.mine.invite.activity.InviteActivity
import com.selvalor.online.ui.mine.invite.dialog.InviteCodeEditDialog
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteContract
import com.selvalor.online.ui.mine.invite.mvp.model.InviteModel
import com.selvalor.online.ui.mine.invite.mvp.presenter.InvitePresenter
import com.selvalor.online.widget.popup.DefaultSharePopup
import com.selvalor.online.widget.popup.MineMsgPopup
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import app.util.view.ViewExtensions
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.jvm.internal.Ref
import popup.PopupConfig
import utils.ViewUtils

class InviteInfoFragment : BaseMvpVBFragment<InvitePresenter, InviteModel, FragmentInviteInfoBinding>(),
    InviteContract.View {

    override fun initData() {
    }

    override fun initLanguageText() {
        if (view == null) return
        mViewBind.run {
            inviteCodeSubtitle.text = AppRes.getStringById(R.string.invite_my_invite_code)
            inviteIdQuestion.text = AppRes.getStringById(R.string.invite_invite_id_question)
            inviteUrlSubtitle.text = AppRes.getStringById(R.string.invite_invite_url_title)
            confirmButton.text = AppRes.getStringById(R.string.invite_share_button)
        }
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initViewToViewCreated() {
        initLanguageText()
        mViewBind.run {
            ViewExtensions.onClick(editInviteCodeIcon) {
                // A null stored code becomes an empty string, so the dialog opens blank.
                InviteCodeEditDialog(_mActivity, UserHelper.getMyInviteCode()
                    ?: "") { newInviteCode ->
                    // The callback dismisses the dialog and clears the reference, so onDestroy has
                    // nothing left to dismiss after a normal close; the new code goes to the server.
                    inviteCodeDialog?.dismiss()
                    inviteCodeDialog = null
                    mPresenter?.updateInviteCode(newInviteCode)
                }.apply {
                    // The reference is stored before show, so onDestroy can reach the dialog for
                    // as long as it is open.
                    inviteCodeDialog = this
                    show()
                }
            }

            ViewExtensions.onClick(inviteIdQuestion) {
                val popupView = MineMsgPopup(
                    mContext,
                    AppRes.getStringById(R.string.invite_invite_id_question),
                    AppRes.getStringById(R.string.invite_invite_id_answer),
                    false
                )
                // Dismisses on back press or an outside touch, opens no soft keyboard and uses no
                // blur; the share popup below repeats the same settings.
                popupView.popupInfo = PopupConfig().apply {
                    dismissOnBackPressed = true
                    dismissOnTouchOutside = true
                    autoDismiss = true
                    atView = null
                    watchView = null
                    autoOpenSoftInput = false
                    moveUpToKeyboard = true
                    popupPosition = null
                    maxWidth = Int.MIN_VALUE
                    blurBackground = false
                    requestFocus = true
                    darkTheme = false
                    clickThrough = false
                    keepInWindow = false
                }
                popupView.show()
            }

            ViewExtensions.onClick(copyInviteCodeIcon) {
                // Copies the text as currently displayed, trimmed; before anything is bound the
                // text is blank and nothing reaches the clipboard.
                val inviteCode = inviteCodeText.text.toString().trim()
                if (inviteCode.isNotEmpty()) {
                    val clipboard = mContext.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                    val clip = android.content.ClipData.newPlainText("invite_code", inviteCode)
                    clipboard.setPrimaryClip(clip)
                }
            }

            // Same rule for the URL, stored under the label "invite_url".
            ViewExtensions.onClick(copyInviteUrlIcon) {
                val inviteUrl = inviteUrlText.text.toString().trim()
                if (inviteUrl.isNotEmpty()) {
                    val clipboard = mContext.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                    val clip = android.content.ClipData.newPlainText("invite_url", inviteUrl)
                    clipboard.setPrimaryClip(clip)
                }
            }

            ViewExtensions.onClick(confirmButton) {
                // The shared URL is whatever is displayed, which may be empty if bindInviteInfo
                // has not run yet; the title is formatted with the app name.
                val inviteUrl = inviteUrlText.text.toString().trim()
                val popupView = DefaultSharePopup(
                    _mActivity, 
                    AppRes.getFormattedString(R.string.invite_share_title, AppRes.getStringById(R.string.app_name)), 
                    inviteUrl,
                    null
                )
                popupView.popupInfo = PopupConfig().apply {
                    dismissOnBackPressed = true
                    dismissOnTouchOutside = true
                    autoDismiss = true
                    atView = null
                    watchView = null
                    autoOpenSoftInput = false
                    moveUpToKeyboard = true
                    popupPosition = null
                    maxWidth = Int.MIN_VALUE
                    blurBackground = false
                    requestFocus = true
                    darkTheme = false
                    clickThrough = false
                    keepInWindow = false
                }
                popupView.show()
            }
            // The button text is set again here, and a non-empty shareUrl from a host
            // InviteActivity is then bound at once; any other host leaves the fields until
            // showInviteInfo arrives.
            confirmButton.text = AppRes.getStringById(R.string.invite_share_button)
            (_mActivity as? InviteActivity)?.shareUrl?.let { shareUrl ->
                ValueFormatUtils.runIfNotEmpty(shareUrl) { bindInviteInfo(it) }
            }
        }
    }
    fun bindInviteInfo(shareUrl: String?){
        // A null or empty URL returns early and leaves the previously shown code and URL in place.
        if (shareUrl.isNullOrEmpty()) return
        val inviteCode = Ref.ObjectRef<String?>().apply {
            element = UserHelper.getMyInviteCode()
        }
        ViewUtils.runSafely {
        }
        mViewBind.run {
            // The code is read fresh from UserHelper on each call, so it reflects whatever value
            // is stored at that moment; a null code shows as empty text.
            inviteCodeText.text=inviteCode.element
            inviteUrlText.text=shareUrl
        }
        ValueFormatUtils.logE("invite inviteCode = ${inviteCode.element}")
        ValueFormatUtils.logE("invite shareUrl = $shareUrl")
    }
    /**
     * Holds the edit dialog while it is open; it is null before the first edit and after the
     * dialog's callback has run.
     */
    var inviteCodeDialog: InviteCodeEditDialog?=null

    override fun onDestroy() {
        super.onDestroy()
        // Closes a dialog still showing when the fragment is destroyed; the reference itself is
        // not cleared here.
        inviteCodeDialog?.dismiss()
    }
    override fun showInviteInfo(info: InviteInfoChildBean?) {
        // A null info or a null shareUrl becomes "", which bindInviteInfo ignores, so the fields
        // keep their previous values.
        bindInviteInfo(info?.shareUrl ?: "")
    }

    /**
     * The list and join callbacks are part of the shared contract and do nothing in this fragment.
     */
    override fun showInviteUserList(inviteUserList: InviteOrderListBean<*>?) {
    }

    override fun onInviteJoined() {
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_invite_info
    }
}

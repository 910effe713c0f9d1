/*
 * Shows the signed-in user's nickname and username, and lets them change the avatar, edit the name
 * or open the community center. The avatar flow runs from a tap through MediaPickerManager to the
 * presenter's uploadImage, and the presenter answers through the AccountSettingContract.View
 * callbacks. displayName and mood are shared state: they are read in initData, passed to
 * ChangeNameActivity, and read again after that screen returns RESULT_OK. The picker is created in
 * initView and its launchers are released in onDestroy.
 */
package com.selvalor.online.ui.mine.child

import android.app.Activity
import android.content.Intent
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.databinding.ActivityMyAccountBinding
import com.selvalor.online.mvp.contract.AccountSettingContract
import com.selvalor.online.mvp.model.AccountSettingModel
import com.selvalor.online.mvp.presenter.AccountSettingPresenter
import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.file.MediaPickerManager
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper
import app.events.EventBus
import app.analytics.NamedValue
import app.util.view.ViewExtensions
import kotlin.LazyThreadSafetyMode

class MyAccountActivity : BaseMvpActivity<AccountSettingPresenter, AccountSettingModel>(), AccountSettingContract.View {

    /**
     * Uses the nickname when it is non-null and non-empty, otherwise the mobile number; for
     * example, nickname "" with mobile "555" gives "555". It is sent as circle_name.
     */
    internal var displayName: String? = null
    /**
     * Set only when the user's mood is non-empty, so an empty mood keeps the earlier value, which
     * starts as null.
     */
    internal var mood: String? = null
    internal var imagePicker: MediaPickerManager? = null

    /**
     * Binds to mContainerView on first access, so any access before the container exists throws on
     * the !!; NONE means the lazy does no locking.
     */
    val binding: ActivityMyAccountBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMyAccountBinding.bind(mContainerView!!)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_my_account
    }

    override fun initData() {
        UserHelper.getCurrentUser()?.let { user ->
            displayName = user.getNickname()?.takeUnless { it.isEmpty() } ?: user.getMobile()
            binding.tvNicknameValue.text = displayName
            // Username prefers the email and falls back to the mobile number only when the email
            // is empty; getEmail() is used without a null check.
            binding.tvUsernameValue.text = user.getEmail().takeUnless { it.isEmpty() } ?: user.getMobile()
            user.getMood().takeIf { it.isNotEmpty() }?.let { mood = it }
        }
    }

    override fun initLanguageText() {
        binding.tvNickname.text = AppRes.getStringById(R.string.nickname)
        binding.tvUsername.text = AppRes.getStringById(R.string.user_name)
        binding.tvCommunity.text = AppRes.getStringById(R.string.community_center_home)
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.personal_information))
        imagePicker = MediaPickerManager(this).also {
            // Only a non-empty picked path is handed to the presenter; an empty path does nothing.
            it.setOnImageSelectedListener(1) { rawPath ->
                if (rawPath.isNotEmpty()) mPresenter?.uploadImage(rawPath)
            }
        }
        ScreenHelper.loadHead(binding.rivAvatar)
        ViewExtensions.setClick(binding.rivAvatar) {
            imagePicker?.pickImageOnly()
        }
        ViewExtensions.setClick(binding.llNickname) {
            // The request code 10 must match the check in onActivityResult, or the nickname label
            // will not refresh.
            startActivityForResult(ChangeNameActivity::class.java, android.os.Bundle().apply { putString("circle_name", displayName); putString("circle_mood", mood) }, 10)
        }
        ViewExtensions.setClick(binding.llCommunity) {
            openActivity(com.selvalor.online.ui.find.child.community.CommunityCenterActivity::class.java)
            EventBus.post(NamedValue("event_enter_community_follow", "uid" to UserHelper.getUid()))
        }
    }

    override fun showUpdateResult(bean: BaseResponseBean<*>?) {}

    /**
     * Stores the returned user through UserHelper before posting the avatar-success event, so
     * listeners that read UserHelper see the new data.
     */
    override fun showUser(user: UserParentBean) {
        UserHelper.updateUserFromParent(user)
        EventBus.post(NamedValue("event_change_avatar_success"))
    }

    override fun showResponse(responseBean: BaseResponseBean<*>) {}
    override fun showKycAuthInfo(kycAuthInfoBean: KycAuthInfoBean?) {}
    override fun showBindingRecord(bindingRecordBean: BindingRecordBean) {}
    override fun showBindingRecordDetail(bindingRecordBean: BindingRecordBean) {}
    override fun onEmailCodeSent() {}
    override fun onBindSuccess() {}
    override fun onUnbindSuccess() {
        mPresenter?.loadUser()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Refreshes only the nickname and mood; the username label keeps the value set in
        // initData.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            UserHelper.getCurrentUser()?.let { user ->
                displayName = user.getNickname()?.takeUnless { it.isEmpty() } ?: user.getMobile()
                binding.tvNicknameValue.text = displayName
                user.getMood().takeIf { it.isNotEmpty() }?.let { mood = it }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // imagePicker is null if initView never ran, so the safe call skips the release.
        imagePicker?.unregisterLaunchers()
    }
}

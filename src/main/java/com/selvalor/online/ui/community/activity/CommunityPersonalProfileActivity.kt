/*
 * Screen for entering personal profile text, with a live character count and a save button styled
 * as enabled only while the trimmed text is non-empty. It implements the community posts view
 * contract, but only hideLoading reacts. That callback shows a save-success toast, returns
 * RESULT_OK with an empty Intent and closes the screen. All other contract callbacks and initData
 * are empty. When enabled, the save button itself only finishes the activity.
 */
package com.selvalor.online.ui.community.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.databinding.ActivityCommunityPersonalProfileBinding
import com.selvalor.online.ui.community.bean.CommunityFollowsFansBean
import com.selvalor.online.ui.community.bean.CommunityMessagesBean
import com.selvalor.online.ui.community.bean.CommunityPostsBean
import com.selvalor.online.ui.community.bean.CommunityPostsListBean
import com.selvalor.online.ui.community.bean.ShieldUserListBean
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.model.CommunityPostsModel
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import com.selvalor.online.utils.ToastUtils
import com.fasterxml.jackson.annotation.AppRes
import app.util.view.removeClick
import app.util.view.setDebounceClickCallback
import common.CommonUtils
class CommunityPersonalProfileActivity : BaseMvpActivity<CommunityPostsPresenter, CommunityPostsModel>(), CommunityPostsContract.View {

    override fun setLayoutId(): Int {
        return R.layout.activity_community_personal_profile
    }

    /**
     * Bound lazily from the base container view; reading it before mContainerView is set makes the
     * !! throw.
     */
    internal val binding by lazy { ActivityCommunityPersonalProfileBinding.bind(mContainerView!!) }

    override fun initData() {

    }

    override fun initLanguageText() {
        binding.apply {
            titleText.text = AppRes.getStringById(R.string.personal_profile)
            saveButton.text = AppRes.getStringById(R.string.save)
            etPersonalProfile.hint = AppRes.getStringById(R.string.write_something)
        }
    }

    override fun initView() {
        hideToolBar()
        binding.apply {
            backIcon.setDebounceClickCallback { finish() }
            // Called once up front so the button starts in its disabled look while the field is
            // empty, before any text change fires.
            updateSaveButton()
            etPersonalProfile.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The count uses the untrimmed length, so three spaces show 3 while
                    // updateSaveButton still treats the input as empty.
                    valueText.text = s?.length.toString()
                    updateSaveButton()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    override fun onRefreshComplete() {

    }

    override fun showPosts(bean: CommunityPostsBean?) {
    }

    override fun showPostList(list: List<*>?) {
    }

    override fun showBanners(bean: NewBannerListBean?) {
    }

    override fun showCenterList(bean: CommunityPostsListBean?) {

    }

    override fun showErrorCode(code: Int) {

    }

    override fun showPostsPage(bean: CommunityPostsListBean?) {

    }

    /**
     * Treated as the end of a save: the caller receives RESULT_OK with no extras, and the screen
     * closes right after the toast.
     */
    override fun hideLoading() {
        ToastUtils.showToastIfNotNull(AppRes.getStringById(R.string.save_success))
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun showFollows(bean: CommunityFollowsFansBean?) {


    }

    override fun showFans(bean: CommunityFollowsFansBean?) {
    }

    override fun showFollowResult(followResponse: Int?, success: Boolean, followType: Int) {


    }

    override fun showPostDetail(detail: CommunityPostsBean?) {
    }

    override fun showMessages(bean: CommunityMessagesBean?) {
    }

    override fun showShieldUsers(shieldBean: ShieldUserListBean?) {
    }

    // Enables the save button only while the trimmed input is not empty
    fun updateSaveButton() {
        binding.apply {
            // Trimming means whitespace-only input such as "  " counts as empty, and a null
            // Editable yields null, which TextUtils.isEmpty also treats as empty.
            val inputText = etPersonalProfile.text?.toString()?.trim()

            if (TextUtils.isEmpty(inputText)) {
                saveButton.setSolid(CommonUtils.getColor(this@CommunityPersonalProfileActivity, R.color.colorPrimaryBlueUn))
                saveButton.setPressBgColor(CommonUtils.getColor(this@CommunityPersonalProfileActivity, R.color.colorPrimaryBlueUn))
                // Fill and pressed colors are the same unavailable shade, so a press shows no
                // feedback, and removeClick is called so the button does not respond.
                saveButton.removeClick()
            } else {
                saveButton.setSolid(CommonUtils.getColor(this@CommunityPersonalProfileActivity, R.color.colorPrimaryBlue))
                saveButton.setPressBgColor(CommonUtils.getColor(this@CommunityPersonalProfileActivity, R.color.colorPrimaryBlue_press))
                // Clickability is restored explicitly before the handler is attached; the handler
                // only finishes the activity.
                saveButton.isClickable = true
                saveButton.setDebounceClickCallback {
                    finish()
                }
            }
        }
    }
}

/*
 * Feedback form screen. initData observes four FeedbackViewModel streams, each through its own
 * FeedbackActionHandler, and initView starts the three requests that feed them. handleSavedState
 * builds the form: text watchers, a prefilled email, a three-column photo grid with a footer
 * adapter appended through QuickAdapterHelper, and media picker launchers. submitFeedback checks
 * content and email, joins imageUrls, picks a type and sends the request through the view model.
 * updateFooter keeps the footer in step with the number of photos, and toggleContentVisibility
 * swaps the submit and preview views.
 */
package com.meltelor.module_settings.ui

import com.meltelor.module_settings.bean.ItemFeedbackSelector
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.selvalor.online.mvp.presenter.ActionDispatcher
import com.chad.library.adapter4.QuickAdapterHelper
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.file.MediaPickerManager
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.module_security.ui.bankcard.BankCardActionHandler
import com.meltelor.module_security.ui.bankcard.ObserverFunctionWrapper
import com.meltelor.module_security.ui.kyc.level3.ActivityItemClickListener
import com.meltelor.module_settings.R
import com.meltelor.module_settings.adapter.FeedbackFooterAdapter
import com.meltelor.module_settings.adapter.FeedbackPhotoRvAdapter
import com.meltelor.module_settings.bean.FeedbackRequestBean
import com.meltelor.module_settings.databinding.ActivityFeedbackBinding
import com.meltelor.module_settings.vm.FeedbackViewModel
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ToastHelper
import app.util.view.setSize
import app.util.view.setVisible
import utils.ViewUtils
class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    companion object {
        const val DEFAULT_SOURCE_ID = 0
    }

    lateinit var mAdapterHelper: QuickAdapterHelper
    /**
     * Assigned in handleSavedState, and onDestroy reads it, so handleSavedState must have run
     * before the activity is destroyed.
     */
    lateinit var mediaPickerManager: MediaPickerManager

    /**
     * Used only when evaluateId is null: submitFeedback turns it into params.type with
     * toIntOrNull, so "3" gives 3 and non-numeric text gives null.
     */
    var typeText: String? = null
    var userId: Long? = null
    @JvmField
    var evaluateId: Int? = null
    @JvmField
    var liveId: Int? = null

    /**
     * photos drives the footer in updateFooter, and imageUrls becomes the submitted imageUrl.
     */
    val photos = mutableListOf<String>()
    val attachments: MutableList<ItemFeedbackSelector> = mutableListOf()
    val imageUrls : MutableList<String> = mutableListOf()

    override fun onDestroy() {
        super.onDestroy()
        mediaPickerManager.unregisterLaunchers()
    }

    /**
     * Each stream gets its own FeedbackActionHandler, told apart by the number it is built with,
     * and each is wrapped in ObserverFunctionWrapper with 4.
     */
    override fun initData() {
        (viewModel).feedbackData.observe(this, ObserverFunctionWrapper(FeedbackActionHandler(this,
            6), 4))
        (viewModel).feedbackTypes.observe(this, ObserverFunctionWrapper(FeedbackActionHandler(this,
            8), 4))
        (viewModel).bindingRecords.observe(this, ObserverFunctionWrapper(FeedbackActionHandler(this,
            7), 4))
        (viewModel).submitResult.observe(this, ObserverFunctionWrapper(FeedbackActionHandler(this,
            5), 4))
    }


    override fun initView() {

        (viewModel).requestFeedbackData()
        (viewModel).requestFeedbackTypes()
        (viewModel).requestContracts()
    }


    override fun handleSavedState(bundle: Bundle?) {
        // Evaluation and live feedback make the type row clickable and set the content field
        // height to ValueFormatUtils.dp2px(220).
        if (evaluateId != null || liveId != null) {
            mViewBind.submitInclude.run {
                ViewUtils.setClicks(
                    arrayOf<View>(
                        tvTypeKey, llFeedbackType
                    ), BankCardActionHandler(6)
                )
                etFeedbackContent.setSize(height = ValueFormatUtils.dp2px(220))
            }
        }
        // The email is filled in before EmailTextWatcher is attached, so the prefill itself does
        // not call applyFontWeight.
        mViewBind.submitInclude.run {
            etFeedbackContent.addTextChangedListener(ContentTextWatcher(this))
            etFeedbackEmailValue.setText(UserHelper.getEmail())
            etFeedbackEmailValue.addTextChangedListener(EmailTextWatcher(this))
        }

        val adapter = FeedbackPhotoRvAdapter()
        // The RecyclerView gets the helper's combined adapter rather than the photo adapter, so
        // footer adapters can be added or removed after the photo rows.
        mAdapterHelper = QuickAdapterHelper.Builder(adapter).setConfig(ConcatAdapter.Config.DEFAULT).build()

        mViewBind.submitInclude.rvFeedback.apply {
            layoutManager = GridLayoutManager(
                this@FeedbackActivity, 3
            )
            this.adapter = mAdapterHelper.adapter
        }

        adapter.addOnItemChildClickListener(R.id.delete_img, ActivityItemClickListener(
            this@FeedbackActivity,
            2
        ))
        // The first footer is added here. updateFooter later checks afterAdapterList so that a
        // second footer is never added.
        mAdapterHelper.addAfterAdapter(FeedbackFooterAdapter().apply {
            setOnItemClickListener(ActionDispatcher(this@FeedbackActivity, 23))
        })
        mediaPickerManager = MediaPickerManager(this)

        mediaPickerManager.registerLaunchers(
            6,
            FeedbackActionHandler(
                this,
                4
            )
        )

    }

    /**
     * Sends clicks on all five form views to a single BankCardActionHandler(5).
     */
    fun setClickListeners() {
        ViewUtils.setClicks(
            arrayOf<View>(
                mViewBind.submitInclude.etFeedbackContent,
                mViewBind.submitInclude.rvFeedback,
                mViewBind.submitInclude.tvFeedbackTypeValue,
                mViewBind.submitInclude.tvTypeKey,
                mViewBind.submitInclude.llFeedbackType
            ), BankCardActionHandler(5)
        )
    }

    fun submitFeedback() {
        // Trimming means content of only spaces counts as empty. Content is checked before email,
        // so at most one toast appears.
        val content = mViewBind.submitInclude.etFeedbackContent.text?.toString()?.trim()
        val email = mViewBind.submitInclude.etFeedbackEmailValue.text?.toString()?.trim()
        if (content.isNullOrEmpty()) {
            ToastHelper.showToast(LanguageUtils.getLocalizedString(R.string.content_not_empty, this))
            return
        }
        if (email.isNullOrEmpty()) {
            ToastHelper.showToast(LanguageUtils.getLocalizedString(R.string.email_not_empty, this))
            return
        }

        // 合并非空字符串并使用逗号分隔
        val imageUrlString = imageUrls.filter { it.isNotEmpty() }.joinToString(",")

        // picId gets the joined image string. For example, imageUrls of "a", "" and "b" give
        // "a,b".
        val params = FeedbackRequestBean(
            id = userId,
            content = content,
            email = email,
            picId = imageUrlString
        )
        // 判断是否是评价或直播反馈
        if (evaluateId != null) {
            // evaluateId alone gives type 5, and with liveId also set the type becomes 6. A liveId
            // without evaluateId falls to the else branch, so the type comes from typeText.
            params.evaluateId = evaluateId!!
            params.type = 5
            if (liveId != null) {
                params.liveId = liveId!!
                params.type = 6
            }
        } else {
            params.type = typeText?.toIntOrNull()
        }

        viewModel.submitFeedback(params)
    }

    /**
     * Exactly one of the submit form and the preview is visible; true shows the form.
     */
    fun toggleContentVisibility(isVisible: Boolean) {
        mViewBind.submitInclude.root.setVisible(isVisible)
        mViewBind.previewInclude.root.setVisible(isVisible.not())
    }


    fun updateFooter() {
        // At six photos the footer is removed. Below six it is added back only when
        // mAdapterHelper.afterAdapterList is empty, so it is never doubled.
        if (photos.size >= 6) {
            mAdapterHelper.clearAfterAdapters()
        } else {
            if (mAdapterHelper.afterAdapterList.isEmpty()) {
                // The re-added footer gets the same ActionDispatcher(this, 23) listener as the one
                // created in handleSavedState, so it handles clicks the same way.
                mAdapterHelper.addAfterAdapter(FeedbackFooterAdapter().apply {
                    setOnItemClickListener(ActionDispatcher(this@FeedbackActivity, 23))
                })
            }
        }
    }

}

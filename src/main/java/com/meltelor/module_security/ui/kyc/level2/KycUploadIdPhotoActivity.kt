/*
 * Lets the user add photos of the front of the chosen ID, and of the back for two-sided documents,
 * and then submit them. handleSavedState builds the media and camera pickers and wires the upload,
 * clear and submit controls to IdPhotoAction and IdPhotoCallback objects bound to this activity.
 * handlePickedPhoto takes a picked image path and starts a FileUploadManager upload keyed by
 * sessionToken. Results for examples, uploads and the level-2 submission arrive through the
 * observers set in createObserver. sides decides which frames are shown and what updateSubmitState
 * requires, and onDestroy releases both picker managers.
 */
package com.meltelor.module_security.ui.kyc.level2

import android.os.Bundle
import com.selvalor.online.ui.mine.wallet.helper.WalletDispatchFunction
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.bean.UploadResult
import com.meltelor.library_base.ext.bindScrollTitle
import com.meltelor.library_base.file.CameraPickerManager
import com.meltelor.library_base.file.FileUploadManager
import com.meltelor.library_base.file.MediaPickerManager
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.module_security.R
import com.meltelor.module_security.bean.KycIDTypeItem
import com.meltelor.module_security.databinding.ActivityKycUploadIdPhotoBinding
import com.meltelor.module_security.popup.SelectIDPhotoWaysPopup
import com.meltelor.module_security.ui.bankcard.ObserverFunctionWrapper
import com.meltelor.module_security.ui.kyc.level1.KycResultObserver
import com.meltelor.module_security.vm.KcyViewModel
import com.lib.turms.ui.partChat.DispatchClickAction
import app.util4.CommonUtils.Companion.showSingleActionPopup
import kycflow.IdPhotoAction
import app.kyc.KycUploadHandler as IdPhotoCallback
import livedata.observeInActivity
import popup.PopupConfig
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.gone
class KycUploadIdPhotoActivity : BaseActivity<KcyViewModel, ActivityKycUploadIdPhotoBinding>() {

    /**
     * Current selected ID type.
     */
    var idTypeItem: KycIDTypeItem? = null

    @JvmField
    var mAreaCode: String = ""

    @JvmField
    var mFromKycAuthLevel2Activity: Boolean = false

    /**
     * Acts as a three-way switch. While it is null, handlePickedPhoto returns without uploading.
     * true and false pick between the two upload configurations.
     */
    var ocrEnabled: Boolean? = null

    /**
     * 上传信息.
     */
    var uploadResult: UploadResult? = null

    /**
     * Token for file uploader.
     */
    var sessionToken: String = ""

    var autoUpload = true

    /**
     * When no ID type is set, this falls back to 2, so both the front and the back photo are
     * expected. A value of 1 hides the back frame.
     */
    val sides: Int
        get() = idTypeItem?.sides ?: 2

    /**
     * Helper for picking photos.
     */
    var fileHelper: MediaPickerManager? = null

    /**
     * Camera picker.
     */
    var uploadCallbackHolder: CameraPickerManager? = null

    override fun createObserver() {
        viewModel.examplesLiveData.observeInActivity(this, KycResultObserver(this, 2))

        viewModel.uploadResult.observe(this, ObserverFunctionWrapper(IdPhotoCallback(this, 8), 5))

        viewModel.submitL2Result.observe(this, ObserverFunctionWrapper(IdPhotoCallback(this, 0), 5))
    }

    override fun initView() {
        // Nothing is requested while idTypeItem is null. The request carries the item's type
        // together with sessionToken.
        idTypeItem?.let {
            viewModel.getKycL2Examples(it.type, sessionToken)
        }
    }

    override fun handleSavedState(state: Bundle?) {
        val title = LanguageUtils.getString(this, R.string.kyc_upload_id_title, idTypeItem?.title ?: "")
        mViewBind.tvTitle.text = title
        mViewBind.headerBar.title = title
        mViewBind.scrollView.bindScrollTitle(mViewBind.headerBar, mViewBind.tvTitle)

        // Initialize file picker handler.
        val mediaPicker = MediaPickerManager(this)
        // The manager is kept in a field so onDestroy can unregister its launchers.
        fileHelper = mediaPicker
        mediaPicker.registerLaunchers(1, IdPhotoCallback(this, 10))

        // Initialize camera picker.
        val cameraPicker = CameraPickerManager(this)
        uploadCallbackHolder = cameraPicker
        cameraPicker.registerCameraLauncher(IdPhotoCallback(this, 9))

        // For one-sided documents the front frame takes a 750:564 ratio and the back frame is
        // hidden. updateSubmitState checks the same condition, so only the front is required in
        // that case.
        if (sides == 1) {
            mViewBind.uploadFront.setPhotoDimensionRatio("750:564")
            mViewBind.uploadBack.gone()
        }

        mViewBind.uploadFront.setOnUploadClickListener(IdPhotoAction(this, 3))
        mViewBind.uploadFront.setOnClearClickListener(IdPhotoAction(this, 4))
        mViewBind.uploadBack.setOnUploadClickListener(IdPhotoAction(this, 5))
        mViewBind.uploadBack.setOnClearClickListener(IdPhotoAction(this, 6))

        mViewBind.btnSubmit.click(IdPhotoCallback(this, 7))
    }

    /**
     * Handle picked photo.
     */
    fun handlePickedPhoto(path: String) {
        // Both guards must pass before any upload starts, so a photo picked before ocrEnabled or
        // idTypeItem is set is dropped.
        val ocr = ocrEnabled ?: return
        val idType = idTypeItem ?: return
        // The OCR branch takes pageIndex from idType.enabledOcr. The plain branch below uses 0.
        // Each branch gets its own cancel action and result callback.
        if (ocr) {
            FileUploadManager.createPicker(this).apply {
                pendingFiles = listOf(path)
                autoStart = false
                hasMore = true
                pageIndex = idType.enabledOcr
                key = sessionToken
                onCancelListener = IdPhotoAction(this@KycUploadIdPhotoActivity, 0)
            }.uploadFirst(IdPhotoCallback(this, 1))
            // This return stops the plain upload below from also running after an OCR upload.
            return
        }

        FileUploadManager.createPicker(this).apply {
            pendingFiles = listOf(path)
            autoStart = false
            hasMore = true
            pageIndex = 0
            key = sessionToken
            onCancelListener = IdPhotoAction(this@KycUploadIdPhotoActivity, 1)
        }.uploadFirst(IdPhotoCallback(this, 5))
    }

    fun updateSubmitState() {
        // Example: with sides 2 and only the front filled, enabled is false and the button alpha
        // becomes 0.4. Only the alpha is changed here.
        val enabled = when {
            sides == 1 -> mViewBind.uploadFront.hasImage
            else -> mViewBind.uploadFront.hasImage && mViewBind.uploadBack.hasImage
        }

        mViewBind.btnSubmit.alpha = if (enabled) 1f else 0.4f
    }

    /**
     * 展示选择弹窗.
     */
    fun showSelectWaysPopup() {
        // The popup closes on back press or an outside touch, and it uses a shadow background
        // without blur.
        val config = PopupConfig().apply {
            dismissOnBackPressed = true
            dismissOnTouchOutside = true
            autoDismiss = true
            atView = null
            popupAnimation = null
            hasBlurBg = false
            hasShadowBg = true
            popupCallback = null
            offsetX = Int.MIN_VALUE
            autoOpenSoftInput = false
            enableDrag = true
            isDarkTheme = false
            isDestroyOnDismiss = false
            isRequestFocus = true
        }
        SelectIDPhotoWaysPopup(
            this,
            false
        ).apply {
            popupInfo = config
            // The chosen way is passed to an IdPhotoCallback bound to this activity.
            wayClickAction = IdPhotoCallback(this@KycUploadIdPhotoActivity, 6)
            show()
        }
    }

    /**
     * 预览图片.
     */
    fun showImagePreview(path: String) {
        val config = DispatchClickAction(this, path)
        // The path is wrapped in a DispatchClickAction, which is handed to a
        // WalletDispatchFunction inside the single-action popup builder.
        showSingleActionPopup { WalletDispatchFunction(config, 9)(this) }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy. It unregisters the media launchers, then drops the camera
        // manager's launcher and photo file and clears its activityRef, so neither manager keeps
        // pointing at this activity.
        fileHelper?.unregisterLaunchers()
        uploadCallbackHolder?.apply {
            launcher = null
            photoFile = null
            activityRef.clear()
        }
        super.onDestroy()
    }
}

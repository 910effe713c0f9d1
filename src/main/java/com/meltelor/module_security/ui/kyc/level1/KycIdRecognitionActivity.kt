/*
 * Shows the sample image for the chosen ID type and lets the user supply a photo of the document.
 * The photo comes either from the camera launcher or from the media launcher. The photo is shown
 * at once and then uploaded. The upload result goes to openPersonalInfo, which forwards the area
 * code, the ID type and that result to the personal info page. handleIntent supplies areaCode and
 * idTypeItem, and every later step reads them.
 */
package com.meltelor.module_security.ui.kyc.level1

import android.content.Intent
import android.os.Bundle
import app.image.loadRounded
import images.toImageModel
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.bean.UploadResult
import com.meltelor.library_base.file.CameraPickerManager
import com.meltelor.library_base.file.FileUploadManager
import com.meltelor.library_base.file.MediaPickerManager
import com.meltelor.module_security.bean.KycIDTypeItem
import com.meltelor.module_security.databinding.ActivityKycIdRecognitionBinding
import com.meltelor.module_security.vm.KcyViewModel
import com.selvalor.online.widget.popup.live.PopupActionInvoker
import com.therouter.router.Navigator

class KycIdRecognitionActivity : BaseActivity<KcyViewModel,ActivityKycIdRecognitionBinding>() {

    private var areaCode = ""

    internal var idTypeItem: KycIDTypeItem? = null

    override fun handleIntent(intent: Intent) {
        intent.run {
            // A missing area code becomes an empty string and a missing item becomes null. An
            // extra of another type would throw at the cast.
            areaCode = getStringExtra("extra_area_code") ?: ""
            idTypeItem = getSerializableExtra("extra_id_type_item") as KycIDTypeItem?
        }
    }

    internal var photoPicker: MediaPickerManager? = null
    internal var documentPicker: CameraPickerManager? = null

    override fun onDestroy() {
        // Only the media picker's launchers are released here, before the activity itself is torn
        // down.
        photoPicker?.unregisterLaunchers()
        super.onDestroy()
    }

    override fun handleSavedState(savedInstanceState: Bundle?) {
        // Reads idTypeItem, so the intent must already have been handled. If it was not, the image
        // loads with a null source.
        mViewBind.ivIdPhoto.loadRounded(idTypeItem?.frontBg, 8)
        photoPicker = MediaPickerManager(this)
        photoPicker?.registerLaunchers(1, KycIdRecognitionHandler(this, 1))
        documentPicker = CameraPickerManager(this)
        documentPicker!!.registerCameraLauncher(KycIdRecognitionHandler(this, 0))

        mViewBind.llAutoRecognize.setClick(KycIdRecognitionHandler(this, 2))
        mViewBind.tvManualInput.setClick(KycIdRecognitionHandler(this, 3))
    }

    /**
     * Puts the screen back to its idle state, with the auto-recognize button visible and the
     * uploading indicator hidden.
     */
    fun updateUploadButtons(){
        mViewBind.llAutoRecognize.show()
        mViewBind.llUploading.setGone()
    }

    fun openPersonalInfo(result: UploadResult?) {
        // The three extras use positional keys, so the receiving page must read bundle_key_1 as
        // the area code, bundle_key_2 as the ID type and bundle_key_3 as the upload result. The
        // result comes back through PersonalInfoResultCallback.
        val navigator = Navigator("https://broker.example/security/kycAuth_Personal_info")
        val extras = navigator.extras
        extras.putString("bundle_key_1", areaCode)
        extras.putSerializable("bundle_key_2", idTypeItem)
        extras.putSerializable("bundle_key_3", result)
        navigator.navigation(this, null, -1008600, PersonalInfoResultCallback(this))
    }

    fun recognizeIdPhoto(path: String) {
        mViewBind.ivIdPhoto.loadRounded(path.toImageModel(), 8)
        // The upload does not start by itself. Only the first pending file is uploaded, and its
        // outcome goes to handler 5. The OCR flag and the area code travel with the request, and a
        // cancel runs popup action 18.
        FileUploadManager.createPicker(this).apply {
            pendingFiles = listOf(path)
            autoStart = false
            hasMore = true
            // Null when no ID type was passed.
            pageIndex = idTypeItem?.enabledOcr
            uploadKey = areaCode
            onCancel = { PopupActionInvoker(this@KycIdRecognitionActivity, 18)() }
        }.uploadFirst(KycIdRecognitionHandler(this, 5))
    }


    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

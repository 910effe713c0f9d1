/*
 * Handles the identity-certification screen's callbacks; the integer action fixed at construction
 * decides how the single untyped parameter is used. Actions 0 and 1 fill the success view with an
 * image and masked text. Action 2 merges picked images into the activity's selection and starts
 * compressing them, and actions 3 and 4 open the country picker and the document-type popup.
 * Action 5 validates type, area code and dynamic fields, then passes them to the next step, and
 * any other action opens the update screen. All state lives on the activity, which each branch
 * reads and changes.
 */
package com.selvalor.online.ui.mine.child

import android.os.Bundle
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.ConfigBean
import com.selvalor.online.bean.IdTypeConfigConfig
import com.selvalor.online.ui.home.child.chart.ChartActionDispatcher
import com.selvalor.online.widget.popup.CertificateTypeListPopup
import com.lxj.xpopup.core.BasePopupView
import common.CommonUtils
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import popup.PopupConfig
import app.data.filter.RegexUtils
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.ImageTranscodingUtils

class CertificationHandler(
    private val activity: CertificationActivity,
    private val action: Int
) : (Any?) -> Any {

    override fun invoke(param: Any?): Any {
        when (action) {
            0 -> {
                val avatar = param as String
                CommonUtils.loadImage(activity.binding.ivBankcardSuccess, avatar)
            }
            1 -> {
                val userName = param as String
                // The same name is masked twice, with dispatchers 23 and 24, once for each of the
                // two text views.
                activity.binding.tvBankcardNumSuccess.text =
                    io.reactivex.internal.observers.ValueFormatUtils.maskText(userName, ChartActionDispatcher(23))
                activity.binding.tvBankcardNumSuccessOther.text =
                    io.reactivex.internal.observers.ValueFormatUtils.maskText(userName, ChartActionDispatcher(24))
            }
            2 -> {
                val images = param as List<String>
                // An empty pick returns early and leaves the selection, the picture-id buffer and
                // the adapter untouched.
                if (images.isEmpty()) return Unit

                var documentType = activity.passportPicIds
                val selectList = activity.selectedImages

                // The picture-id buffer is emptied on every non-empty pick, before any compression
                // of the new selection starts.
                documentType.delete(0, documentType.length)
                // Free slots out of a maximum of two; this is negative when the selection already
                // holds more, hence the clamp below.
                val remainingSlots = 2 - selectList.size

                // 处理图片选择逻辑
                if (images.size + selectList.size > 2) {
                    // Example: with one image already selected and three picked, 1 + 3 > 2, so
                    // only take(1) is added and the list ends at two; with two already selected,
                    // take(0) adds nothing.
                    selectList.addAll(images.take(remainingSlots.coerceAtLeast(0)))
                } else {
                    selectList.addAll(images)
                }

                // 上传图片
                val pendingUploads = Ref.IntRef()
                // The counter and this part list are shared by every callback created in the loop
                // below, so all images of this pick report into the same objects.
                val documentUrlList = ArrayList<MultipartBody.Part>()
                for (img in selectList) {
                    val imageUploader = ImageTranscodingUtils(activity, CertificationUploadCallback(documentUrlList, activity, pendingUploads))
                    imageUploader.compressImage(img as String)
                }

                activity.imageAdapter?.items = selectList
                activity.imageAdapter?.notifyDataSetChanged()
            }
            3 -> {
                val v = param as View
                // The chosen country comes back through the activity's result callback under
                // activity.requestCode.
                activity.startActivityForResult(CountryActivity::class.java, activity.requestCode)
            }
            4 -> {
                val v = param as View
                val configList: MutableList<IdTypeConfigConfig>? = activity.idTypeConfigs?.toMutableList()
                // Nothing is shown when idTypeConfigs is null, while an empty list still opens the
                // popup; the popup and its listener get the same copied list.
                configList?.let { configs ->
                    val popupConfig = PopupConfig()
                    popupConfig.dismissOnBackPressed = true
                    popupConfig.dismissOnTouchOutside = true
                    popupConfig.autoDismiss = true
                    popupConfig.atView = null
                    popupConfig.watchView = null
                    popupConfig.autoOpenSoftInput = false
                    popupConfig.moveUpToKeyboard = true
                    popupConfig.popupPosition = null
                    popupConfig.offset = Int.MIN_VALUE
                    popupConfig.requestFocus = false
                    popupConfig.enableDrag = true
                    popupConfig.centerHorizontal = false
                    popupConfig.darkTheme = false
                    popupConfig.keepScreenOn = false
                    val popupView: BasePopupView = CertificateTypeListPopup(
                        activity, configs, CertificateTypeSelectListener(activity, configs)
                    )
                    popupView.popupInfo = popupConfig
                    popupView.show()
                }
            }
            5 -> {
                val v = param as View

                val certificateType = activity.certificateType
                val dynamicMap = activity.certificateDynamic
                // A null or zero type, or a missing area code, stops here; the +91 area code gets
                // its own message text.
                if (certificateType == null || certificateType == 0 || activity.areaCode.isNullOrEmpty()) {
                    val errorMsg = if (activity.areaCode == "+91") {
                        ResourceUtils.getString(R.string.please_complete_information_91)
                    } else {
                        ResourceUtils.getString(R.string.please_complete_information)
                    }
                    activity.showDialog(errorMsg, false)
                    return Unit
                }
                // 验证动态字段
                dynamicMap.clear()
                val configList: MutableList<ConfigBean> = activity.configAdapter?.data ?: mutableListOf()
                // Fields whose key is "type" are not validated and not copied into
                // dynamicMap.
                for (config in configList.filter { !it.key.equals("type") }) {
                    // Each field is stored before it is checked, so after a failure dynamicMap
                    // holds the fields up to and including the failing one.
                    dynamicMap[config.key] = config.value
                    val value = config.value
                    // An empty value fails with the field's label followed by the not-empty text;
                    // a non-empty value is then matched against its regexp, if it has one.
                    if (value.isNullOrEmpty()) {
                        val errorMsg = "${config.keyLanguage} ${ResourceUtils.getString(R.string.not_empty)}"
                        activity.showDialog(errorMsg, false)
                        return Unit
                    }
                    val regexp = config.regexp
                    if (!regexp.isNullOrEmpty() && !RegexUtils.matches(value, regexp)) {
                        activity.showDialog(config.inputBottomLanguage, false)
                        return Unit
                    }
                }
                // This is reached only when every non-type field has passed; the picture ids are
                // sent as a single string of the buffer's current content.
                val bundle = Bundle().apply {
                    putString("area_code", activity.areaCode)
                    putSerializable("certificate_dynamic", dynamicMap)
                    putInt("certificate_type", io.reactivex.internal.observers.ValueFormatUtils.toInt(activity.certificateType))
                    putString("passport_picId", activity.passportPicIds.toString())
                }
                activity.startActivity(CertificationNextActivity::class.java, bundle)
            }
            else -> {
                val v = param as View
                activity.openUpdateCertification()
            }
        }
        return Unit
    }
}

/*
 * Collects the photos needed for identity-document certification and submits them through the
 * presenter. initData requests the slot config and the certificate-type list. getImageAuthConfig
 * lays out the slots, then asks for any existing certification, which getImageAuthInfo uses to
 * show a blocking popup or to prefill the slots. Tapping a slot records it in uploadType and opens
 * the picker; the picked image is compressed, uploaded, and getFileStream stores the returned path
 * in that slot. submitCertification checks the required slots before sending, and success and
 * error each end in a popup.
 */
package com.selvalor.online.ui.mine.child.account

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.libframework.extraFunction.value.ValueUtils
import com.selvalor.libframework.extraFunction.value.getOrNull
import app.util.view.hide
import app.util.view.setOnClick
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.adapter.PerfectInformationAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.FileStreamBean
import com.selvalor.online.bean.IdTypeConfigBean
import com.selvalor.online.bean.IdTypeConfigConfig
import com.selvalor.online.bean.ImageAuthConfigBean
import com.selvalor.online.bean.ImageAuthInfoBean
import com.selvalor.online.bean.ImageConfig
import com.selvalor.online.bean.ImageFigure
import com.meltelor.library_base.bean.UserBean
import com.selvalor.online.bean.request.ImageAuthConfigRequestBean
import com.selvalor.online.bean.request.ImageCertificationRequestBean
import com.selvalor.online.mvp.contract.PerfectInformationContract
import com.selvalor.online.mvp.model.PerfectInformationModel
import com.selvalor.online.mvp.presenter.PerfectInformationPresenter
import com.selvalor.online.utils.NightModeUtil
import app.events.EventBusUtils
import com.selvalor.online.utils.GlideUtils
import com.meltelor.library_base.file.MediaPickerManager
import com.selvalor.online.utils.ImageTranscodingUtils
import app.data.filter.StringUtils
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.ToastUtil
import com.selvalor.online.utils.helper.JumpHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.widget.popup.CertificateTypeListPopup
import com.selvalor.online.widget.popup.PerfectInformationPopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.coorchice.library.SuperTextView
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import popup.PopupBuilderHolder.PopupBuilder

/**
 * Implements the presenter's View callbacks. It gets findViewByIdCached by delegating to
 * AndroidExtensionsImpl, and every view lookup in this class goes through it.
 */
class PerfectInformationActivity : BaseMvpActivity<PerfectInformationPresenter, PerfectInformationModel>(), PerfectInformationContract.View,
    AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * applyCardConfig sets the three required flags from the matching ImageConfig, and
     * submitCertification reads them to decide which paths must be non-empty.
     */
    private var frontRequired: Boolean = false
    private var backRequired: Boolean = false
    private var handRequired: Boolean = false
    /**
     * These paths come from upload responses or from prefilled auth info. applyCardConfig clears
     * all three, so switching certificate type throws away photos that were already uploaded.
     */
    private var frontPath: String? = null
    private var backPath: String? = null
    private var handPath: String? = null
    /**
     * Stays null until getImageAuthConfig runs. While it is null, applyCardConfig does nothing, so
     * picking a type early changes certType but leaves the slots unchanged.
     */
    private var authConfig: ImageAuthConfigBean? = null

    /**
     * Both adapters show sample figures for the selected type: cardAdapter gets imgType 1 and
     * handAdapter gets imgType 2.
     */
    private val cardAdapter by lazy { PerfectInformationAdapter() }
    private val handAdapter by lazy { PerfectInformationAdapter() }

    /**
     * Stays null until getIdTypeConfig runs, and the type selector ignores taps until then.
     */
    private var certTypeList: List<IdTypeConfigConfig>? = null
    /**
     * 0 means no type has been chosen, and submitCertification rejects it. Only the type popup
     * sets this, so the default layout from applyCardConfig(1) does not count as a choice.
     */
    private var certType: Int = 0

    private var imagePicker: MediaPickerManager? = null
    /**
     * Slot index: 0 is front, 1 is back, 2 is handheld. pickImage sets it and getFileStream reads
     * it when the upload returns, so a result goes to whichever slot was picked most recently.
     */
    private var uploadType: Int = 0

    override fun setLayoutId(): Int = R.layout.activity_perfect_information

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.perfect_information))
        // The picker's launchers are registered here and unregistered in onDestroy.
        imagePicker = MediaPickerManager(this)
        imagePicker?.registerLaunchers(1) { paths ->
            if (paths.isEmpty()) return@registerLaunchers
            ImageTranscodingUtils(this, object : ImageTranscodingUtils.CallBack {
                override fun onStart() {}

                override fun onSuccess(file: String) {
                    // The compressed file is sent as form field "image" with file name image.png
                    // and type image/png.
                    val filePart: MultipartBody.Part = MultipartBody.Part.createFormData(
                        "image",
                        "image.png",
                        RequestBody.create("image/png".toMediaType(), File(file)))
                    // The upload result comes back through getFileStream.
                    mPresenter?.loadFileStream(filePart)
                }

                // A failed compression is dropped: nothing is uploaded and no message is shown.
                override fun onError() {}
            }).compressImage(paths[0])
        }
        val privateInfo: UserBean? = UserHelper.getCurrentUser()
        // Name and ID number are filled only when the current user has identifyInfo; otherwise the
        // fields keep their layout text.
        privateInfo?.identifyInfo?.let {
            findViewByIdCached(this, R.id.tvNameContent, TextView::class.java)?.text = it.getRealName()
            val tvCardNumContent: TextView? = findViewByIdCached(this, R.id.tvCardNumContent, TextView::class.java)
            val cardNum = it.getIdCard()
            // The masked range runs from index 1 to length-2. For a 9-character number that is
            // 1..7, so only the characters at index 0 and 8 stay visible.
            tvCardNumContent?.text = StringUtils.maskRange(cardNum, range = { string ->
                //中间打码，除首尾以外都是掩码
                1..string.length - 2
            })
        }
        initRecyclerViews()
        initClick()
    }

    private fun initRecyclerViews() {
        val cardLayout: LinearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewByIdCached(this, R.id.rvCard, RecyclerView::class.java)?.layoutManager = cardLayout
        // A tap opens the photo browser on the tapped figure. It uses darkImage in night mode and
        // imgUrl otherwise, passing that URL both as the single-item list and as the current
        // image.
        cardAdapter.setOnItemClickListener { adapter, _, position ->
            JumpHelper.openPhotoBrowser(this, arrayOf(if (NightModeUtil.isNightMode()) (adapter.data[position] as ImageFigure).darkImage else (adapter.data[position] as ImageFigure).imgUrl), if (NightModeUtil.isNightMode()) (adapter.data[position] as ImageFigure).darkImage else (adapter.data[position] as ImageFigure).imgUrl)
        }
        findViewByIdCached(this, R.id.rvCard, RecyclerView::class.java)?.adapter = cardAdapter
        val handLayout: LinearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewByIdCached(this, R.id.rvHand, RecyclerView::class.java)?.layoutManager = handLayout
        // Same handling as the card list, applied to the handheld examples.
        handAdapter.setOnItemClickListener { adapter, _, position ->
            JumpHelper.openPhotoBrowser(this, arrayOf(if (NightModeUtil.isNightMode()) (adapter.data[position] as ImageFigure).darkImage else (adapter.data[position] as ImageFigure).imgUrl), if (NightModeUtil.isNightMode()) (adapter.data[position] as ImageFigure).darkImage else (adapter.data[position] as ImageFigure).imgUrl)
        }
        findViewByIdCached(this, R.id.rvHand, RecyclerView::class.java)?.adapter = handAdapter
    }

    /**
     * Both configs are requested only when the user has an area code. Otherwise the type
     * list stays empty and no slot config is applied.
     */
    override fun initData() {
        UserHelper.getAreaCode()?.let {
            // Only the image-auth config response leads on to loadImageAuthInfo, so existing
            // certification data is always fetched after the slots are laid out.
            mPresenter?.loadImageAuthConfig(ImageAuthConfigRequestBean(it))
            mPresenter?.loadIdTypeConfig(ImageAuthConfigRequestBean(it))
        }
    }

    private fun initClick() {
        findViewByIdCached(this, R.id.tvReceiveAddressType, TextView::class.java)?.setOnClick {
            // The popup is built from the list as loaded. Later updates to certTypeList do not
            // affect a popup that is already open.
            certTypeList?.let { list ->
                PopupBuilder(this)
                    .setContent(
                        CertificateTypeListPopup(
                            this,
                            list.toMutableList(),
                            object : CertificateTypeListPopup.CallBack {
                                override fun onTypeSelected(position: Int) {
                                    // getOrNull skips out-of-range positions. A valid pick updates
                                    // the label, sets certType and rebuilds the slots, which
                                    // clears any uploaded paths.
                                    list.getOrNull(position)?.let {
                                        findViewByIdCached(this@PerfectInformationActivity, R.id.tvReceiveAddressType, TextView::class.java)?.text = it.title
                                        certType = ValueUtils.toInt(it.type)
                                        applyCardConfig(certType)
                                    }
                                }
                            }
                        ))
                    .show()
            }
        }
        // The submit button and the retry button in onError both run the same validation path.
        findViewByIdCached(this, R.id.stvUpload, SuperTextView::class.java)?.setOnClick { submitCertification() }
        // The indices passed here must match the uploadType branches in getFileStream.
        findViewByIdCached(this, R.id.ivFront, ImageView::class.java)?.setOnClick { pickImage(0) }
        findViewByIdCached(this, R.id.ivBack, ImageView::class.java)?.setOnClick { pickImage(1) }
        findViewByIdCached(this, R.id.ivHand, ImageView::class.java)?.setOnClick { pickImage(2) }
    }

    override fun initLanguageText() {
        findViewByIdCached(this, R.id.tvLimit, TextView::class.java)?.text = ResourceUtils.getString(R.string.perfect_information_limit)
        findViewByIdCached(this, R.id.tvIDCardTitle, TextView::class.java)?.text = ResourceUtils.getString(R.string.certification_information)
        findViewByIdCached(this, R.id.tvName, TextView::class.java)?.text = ResourceUtils.getString(R.string.name)
        findViewByIdCached(this, R.id.tvCardNum, TextView::class.java)?.text = ResourceUtils.getString(R.string.id_card)
        findViewByIdCached(this, R.id.tvIDCardPlease, TextView::class.java)?.text = ResourceUtils.getString(R.string.id_card_please)
        findViewByIdCached(this, R.id.tvReceiveAddress, TextView::class.java)?.text = ResourceUtils.getString(R.string.certificate_type)
        findViewByIdCached(this, R.id.tvReceiveAddressType, TextView::class.java)?.text = ResourceUtils.getString(R.string.certificate_type_please)
        findViewByIdCached(this, R.id.tvFrontCamera, TextView::class.java)?.text = ResourceUtils.getString(R.string.front_camera)
        findViewByIdCached(this, R.id.tvBackCamera, TextView::class.java)?.text = ResourceUtils.getString(R.string.back_camera)
        // The example-case labels share one string for the card and hand sections and are set only
        // when the string is non-null.
        val cardViewCase: String? = ResourceUtils.getString(R.string.card_view_case)
        cardViewCase?.let {
            findViewByIdCached(this, R.id.tvCardViewCase, TextView::class.java)?.text = it
            findViewByIdCached(this, R.id.tvHandViewCase, TextView::class.java)?.text = it
        }
        val cardViewPibcasePlease: String? = ResourceUtils.getString(R.string.card_view_case_please)
        cardViewPibcasePlease?.let {
            findViewByIdCached(this, R.id.tvCardViewCasePlease, TextView::class.java)?.text = it
            findViewByIdCached(this, R.id.tvHandViewCasePlease, TextView::class.java)?.text = it
        }
        findViewByIdCached(this, R.id.tvHandCamera, TextView::class.java)?.text = ResourceUtils.getString(R.string.hand_camera)
        findViewByIdCached(this, R.id.stvUpload, SuperTextView::class.java)?.text = ResourceUtils.getString(R.string.upload_id_photo)
    }

    /**
     * Filters figureList and configList by certificate type and sends the sample figures to the
     * two lists. The first matching ImageConfig then controls each slot's visibility and required
     * flag. For example, frontEnabled=1, backEnabled=0 and handheldEnabled=1 show front and hand,
     * and only those two are required.
     */
    private fun applyCardConfig(type: Int) {
        authConfig?.let {
            frontPath = null
            backPath = null
            handPath = null
            val figures: ArrayList<ImageFigure>? = it.figureList?.filter { item ->
                item.type == type
            } as ArrayList<ImageFigure>?

            cardAdapter.setNewData(figures?.filter { item ->
                item.imgType == 1
            } as ArrayList<ImageFigure>?)
            handAdapter.setNewData(figures?.filter { item ->
                item.imgType == 2
            } as ArrayList<ImageFigure>?)

            val configs: ArrayList<ImageConfig>? = it.configList?.filter { item ->
                item.type == type
            } as ArrayList<ImageConfig>?
            configs?.let {
                // This return leaves applyCardConfig itself. When no config matches the type, the
                // paths are already cleared, but the required flags and slot visibility from the
                // previous type stay as they were.
                if (it.isEmpty()) return
                val config: ImageConfig = it[0]
                if (config.frontEnabled == 1) {
                    frontRequired = true
                    // Showing a slot also puts its placeholder drawable back, replacing any photo
                    // that was displayed there.
                    findViewByIdCached(this, R.id.ivFront, ImageView::class.java)?.show()
                    findViewByIdCached(this, R.id.ivFront, ImageView::class.java)?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.ic_card_front))
                    setFrontCameraVisible(true)
                } else {
                    frontRequired = false
                    findViewByIdCached(this, R.id.ivFront, ImageView::class.java)?.hide()
                    setFrontCameraVisible(false)
                }
                if (config.backEnabled == 1) {
                    backRequired = true
                    findViewByIdCached(this, R.id.ivBack, ImageView::class.java)?.show()
                    findViewByIdCached(this, R.id.ivBack, ImageView::class.java)?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.ic_card_back))
                    setBackCameraVisible(true)
                } else {
                    backRequired = false
                    findViewByIdCached(this, R.id.ivBack, ImageView::class.java)?.hide()
                    setBackCameraVisible(false)
                }
                if (config.handheldEnabled == 1) {
                    handRequired = true
                    findViewByIdCached(this, R.id.ivHand, ImageView::class.java)?.show()
                    findViewByIdCached(this, R.id.ivHand, ImageView::class.java)?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.ic_card_hand))
                    setHandCameraVisible(true)
                } else {
                    handRequired = false
                    findViewByIdCached(this, R.id.ivHand, ImageView::class.java)?.hide()
                    setHandCameraVisible(false)
                }
            }
        }
    }

    /**
     * Shows or hides the camera hint icon and its label as a pair. getFileStream and the status-2
     * prefill hide them once a photo fills the slot.
     */
    private fun setFrontCameraVisible(show: Boolean) {
        if (show) {
            findViewByIdCached(this, R.id.ivFrontCamera, ImageView::class.java)?.show()
            findViewByIdCached(this, R.id.tvFrontCamera, TextView::class.java)?.show()
        } else {
            findViewByIdCached(this, R.id.ivFrontCamera, ImageView::class.java)?.hide()
            findViewByIdCached(this, R.id.tvFrontCamera, TextView::class.java)?.hide()
        }
    }

    private fun setBackCameraVisible(show: Boolean) {
        if (show) {
            findViewByIdCached(this, R.id.ivBackCamera, ImageView::class.java)?.show()
            findViewByIdCached(this, R.id.tvBackCamera, TextView::class.java)?.show()
        } else {
            findViewByIdCached(this, R.id.ivBackCamera, ImageView::class.java)?.hide()
            findViewByIdCached(this, R.id.tvBackCamera, TextView::class.java)?.hide()
        }
    }

    private fun setHandCameraVisible(show: Boolean) {
        if (show) {
            findViewByIdCached(this, R.id.ivHandCamera, ImageView::class.java)?.show()
            findViewByIdCached(this, R.id.tvHandCamera, TextView::class.java)?.show()
        } else {
            findViewByIdCached(this, R.id.ivHandCamera, ImageView::class.java)?.hide()
            findViewByIdCached(this, R.id.tvHandCamera, TextView::class.java)?.hide()
        }
    }

    /**
     * The slot is stored before the picker opens because the picker callback does not say which
     * slot it was for.
     */
    private fun pickImage(type: Int) {
        uploadType = type
        imagePicker?.pickImage(this)
    }

    /**
     * Stores the returned path for the slot in uploadType and shows it. If data is null, the path
     * becomes null and the slot still fails the required check. Values other than 0 to 2 are
     * ignored.
     */
    override fun getFileStream(data: FileStreamBean?) {
        when (uploadType) {
            2 -> {
                handPath = data?.path
                GlideUtils.displayImage(this, handPath, findViewByIdCached(this, R.id.ivHand, ImageView::class.java))
                setHandCameraVisible(false)
            }
            1 -> {
                backPath = data?.path
                GlideUtils.displayImage(this, backPath, findViewByIdCached(this, R.id.ivBack, ImageView::class.java))
                setBackCameraVisible(false)
            }
            0 -> {
                frontPath = data?.path
                GlideUtils.displayImage(this, frontPath, findViewByIdCached(this, R.id.ivFront, ImageView::class.java))
                setFrontCameraVisible(false)
            }
        }
    }

    override fun getIdTypeConfig(data: IdTypeConfigBean?) {
        certTypeList = data?.config
    }

    /**
     * Type 1's layout is applied by default, and the auth info is requested only after it.
     * Reversing the order would let applyCardConfig clear paths that the status-2 prefill had just
     * set.
     */
    override fun getImageAuthConfig(data: ImageAuthConfigBean?) {
        authConfig = data
        applyCardConfig(1)
        mPresenter?.loadImageAuthInfo()
    }

    override fun getImageAuthInfo(data: ImageAuthInfoBean?) {
        data?.let {
            // Status 0 and 1 show popups that cannot be dismissed by tapping outside or pressing
            // back, and confirming closes the activity. Status 2 prefills the slots. Any other
            // status, or a null info, does nothing.
            when (it.info?.status) {
                0 -> PopupBuilder(this)
                    .setDismissOnTouchOutside(false)
                    .setDismissOnBackPressed(false)
                    .setContent(
                        UniversalPopup(
                            this,
                            R.drawable.ic_identify_wait_03,
                            null,
                            ResourceUtils.getString(R.string.perfect_information_wait),
                            ResourceUtils.getString(R.string.know),
                            null, object : UniversalPopup.CallBack {
                                override fun onConfirm() {
                                    finish()
                                }

                                override fun cancel() {}
                            }
                        ))
                    .show()
                1 -> PopupBuilder(this)
                    .setDismissOnTouchOutside(false)
                    .setDismissOnBackPressed(false)
                    .setContent(
                        UniversalPopup(
                            this,
                            R.drawable.ic_deal_success,
                            null,
                            ResourceUtils.getString(R.string.perfect_information_success),
                            ResourceUtils.getString(R.string.know),
                            null, object : UniversalPopup.CallBack {
                                override fun onConfirm() {
                                    finish()
                                }

                                override fun cancel() {}
                            }
                        ))
                    .show()
                // Prefilled paths pass the required checks without another upload. The user must
                // still choose a type, and that choice runs applyCardConfig and clears these paths
                // again.
                2 -> {
                    setFrontCameraVisible(false)
                    setBackCameraVisible(false)
                    setHandCameraVisible(false)
                    // Stored paths may be relative, so loadImage adds the picture prefix where it
                    // is needed. getFileStream displays upload results without that prefix.
                    loadImage(findViewByIdCached(this, R.id.ivFront, ImageView::class.java), data.info?.frontImg)
                    frontPath = data.info?.frontImg
                    loadImage(findViewByIdCached(this, R.id.ivBack, ImageView::class.java), data.info?.backImg)
                    backPath = data.info?.backImg
                    loadImage(findViewByIdCached(this, R.id.ivHand, ImageView::class.java), data.info?.handheldFront)
                    handPath = data.info?.handheldFront
                }
            }
        }
    }

    /**
     * Every error the presenter reports through onError shows this popup, and its confirm button
     * re-runs submitCertification.
     */
    override fun onError(code: Int, message: String?) {
        PopupBuilder(this)
            .setContent(PerfectInformationPopup(this,
                R.drawable.ic_activation_failed,
                ResourceUtils.getString(R.string.id_card_fail),
                ResourceUtils.getString(R.string.id_card_fail_content),
                ResourceUtils.getString(R.string.upload_again),
                ResourceUtils.getString(R.string.cancel), object : PerfectInformationPopup.CallBack {
                    override fun confirm() {
                        submitCertification()
                    }

                    override fun cancel() {}
                })).show()
    }

    override fun getImageCertification(data: BaseResponseBean<*>?) {
        // The refresh event is posted before the popup, so listeners update even if the user never
        // confirms.
        EventBusUtils.post(Event<Any>("event_refresh_account_safe_certification"))
        PopupBuilder(this)
            .setContent(PerfectInformationPopup(this,
                R.drawable.ic_deal_success,
                ResourceUtils.getString(R.string.id_card_success),
                ResourceUtils.getString(R.string.id_card_success_content),
                ResourceUtils.getString(R.string.know),
                null, object : PerfectInformationPopup.CallBack {
                    override fun confirm() {
                        finish()
                    }

                    override fun cancel() {}
                })).show()
    }

    /**
     * Checks run in order: type, then front, back and hand. Each failure shows the same toast and
     * stops. Slots that are not required are sent as whatever path they hold, possibly null.
     */
    private fun submitCertification() {
        if (certType == 0) {
            val warning: String = ResourceUtils.getString(R.string.please_complete_information)
            ToastUtil.showToast(warning)
            return
        }
        if (frontRequired && frontPath.isNullOrEmpty()) {
            val warning: String = ResourceUtils.getString(R.string.please_complete_information)
            ToastUtil.showToast(warning)
            return
        }
        if (backRequired && backPath.isNullOrEmpty()) {
            val warning: String = ResourceUtils.getString(R.string.please_complete_information)
            ToastUtil.showToast(warning)
            return
        }
        if (handRequired && handPath.isNullOrEmpty()) {
            val warning: String = ResourceUtils.getString(R.string.please_complete_information)
            ToastUtil.showToast(warning)
            return
        }
        mPresenter?.submitImageCertification(ImageCertificationRequestBean(certType, frontPath, backPath, handPath))
    }

    override fun onDestroy() {
        super.onDestroy()
        imagePicker?.unregisterLaunchers()
    }

    private fun loadImage(imageView: ImageView?, url: String?) {
        // A null URL leaves the view unchanged.
        if (url == null) return
        // 相对路径需要拼接图片目录前缀
        val loadUrl: String = if (url.contains("http") || url.contains("/upload/picture")) {
            url
        } else {
            "/upload/picture" + url
        }
        GlideUtils.displayImage(this, loadUrl, imageView)
    }
}

/*
 * Android screen where a user either writes new feedback (content, contact, optional type and up
 * to MAX_PHOTO_COUNT images) or views and then edits an existing unanswered one. initData asks the
 * presenter for the existing feedback, the type list and the binding record, and the View
 * callbacks fill in the form or the read-only view. A pick runs through initMediaPicker, which
 * compresses every path in imagePaths. uploadFileStream waits until every compression has
 * reported, then uploads each part and collects the returned ids in picIdList and the comma string
 * uploadData. submitFeedback later sends that string as picId together with type, feedbackId and
 * the typed text.
 */
package com.selvalor.online.ui.mine.child

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.libframework.extraFunction.value.CoroutineHelper
import com.selvalor.libframework.extraFunction.value.ListUtil
import com.selvalor.libframework.extraFunction.value.ValueUtils
import com.selvalor.libframework.extraFunction.value.getActivityColor
import com.selvalor.libframework.extraFunction.value.getIntExtra2
import com.lib.turms.ktUtil.gone
import app.util.view.isTrue
import app.util.view.onClick
import app.util.view.orFalse
import app.util.view.setSize
import ssl.ApiClient as ApiManager
import android.os.SystemClock
import android.view.LayoutInflater
import com.lxj.xpopup.XPopup
import com.selvalor.online.R
import androidx.recyclerview.widget.GridLayoutManager
import com.selvalor.online.adapter.GridImageAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.FeedbackBean
import com.selvalor.online.bean.FileStreamBean
import com.selvalor.online.bean.ItemFeedbackSelector
import com.meltelor.module_settings.bean.FeedbackRequestBean
import com.selvalor.online.mvp.contract.FeedbackContract
import com.selvalor.online.mvp.model.FeedbackModel
import com.selvalor.online.mvp.presenter.FeedbackPresenter
import com.selvalor.online.utils.ImageTranscodingUtils
import com.meltelor.library_base.file.MediaPickerManager
import com.selvalor.online.utils.ResourceUtils as ResourceUtil
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.widget.popup.FeedbackTypePopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.enums.PopupAnimation
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.await
import java.io.File

class FeedbackActivity : BaseMvpActivity<FeedbackPresenter, FeedbackModel>(), FeedbackContract.View {

    /**
     * Compared against 0 throughout: a nonzero evaluateId hides the type row in initView, skips
     * the read-only view in responseFeedback and forces type 5 or 6 in submitFeedback.
     */
    private val evaluateId by lazy { getIntExtra2("evaluateId") }

    private val liveId by lazy { getIntExtra2("liveId") }

    /**
     * Comma-terminated image ids, for example "12,15,", sent as picId. It is appended to by
     * uploads and getFileStream, rebuilt from picIdList by removeImageAt, and cleared at the start
     * of each pick.
     */
    private val uploadData = StringBuilder()

    private var imageAdapter: GridImageAdapter? = null

    /**
     * Local image paths shown in the grid; handed to the adapter as its items in initImageGrid and
     * again after each pick.
     */
    private val imagePaths = ArrayList<String>()

    private val itemFeedbackSelectors = ArrayList<ItemFeedbackSelector>()

    /**
     * Uploaded ids as strings, in upload order; removeImageAt removes from it by grid position.
     */
    val picIdList = ArrayList<String>()

    /**
     * Selected type key as text. It is set by the type popup, by showFeedbackDetail, or to "5"
     * when the existing feedback has no type name. It is parsed with toIntOrNull on submit, so a
     * non-numeric key sends a null type.
     */
    private var type: String? = null

    private var content: String? = null

    private var email: String? = null

    private var uploadFileJob: Job? = null

    private var isModifyFlag: Boolean = false

    /**
     * Id of the existing feedback from responseFeedback; sent as the request id so the submit
     * edits it, and stays null for new feedback.
     */
    private var feedbackId: Long? = null
    private var mediaPicker: MediaPickerManager? = null
    /**
     * Time of the last accepted submit, in SystemClock.elapsedRealtime milliseconds; read and
     * updated only by isFastClick.
     */
    private var lastSubmitTime = 0L

    override fun setLayoutId(): Int = R.layout.activity_feedback

    override fun initLanguageText() {
        findViewById<EditText>(R.id.etFeedbackContent)?.hint = ResourceUtil.getString(R.string.please_feedback_content)
        findViewById<EditText>(R.id.etFeedbackEmailValue)?.hint = ResourceUtil.getString(R.string.please_input_phone_email)
        findViewById<TextView>(R.id.tvFeedbackHint).text = getStringById(R.string.feedback_type_hint)
        findViewById<SuperTextView>(R.id.stvFeedback)?.text = ResourceUtil.getString(R.string.submit)
        findViewById<TextView>(R.id.tvFeedbackTips)?.text = "*${getStringById(R.string.media_pic_choose_tips_1)}"
        // Each label here comes in a pair, one for the edit form and one for the read-only view,
        // so both get the same text.
        CoroutineHelper.forEachItem(arrayOf(
            findViewById<TextView>(R.id.tvTypeKey),
            findViewById<TextView>(R.id.tvTypeContentKey))) {
            it.text = getStringById(R.string.feedback_type_title)
        }
        CoroutineHelper.forEachItem(arrayOf(
            findViewById<TextView>(R.id.tvFeedbackEmailKey),
            findViewById<TextView>(R.id.tvFeedbackEmailContentKey))) {
            it?.text = ResourceUtil.getString(R.string.contact_information)
        }
        CoroutineHelper.forEachItem(arrayOf(
            findViewById<TextView>(R.id.tvFeedbackContentKey),
            findViewById<TextView>(R.id.tvFeedbackKey))) {
            it.text = getStringById(R.string.feedback_content_title)
        }
    }

    override fun initView() {
        setTitle(ResourceUtil.getString(R.string.feedback))
        // When opened for an evaluation or a live session, the type row is hidden and the content
        // box is resized to 220dp; with evaluateId set, submitFeedback chooses the type itself.
        if (evaluateId != 0 || liveId != 0) {
            CoroutineHelper.forEachItem(arrayOf<View>(
                findViewById<TextView>(R.id.tvTypeKey),
                findViewById<LinearLayout>(R.id.llFeedbackType))) {
                it?.gone()
            }
            findViewById<RelativeLayout>(R.id.rlFeedback)?.setSize(height = ValueUtils.dp2px(220))
        }
        initImageGrid()
        initMediaPicker()
        findViewById<LinearLayout>(R.id.llFeedbackType)?.onClick {
                showTypePopup()
            }
        findViewById<SuperTextView>(R.id.stvFeedback)?.setOnClickListener { onSubmitClick(it) }
        AnalyticsHelper.trackFeedbackView()
        findViewById<TextView>(R.id.tvFeedbackAttention).text = getStringById(R.string.feedback_bottom_attention)
    }

    /**
     * Results come back through responseFeedback, responseFeedbackSelectorData and
     * getBindingRecord; loadFeedbackDataError switches to the empty form.
     */
    override fun initData() {
        mPresenter?.loadFeedbackData()
        mPresenter?.loadFeedbackSelectorData()
        mPresenter?.loadBindingRecord()
    }

    private fun openMediaPicker() {
        mediaPicker?.pickImage(this)
    }

    /**
     * Drops the id at the given grid position, then rebuilds uploadData from the remaining
     * non-empty ids. Example: ["12","15","20"] with position 1 gives "12,20,". imagePaths is not
     * changed here.
     */
    private fun removeImageAt(position: Int) {
        CoroutineHelper.runSafely {
            if (picIdList.isNotEmpty()) {
                picIdList.removeAt(position)
                uploadData.clear()
                picIdList.removeAll { it.isEmpty() }
                if (picIdList.isNotEmpty()) {
                    picIdList.forEach { item ->
                        uploadData.append(item).append(",")
                    }
                }
            }
        }
    }

    private fun onSubmitClick(view: View) {
        submitFeedback()
    }

    /**
     * Three-column vertical grid. The adapter's add tile opens the picker, its delete action calls
     * removeImageAt, and maxCount caps it at MAX_PHOTO_COUNT. showFeedbackDetail calls this again,
     * which builds a new adapter over the same imagePaths.
     */
    private fun initImageGrid() {
        // 初始化RecyclerView
        val layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvFeedback)?.layoutManager = layoutManager

        // 创建适配器
        imageAdapter = GridImageAdapter().apply {
            inflater = LayoutInflater.from(this@FeedbackActivity)
            callback = GridImageAdapter.OnAddPicClickListener { openMediaPicker() }
            onItemRemoveListener = GridImageAdapter.OnItemDeleteListener { position, _ -> removeImageAt(position) }
            // 初始化数据
            items = imagePaths
            maxCount = MAX_PHOTO_COUNT
        }
        findViewById<RecyclerView>(R.id.rvFeedback)?.adapter = imageAdapter
    }

    private fun initMediaPicker() {
        mediaPicker = MediaPickerManager(this)
        // On each non-empty pick, the running upload is cancelled and all ids are cleared. Every
        // image in imagePaths, old and new, is then compressed and uploaded again, so ids stay in
        // grid order.
        mediaPicker?.registerLaunchers(MAX_PHOTO_COUNT) { pathList ->
            if (pathList.isNotEmpty()) {
                uploadFileJob?.cancel()
                uploadData.clear()
                picIdList.clear()
                var imageSize = 0

                // Example: 4 images already shown and 5 picked gives totalSize 9 and surplusLength
                // 2, so only the first 2 picked paths are added.
                val totalSize = imagePaths.size + pathList.size
                val surplusLength = MAX_PHOTO_COUNT - imagePaths.size
                // 超出上限时只取剩余可选数量
                val addList = if (totalSize > MAX_PHOTO_COUNT && surplusLength > 0) {
                    pathList.take(surplusLength).toMutableList()
                } else {
                    pathList
                }
                imagePaths.addAll(addList)

                val compressList = mutableListOf<MultipartBody.Part>()

                // Shared by every compression. imageSize counts failures and compressList holds
                // successes. Each report calls uploadFileStream with the image count, and the call
                // goes on only on the last report. With 3 images and one failure, the reports pass
                // (0,1), (1,1), (1,2), and only the last sums to 3.
                val callBack = object : ImageTranscodingUtils.CallBack {
                    override fun onStart() {}
                    override fun onError() {
                        imageSize++
                        uploadFileStream(compressList, imageSize, imagePaths.size)
                    }

                    override fun onSuccess(url: String) {
                        // Every compressed file goes out as form field "image", named image.png
                        // with type image/png, whatever its source format.
                        val fileBody = File(url).asRequestBody("image/png".toMediaType())
                        val filePart = MultipartBody.Part.createFormData("image", "image.png", fileBody)
                        compressList.add(filePart)
                        uploadFileStream(compressList, imageSize, imagePaths.size)
                    }
                }

                imagePaths.forEach {
                    ImageTranscodingUtils(this@FeedbackActivity, callBack).compressImage(it)
                }

                imageAdapter?.items = imagePaths
                imageAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Gate: the upload starts only once failures plus successes equal the number of images.
     */
    private fun uploadFileStream(files: List<MultipartBody.Part>, count: Int, size: Int) {
        // 全部图片处理完成后才开始上传
        if (size != count + files.size) return

        // Any earlier upload is cancelled. The new one runs in lifecycleScope and stops with the
        // activity. Parts are sent one after another. Parts whose upload returns null add no id,
        // so picIdList can be shorter than imagePaths.
        uploadFileJob?.cancel()
        uploadFileJob = lifecycleScope.launch {
            files.forEach {
                val response = loadFileStream(it)
                response?.id?.let { id ->
                    picIdList.add(id.toInt().toString())
                    uploadData.append(id.toInt()).append(",")
                }
            }
        }
    }

    /**
     * 上传文件
     */
    private suspend fun loadFileStream(filePart: MultipartBody.Part): FileStreamBean? {
        // Never throws: an exception from await becomes a null response, and any other exception
        // is logged. Any result that is not ok returns null.
        var response: BaseResponseBean<FileStreamBean>? = null
        var fileStreamBean: FileStreamBean? = null
        try {
            val call = ApiManager.retrofitFactory.getService(CertificationActivity.UploadApiService::class.java)
                .getFileStream(filePart)
            response = try {
                call.await()
            } catch (ignore: Exception) {
                null
            }
            fileStreamBean = if ((response?.isOk).orFalse()) {
                response?.data
            } else {
                // A 403 goes to onError with its code and message. Any other failure, including a
                // null response, shows a toast from CoroutineHelper.orDefault over the response
                // errors and the network-failed text.
                if (response?.code == 403) {
                    onError(response.code, response.message)
                } else {
                    ToastUtils.show(CoroutineHelper.orDefault(response?.data?.errors, getStringById(R.string.network_failed)))
                }
                null
            }
        } catch (e: Exception) {
            Logger.e(e.toString())
        }
        return fileStreamBean
    }

    /**
     * 显示无内容状态
     */
    private fun showNoContentState() {
        findViewById<LinearLayout>(R.id.llNoContent).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llContent).visibility = View.GONE
    }

    override fun loadFeedbackDataError() {
        // runOnUiThread lets the presenter report this from any thread before the views are
        // changed.
        runOnUiThread {
            showNoContentState()
        }
    }

    /**
     * 提交用户反馈
     */
    /**
     * A second tap within a second of the last accepted one is dropped.
     */
    private fun isFastClick(): Boolean {
        // elapsedRealtime is unaffected by wall-clock changes. Only accepted taps move
        // lastSubmitTime, so taps at 0, 500 and 1000 ms are accepted, dropped and accepted.
        val now = SystemClock.elapsedRealtime()
        if (now - lastSubmitTime < 1000) return true
        lastSubmitTime = now
        return false
    }

    private fun submitFeedback() {
        if (isFastClick()) return
        // Both fields are trimmed, so text made only of spaces counts as empty and brings up the
        // matching dialog.
        content = findViewById<EditText>(R.id.etFeedbackContent)?.text?.toString()?.trim()
        email = findViewById<EditText>(R.id.etFeedbackEmailValue)?.text?.toString()?.trim()
        if (TextUtils.isEmpty(content)) {
            showDialog(ResourceUtil.getString(R.string.content_not_empty), false)
            return
        }
        if (TextUtils.isEmpty(email)) {
            showDialog(ResourceUtil.getString(R.string.email_not_empty), false)
            return
        }
        // Without a token, nothing is sent and no message is shown.
        if (UserHelper.hasToken()) {
            val feedbackRequestBean = FeedbackRequestBean().apply {
                content = this@FeedbackActivity.content.orEmpty()
                email = this@FeedbackActivity.email.orEmpty()
                id = this@FeedbackActivity.feedbackId
                // Example: evaluateId 7 and liveId 3 send both ids with type 6, and evaluateId 7
                // alone sends type 5. A liveId without an evaluateId is not sent and uses the
                // picked type.
                if (this@FeedbackActivity.evaluateId != 0) {
                    evaluateId = this@FeedbackActivity.evaluateId
                    type = 5
                    if (this@FeedbackActivity.liveId != 0) {
                        liveId = this@FeedbackActivity.liveId
                        type = 6
                    }
                } else {
                    type = this@FeedbackActivity.type?.toIntOrNull()
                }
                // picId stays unset when no image id has been collected; otherwise the string
                // keeps its trailing comma.
                if (!TextUtils.isEmpty(uploadData)) {
                    picId = uploadData.toString()
                }
            }
            mPresenter?.submitFeedback(feedbackRequestBean)
        }
    }

    override fun responseFeedback(data: FeedbackBean?) {
        // Unanswered feedback (answered == 0) is shown read-only, unless the screen was opened for
        // an evaluation.
        if (data?.answered != null && data.answered == 0 && evaluateId == 0) {
            findViewById<LinearLayout>(R.id.llContent).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llNoContent).visibility = View.GONE
            // With no type name, all type rows are hidden and type is preset to "5", so a later
            // edit still sends a numeric type.
            if (data.typeName.isNullOrEmpty()) {
                CoroutineHelper.forEachItem(arrayOf<View>(
                    findViewById<View>(R.id.viewTypeContentValue),
                    findViewById<TextView>(R.id.tvTypeContentKey),
                    findViewById<TextView>(R.id.tvTypeContentValue),
                    findViewById<TextView>(R.id.tvTypeKey),
                    findViewById<LinearLayout>(R.id.llFeedbackType))) {
                    it.gone()
                }
                type = "5"
            }else{
                findViewById<TextView>(R.id.tvTypeContentValue).text = data.typeName
            }
            findViewById<TextView>(R.id.tvFeedbackContentValue).text = data.content
            feedbackId = data.id
            findViewById<TextView>(R.id.tvFeedbackEmailContentValue).text = data.email
            findViewById<SuperTextView>(R.id.stvFeedback).text = getStringById(R.string.feedback_modify)
        // The button now reads as modify and is bound to open the edit form filled from this
        // feedback.
        findViewById<SuperTextView>(R.id.stvFeedback).onClick { showFeedbackDetail(data) }
            findViewById<LinearLayout>(R.id.llParent).setBackgroundColor(this.getActivityColor(R.color.color_feedback_bg))
        }else{
            // Otherwise the empty form is shown with the user's email prefilled, after the reply
            // popup when answered == 1.
            if (data?.answered != null && data.answered == 1) {
                showReplyPopup(data)
            }
            findViewById<LinearLayout>(R.id.llContent).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llNoContent).visibility = View.VISIBLE
            findViewById<EditText>(R.id.etFeedbackEmailValue)?.setText(UserHelper.getEmail())
            findViewById<LinearLayout>(R.id.llParent).setBackgroundColor(this.getActivityColor(R.color.white))
        }
    }

    /**
     * The type list is replaced. If type is already known, for example from responseFeedback, the
     * entry with the same dictKey is marked selected; showFeedbackDetail marks it too, so the mark
     * appears whichever response arrives first.
     */
    override fun responseFeedbackSelectorData(datas: List<ItemFeedbackSelector>?) {
        itemFeedbackSelectors.clear()
        itemFeedbackSelectors.addAll(ListUtil.safeList(datas ?: emptyList()))
        type.takeUnless { it.isNullOrEmpty() }?.let {
            itemFeedbackSelectors.firstOrNull { it.dictKey == type }?.setSelectedState(true)
        }
    }

    override fun getBindingRecord(data: BindingRecordBean?) {
        val email = findViewById<EditText>(R.id.etFeedbackEmailValue)
        // Leaves the field alone once it holds non-blank text.
        if (email?.text?.isNotBlank().isTrue()) return
        // Prefers a type 2 record with status 1 or 2, then a type 1 record with status 1. The
        // first match's username fills the field.
        data?.list?.firstOrNull { it.type == 2 && (it.status == 1 || it.status == 2) }?.let{
            findViewById<EditText>(R.id.etFeedbackEmailValue)?.setText(it.username)
            return
        }
        data?.list?.firstOrNull { it.type == 1 && it.status == 1 }?.let{
            findViewById<EditText>(R.id.etFeedbackEmailValue)?.setText(it.username)
            return
        }
    }

    override fun getFeedback(responseBean: BaseResponseBean<*>?) {
        // The success popup can't be closed by back or an outside touch; confirm finishes the
        // activity and cancel does nothing.
        XPopup.Builder(this).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(UniversalPopup(this, content = ResourceUtil.getString(R.string.feedback_success), confirm = getStringById(R.string.confirm),
            callBack = object : UniversalPopup.CallBack {
                override fun cancel() {

                }

                override fun onConfirm() {
                    finish()
                }
            }))
            .show()
    }

    override fun getFileStream(response: FileStreamBean?) {
        // Appends the returned id in the same comma-terminated form used by uploadFileStream.
        uploadData.append(response?.id).append(",")
    }

    /**
     * Switches from the read-only view to the edit form filled with the existing values. The type
     * hint shows only when there is no type name. feedbackId is already set, so the rebound button
     * submits an edit.
     */
    private fun showFeedbackDetail(response: FeedbackBean) {
        isModifyFlag = true
        findViewById<LinearLayout>(R.id.llContent).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llNoContent).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvFeedbackHint).visibility = if (response.typeName.isNullOrEmpty()) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvFeedbackTypeValue).text = response.typeName
        findViewById<EditText>(R.id.etFeedbackContent).setText(response.content ?: "")
        findViewById<EditText>(R.id.etFeedbackEmailValue).setText(response.email)
        type = response.type
        // Marks the stored type in the list for the type popup, if the list has already arrived.
        itemFeedbackSelectors.firstOrNull { it.dictKey == response.type }?.setSelectedState(true)
        initImageGrid()
        findViewById<SuperTextView>(R.id.stvFeedback).text = getStringById(R.string.confirm)
        findViewById<SuperTextView>(R.id.stvFeedback).onClick { submitFeedback() }
        findViewById<LinearLayout>(R.id.llParent).setBackgroundColor(this.getActivityColor(R.color.white))
    }

    fun setFeedbackType(type: String?) {
        this.type = type
    }

    override fun onDestroy() {
        super.onDestroy()
        // Picker launchers are released after the base teardown.
        mediaPicker?.unregisterLaunchers()
    }

    private fun showTypePopup() {
        // Anchored to the type row. A choice hides the hint, shows the chosen text and stores its
        // id as the type.
        val popupView = XPopup.Builder(this).hasShadowBg(false).popupAnimation(PopupAnimation.ScrollAlphaFromTop).atView(findViewById<LinearLayout>(R.id.llFeedbackType)).popupAnimation(
            PopupAnimation.NoAnimation).asCustom(FeedbackTypePopup(this, itemFeedbackSelectors, {
            findViewById<TextView>(R.id.tvFeedbackHint).visibility = View.GONE
            findViewById<TextView>(R.id.tvFeedbackTypeValue).text = it.getContent()
            setFeedbackType(it.getId())
        }))
        (popupView as FeedbackTypePopup).show()
    }

    private fun showReplyPopup(data: FeedbackBean) {
        // Shows the reply text. Confirm opens the private message center when pushChannel converts
        // to 2, and closes the screen in every case.
        XPopup.Builder(this).asCustom(UniversalPopup(this, content = data.replyContent, confirm = getStringById(R.string.confirm),callBack = object : UniversalPopup.CallBack {
            override fun cancel() {

            }

            override fun onConfirm() {
                if (ValueUtils.toSafeInt(data.pushChannel) == 2) InternalJumpHelper.openPrivateMessageCenter(this@FeedbackActivity)
                finish()
            }
        })).show()
    }

    companion object {
        /**
         * Cap shared by the picker launchers, the grid's maxCount and the trimming of an oversized
         * pick.
         */
        val MAX_PHOTO_COUNT = 6
    }
}

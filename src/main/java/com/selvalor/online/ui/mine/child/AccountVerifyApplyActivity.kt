/*
 * Drives a form that submits an account change request with up to three supporting photos, in one
 * of two modes chosen by the "type" extra. In mode 1 the user enters an email and a code sent to
 * it, and the screen fetches an email list used to reject input plus a recharge status that picks
 * the prompt text; any other value shows a single account field instead. Photos go from permission
 * request to picker to transcoding to multipart upload, and each returned file id is appended to a
 * comma-separated string that the submit button sends as fileIds. Presenter callbacks named get...
 * update this shared state and the views, and a server check of whether a request is allowed can
 * close the screen before anything is submitted.
 */
package com.selvalor.online.ui.mine.child

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.selvalor.libframework.extraFunction.value.CoroutineHelper as SafeRunner
import com.selvalor.libframework.extraFunction.value.isMatch
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.selvalor.online.adapter.FullyGridLayoutManager
import com.selvalor.online.adapter.GridImageAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.ChangeEmailEnabledBean
import com.selvalor.online.bean.FileStreamBean
import com.selvalor.online.bean.RechargeStatusBean
import com.selvalor.online.bean.request.ChangeEmailApplyRequestBean
import com.selvalor.online.mvp.contract.AccountVerifyApplyContract
import com.selvalor.online.mvp.model.AccountVerifyApplyModel
import com.selvalor.online.mvp.presenter.AccountVerifyApplyPresenter
import com.selvalor.online.utils.EmailExistsChecker
import com.selvalor.online.utils.ImageTranscodingUtils
import com.selvalor.online.utils.ResourceUtils as ResourceUtil
import com.selvalor.online.utils.SelectPicUtil
import com.selvalor.online.utils.ToastHelper
import com.selvalor.online.utils.ToastUtil
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.CodeGetListener
import com.selvalor.online.utils.helper.GetCodeHelper
import com.selvalor.online.utils.helper.TrackingHelper
import com.selvalor.online.utils.helper.UserSession
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.android.synthetic.main.activity_account_verify_apply.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AccountVerifyApplyActivity : BaseMvpActivity<AccountVerifyApplyPresenter, AccountVerifyApplyModel>(), AccountVerifyApplyContract.View {
    /**
     * Local paths of the currently picked pictures; handed to the grid adapter as its list and
     * replaced on each new pick.
     */
    private val selectedPhotos = ArrayList<String>()
    private var photoAdapter: GridImageAdapter? = null
    private var uploadedPhotos = arrayListOf<String>()//已获取的图片文件id
    private val fileIdsBuilder = StringBuilder()//所有图片文件id
    private var existingEmails: List<String>? = null//邮箱地址列表
    /**
     * Defaults to 1 but getParams always overwrites it: a Bundle without "type" yields 0 and a
     * null bundle yields null, and both take the non-1 branch everywhere.
     */
    private var applyType: Int? = 1
    /**
     * The running resend countdown, kept so a new countdown or onDestroy can cancel it.
     */
    private var countDownJob: Job? = null

    override fun getParams(bundle: Bundle?) {
        applyType = bundle?.getInt("type")
    }

    override fun setLayoutId(): Int = R.layout.activity_account_verify_apply

    override fun setupViews() {
        // Modes other than 1 show only the account input; mode 1 shows the email and code row
        // instead and styles the send-code button.
        if (applyType != 1) {
            rlAccount?.visible()
            rlEmail?.gone()
            llContainer?.gone()
            etEmail?.hint = ResourceUtil.getString(R.string.CorsoAccount)
        } else {
            rlAccount?.gone()
            rlEmail?.visible()
            llContainer?.visible()
            etLeft?.hint = ResourceUtil.getString(R.string.EMail_o)
            etRight?.hint = ResourceUtil.getString(R.string.EmailVc_o)
            btRight?.text = ResourceUtil.getString(R.string.GetVCode_o)
            btRight?.setStrokeColor(ResourceUtil.getColor(R.color.cD2))
        }
        btApply?.text = ResourceUtil.getString(R.string.Finish_o)
    }

    override fun initData() {
        // Mode 1 needs the email list for validation and the recharge status to choose its prompt;
        // other modes set the second prompt and bank name right away.
        if (applyType != 1) {
            tvApplyPrompt?.text = ResourceUtil.getString(R.string.applyPrompt2)
            tvBankName?.visible()
            tvBankName?.text = ResourceUtil.getString(R.string.bankName)
        } else {
            mPresenter?.containsEmail()
            if (UserSession.isLoggedIn()) mPresenter?.rechargeStatus()
        }
        if (UserSession.isLoggedIn()) {
            // The reply arrives in getChangeEmailEnabled, which may show a blocking dialog.
            mPresenter?.changeEmailEnabled(applyType)
        }
    }

    override fun initView() {
        setTitle(ResourceUtil.getString(if (applyType == 1) R.string.UnbindEmail_o else R.string.NewEmailVerify_o))
        initPhotoGrid()
        initClickListeners()
    }

    private fun initClickListeners() {
        btRight?.click {
            val email = etLeft?.text?.toString()?.trim()
            if (email.isNullOrEmpty()) {
                ToastHelper.show(ResourceUtil.getString(R.string.ISNotEmptyEmail))
            } else if (!email.isMatch("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*") || EmailExistsChecker.exists(email, existingEmails)) {
                ToastHelper.show(ResourceUtil.getString(R.string.invalid_email))
            } else getData(email, 4)
        }
        btApply?.click {
            // Modes other than 1 need only the account text; fileIds is an empty string if no
            // upload reply has arrived yet.
            if (applyType != 1) {
                val email = etEmail?.text?.toString()?.trim()
                if (!email.isNullOrEmpty()) {
                    mPresenter?.changeEmailApply(ChangeEmailApplyRequestBean(type = applyType, fileIds = fileIdsBuilder.toString(), oldAccount = email))
                } else ToastHelper.show(ResourceUtil.getString(R.string.ContentIsEmpty))
            } else {
                val email = etLeft?.text?.toString()?.trim()
                val code = etRight?.text?.toString()?.trim()

                // Rules are checked in order, so only the first failing one is reported, and the
                // code is checked last.
                when {
                    email.isNullOrEmpty() -> {
                        ToastHelper.show(ResourceUtil.getString(R.string.ISNotEmptyEmail))
                    }

                    !email.isMatch("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*") || EmailExistsChecker.exists(email, existingEmails) -> {
                        ToastHelper.show(ResourceUtil.getString(R.string.invalid_email))
                    }

                    code.isNullOrEmpty() -> {
                        ToastHelper.show(ResourceUtil.getString(R.string.EmailB))
                    }

                    else -> {
                        mPresenter?.changeEmailApply(ChangeEmailApplyRequestBean(
                            type = applyType,
                            fileIds = fileIdsBuilder.toString(),
                            email = email,
                            code = code,
                        ))
                    }
                }
            }
        }
    }

    /**
     * type is passed straight to GetCodeHelper; the countdown starts only in the success callback,
     * so a failed send leaves the button enabled.
     */
    private fun getData(email: String, type: Int) {
        val getCodeHelper = GetCodeHelper(this, type)
        getCodeHelper.setAccount(email)
        getCodeHelper.sendCode(object : CodeGetListener {
            override fun onSuccess() {
                ToastHelper.show(ResourceUtil.getString(R.string.VerifyCodeHasBeenSent))
                startCountDown()
            }
        })
    }

    /**
     * Picking proceeds only when storage permission is granted; a denial shows a toast, and errors
     * from the permission stream are ignored.
     */
    private fun requestPermissionAndPickPhoto() {
        RxPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                override fun onNext(t: Boolean) {
                    if (t) {
                        SelectPicUtil.selectPictures(this@AccountVerifyApplyActivity, 3, true, false, object : SelectPicUtil.CallBack {
                            // Transcodes one picked path, then uploads the result as a multipart
                            // "image" part; the file id comes back later through getFileStream. On
                            // transcoding failure the path is dropped from selectedPhotos and the
                            // grid is redrawn, so no id is added for it.
                            private fun transcodeAndUpload(activity: AccountVerifyApplyActivity, item: String) {
                                ImageTranscodingUtils(activity, object : ImageTranscodingUtils.CallBack {
                                    override fun onStart() {}
                                    override fun onError() {
                                        activity.selectedPhotos.remove(item)
                                        activity.photoAdapter?.setList(activity.selectedPhotos)
                                        activity.photoAdapter?.notifyDataSetChanged()
                                    }

                                    override fun onSuccess(file: String) {
                                        val mPhotoBody = MultipartBody.Part.createFormData(
                                            "image",
                                            "image.png",
                                            RequestBody.create("image/png".toMediaType(), File(file))
                                        )
                                        activity.mPresenter?.uploadFileStream(mPhotoBody)
                                    }
                                }).transcode(item)
                            }

                            override fun complete(list: ArrayList<String>?) {
                                showLoading()
                                if (list.isNullOrEmpty()) return
                                // A new pick replaces the previous one entirely: ids, uploaded
                                // list and picked paths are cleared before the new paths are
                                // copied in.
                                fileIdsBuilder.clear();uploadedPhotos.clear();selectedPhotos.clear();selectedPhotos.addAll(list)
                                // Transcodes are staggered 800 ms apart starting at 800 ms, so
                                // three pictures start at 800, 1600 and 2400 ms; ids are appended
                                // in the order upload replies arrive.
                                list.forEachIndexed { index, item -> Handler().postDelayed({ transcodeAndUpload(this@AccountVerifyApplyActivity, item) }, (index + 1) * 800L) }
                                photoAdapter?.setList(list);photoAdapter?.notifyDataSetChanged()
                            }
                        })
                    } else ToastUtil.show(ResourceUtil.getString(R.string.picture_jurisdiction))
                }
            })
    }

    private fun initPhotoGrid() {
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)//3代表一行展示3个
        rvPictures?.layoutManager = manager
        photoAdapter = GridImageAdapter(this, { onAddPhotoClick() }, selectedPhotos, { onPhotoRemoveRequest(it) }).apply { setList(selectedPhotos) }
        // The same limit of 3 is passed to the picker in requestPermissionAndPickPhoto.
        photoAdapter?.setSelectMax(3)
        rvPictures?.adapter = photoAdapter
        photoAdapter?.setOnItemClickListener { position, view -> onPhotoItemClick(position, view) }
    }

    private fun onAddPhotoClick() {
        requestPermissionAndPickPhoto()
    }

    private fun onPhotoItemClick(position: Int, view: View) {}

    /**
     * position indexes uploadedPhotos, not selectedPhotos. The rebuilt string keeps a trailing
     * comma: ids [a, b, c] with position 1 give "a,c,", and an emptied list gives an empty string.
     */
    private fun onPhotoRemoveRequest(position: Int) {
        SafeRunner.execute {
            // rebuild the comma-separated file id list from the remaining entries
            uploadedPhotos.removeAt(position);fileIdsBuilder.clear();uploadedPhotos.removeAll { it.isEmpty() }
            if (uploadedPhotos.isNotEmpty()) for (item in uploadedPhotos) fileIdsBuilder.append(item).append(",")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_account_apply, menu)
        // The ask item uses an action view, so clicks go to that view, which logs an event and
        // opens chat.
        menu.findItem(R.id.action_ask).actionView?.setOnClickListener { onMenuActionClick(it) }
        return super.onCreateOptionsMenu(menu)

    }

    private fun onMenuActionClick(view: View) {
        TrackingHelper.trackEvent("account_verify_apply")
        ChatHelper.startChat(this)
    }

    private fun startCountDown() {
        btRight?.setStrokeColor(ResourceUtil.getColor(R.color.cD))
        btRight?.isEnabled = false
        countDownJob?.cancel()
        // Runs on the main dispatcher because it writes to the button each tick; 120 one-second
        // ticks show "120S" down to "1S", then the button is re-enabled with resend text.
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            for (i in 120 downTo 1) {
                btRight?.text = "${i}S"
                btRight?.setStrokeColor(ResourceUtil.getColor(R.color.cD))
                delay(1000)
            }
            btRight?.isEnabled = true
            btRight?.text = ResourceUtil.getString(R.string.SENDAGAIN)
            btRight?.setStrokeColor(ResourceUtil.getColor(R.color.cD2))
        }
    }

    /**
     * The response body is not read; the reply shows a dialog whose callback closes the screen.
     */
    override fun getChangeEmailApply(bean: BaseResponseBean<*>?) {
        showDialog(ResourceUtil.getString(R.string.The_information_has_been_successfully_submitted_and_is_awaiting_review), false) { finishOnSuccess() }
    }

    /**
     * Only enabled values 0 and 2 act: 0 shows a dialog whose callback closes the screen, 2 shows
     * a notice and leaves the form usable, and a null or other value does nothing. The message
     * text depends on the mode.
     */
    override fun getChangeEmailEnabled(bean: ChangeEmailEnabledBean?) {
        bean?.enabled?.let {
            when (it) {
                0 -> {
                    showDialog(ResourceUtil.getString(if (applyType == 1) R.string.An_unlocking_request_is_currently_being_processed_Please_do_not_submit_it_again else R.string.apply_again_prompt), false) { finishOnCancel() }
                }

                2 -> {
                    showDialog(ResourceUtil.getString(if (applyType == 1) R.string.tips_unlock else R.string.verify_type_email_tips), false)
                }
            }
        }
    }

    /**
     * The data is cast without checking element types; until this reply arrives existingEmails
     * stays null and is passed to EmailExistsChecker as is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getContainsEmail(bean: BaseResponseBean<*>?) {
        existingEmails = bean?.data as List<String>?
    }

    override fun getFileStream(bean: FileStreamBean?) {
        // Each reply adds one id and a comma, e.g. ids 12 then 34 give "12,34,"; a null bean adds
        // the text "null" rather than nothing.
        fileIdsBuilder.append(bean?.id).append(",")
        uploadedPhotos.add("${bean?.id}")
    }

    override fun getRechargeStatus(bean: RechargeStatusBean?) {
        // A null bean or empty first recharge time hides the bank name and shows the first prompt;
        // this is only requested in mode 1 for logged-in users.
        if (bean?.firstRechargeTime.isNullOrEmpty()) {
            tvApplyPrompt?.text = ResourceUtil.getString(R.string.applyPrompt1)
            tvBankName?.gone()
        } else {
            tvApplyPrompt?.text = ResourceUtil.getString(R.string.applyPrompt2)
            tvBankName?.visible()
            tvBankName?.text = ResourceUtil.getString(R.string.bankName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the countdown from touching the button after the activity is gone,
        // since GlobalScope is not tied to the lifecycle.
        countDownJob?.cancel()
    }

    /**
     * Used as the dialog callback when getChangeEmailEnabled reports value 0.
     */
    private fun finishOnCancel() {
        finish()
    }

    /**
     * Used as the dialog callback after a request is submitted.
     */
    private fun finishOnSuccess() {
        finish()
    }
}

/*
 * Routes many unrelated Android and library callbacks through one class, so that a single object
 * can serve as an activity-result callback, a permission callback, a banner, marquee or list click
 * listener, a popup confirm handler or a Zendesk success callback. Each instance carries a `kind`,
 * a `source` and an `extra`. Every callback casts `source` and `extra` to the types it expects,
 * and callbacks with more than one use branch on `kind`. The camera flow uses two instances:
 * permission results come in as kind 1, which creates the photo file and launches the camera, and
 * the capture result comes back as kind 0. Creators must pair each `kind` with matching `source`
 * and `extra` objects, or the casts throw `ClassCastException` when the callback fires.
 */
package com.meltelor.library_base.file

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider

import com.selvalor.online.MainActivity
import com.selvalor.online.bean.BannerBean
import com.selvalor.online.bean.InviteActivityBean
import com.selvalor.online.bean.NoticeScrollBean
import com.selvalor.online.bean.request.BannerOnClickRequestBean
import com.selvalor.online.databinding.ActivityRechargePlusBinding
import com.selvalor.online.mvp.presenter.MainPresenter
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.pro.home.PrileVexFragment
import com.selvalor.online.ui.assets.fagment.AssetsClickAction
import com.selvalor.online.ui.mine.child.message.MessageContentActivity
import com.selvalor.online.ui.mine.invite.activity.InviteActivity
import com.selvalor.online.ui.mine.recharge.activity.RechargePlusActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.LinkJumpHelper
import com.selvalor.online.utils.helper.RxHelper.First
import com.selvalor.online.widget.popup.NewUserPopup
import com.chad.library.adapter4.BaseQuickAdapter
import com.meltelor.library_base.R
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.LanguageUtils
import com.selvalor.libframework.extraFunction.value.TimeUtils
import com.meltelor.module_security.ui.kyc.level3.KycUploadAddressCallback
import com.meltelor.module_settings.adapter.FeedbackTypesRvAdapter
import com.meltelor.module_settings.bean.ItemFeedbackSelector
import com.meltelor.module_settings.popup.FeedbackTypePopup
import com.hjq.permissions.OnPermissionCallback
import com.lxj.xpopup.core.BasePopupView
import com.sunfusheng.marqueeview.MarqueeView
import com.youth.banner.listener.OnBannerListener

import app.util.view.ViewExtensions as BooleanExt
import app.zendesk2.ZendeskHelper
import popup.PopupConfig
import com.selvalor.online.utils.ToastHelper
import com.selvalor.libframework.extraFunction.value.ListUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.internal.Ref

import zendesk.android.SuccessCallback
import zendesk.android.ZendeskUser

class CallbackAdapter : ActivityResultCallback<Any?>, OnPermissionCallback,
    NewUserPopup.CallBack, First, OnBannerListener<Any?>, MarqueeView.OnItemClickListener,
    BaseQuickAdapter.OnItemClickListener<Any>,
    com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, SuccessCallback<ZendeskUser> {

    /**
     * Selects the branch in the multi-purpose callbacks: 0 and 1 choose the camera paths, 9
     * chooses `MainActivity` in `onConfirm`, and 17 skips the recharge handling.
     */
    val kind: Int
    /**
     * The object the callback acts on, such as an activity, a manager or a popup; each override
     * casts it to its own type.
     */
    val source: Any?
    val extra: Any?

    override fun onConfirm() {
        // Both branches do the same banner work; any kind other than 9 expects a `ProMainActivity`
        // as source, while kind 9 expects a `MainActivity`.
        if (this.kind != 9) {
            val context = this.source as ProMainActivity
            val targetNew = this.extra as BannerBean.IndexBannerBean
            var title: String? = targetNew.title
            val androidUrl: String? = targetNew.androidUrl
            // A null or empty `androidUrl` means no jump and no click report.
            if (!TextUtils.isEmpty(androidUrl)) {
                LinkJumpHelper.jump(context, Uri.parse(androidUrl), title)
                // The click is reported only when a presenter is attached, and that presenter is
                // cast to `MainPresenter`.
                val content: Any? = context.mPresenter
                if (content != null) {
                    val scrollBean = BannerOnClickRequestBean()
                    scrollBean.setSourceType(2)
                    scrollBean.setType(targetNew.id)
                    scrollBean.setActivityId(targetNew.activityId)
                    (context.mPresenter as MainPresenter).bannerOnClick(UserHelper.getToken(), scrollBean)
                }
            }
            // Returning here keeps the `MainActivity` branch below from also running.
            return
        }
        val target = this.source as MainActivity
        val targetNew2 = this.extra as BannerBean.IndexBannerBean
        var title2: String? = targetNew2.title
        val androidUrl2: String? = targetNew2.androidUrl
        if (!TextUtils.isEmpty(androidUrl2)) {
            LinkJumpHelper.jump(target, Uri.parse(androidUrl2), title2)
            val content2: Any? = target.mPresenter
            if (content2 != null) {
                val scrollBean2 = BannerOnClickRequestBean()
                scrollBean2.setSourceType(2)
                scrollBean2.setType(targetNew2.id)
                scrollBean2.setActivityId(targetNew2.activityId)
                (target.mPresenter as MainPresenter).bannerOnClick(UserHelper.getToken(), scrollBean2)
            }
        }
    }

    // e() (OnShakeListener, a copy of Facebook's codeless session checking) read com.facebook.internal.x_2 and called
    // com.facebook.g0_2 and s_2, shrunk names the served Facebook library does not have, through CodelessSessionChecker
    // and crash.CrashShield, which the tree does not hold: dropped.

    override fun OnBannerClick(list: Any?, i: Int) {
        // The banner's own `list` argument is ignored; the beans come from `source` and the screen
        // from `extra`.
        val context = this.extra as InviteActivity
        val inviteBeans = this.source as List<InviteActivityBean>
        // Indexes past the end are skipped, so with 3 beans a click at index 3 does nothing;
        // `getOrNull` also guards the lookup.
        if (i < inviteBeans.size) {
            val inviteActivityBean = ListUtils.getOrNull(i, inviteBeans)
            if (inviteActivityBean != null) {
                val androidUrl: String? = inviteActivityBean.androidUrl
                if (androidUrl != null) {
                    // Passes the non-null URL and an `AssetsClickAction` built from the screen,
                    // the bean list and the index to `runIfNotEmpty`.
                    io.reactivex.internal.observers.ValueFormatUtils.runIfNotEmpty(androidUrl, AssetsClickAction(context, inviteBeans, i))
                }
            }
        }
    }

    /**
     * `position` indexes the notice list directly, so it must lie within the list's bounds.
     */
    override fun onItemClick(position: Int, textView: TextView?) {
        val list = this.source as List<NoticeScrollBean.ListBean>
        val prileVexFragment = this.extra as PrileVexFragment
        val bundle = Bundle()
        // The notice id is passed as a string under the key the message screen reads, together
        // with a title and the `is_msg` flag.
        bundle.putString("message_content_id", list[position].id.toString())
        bundle.putString(
            "web_title",
            com.fasterxml.jackson.annotation.AppRes.getStringById(com.selvalor.online.R.string.system_notification)
        )
        bundle.putBoolean("is_msg", true)
        prileVexFragment.startActivity(MessageContentActivity::class.java, bundle)
        // The analytics event is logged after navigation has been started.
        AnalyticsEvents.logEvent(AnalyticsEvents.getInstance(), "Home_Notification")
    }

    // b(file) (FileDownloadTask.Callback, a copy of Facebook's model download) overrode a shrunk member of that
    // callback and filled model.DownloadSlave and ModelData, which the tree does not hold: dropped.

    override fun onActivityResult(obj: Any?) {
        // Kind 0 handles the camera's `TakePicture` result; any other kind handles a media-picker
        // result for a KYC upload.
        if (this.kind != 0) {
            val mediaManager = this.source as MediaPickerManager
            val callback = this.extra as KycUploadAddressCallback
            // The photo picker returns a null Uri when nothing is chosen, which is turned into an
            // empty list so `deliverPaths` always receives a list.
            val uri = obj as Uri?
            mediaManager.deliverPaths(if (uri != null) listOf(uri) else emptyList(), callback)
            return
        }
        val cameraManager = this.source as CameraPickerManager
        // `extra` is the path callback that was given to `registerCameraLauncher`.
        val onPath = this.extra as (String) -> Unit

        // `TakePicture` reports true only when the camera saved an image to the Uri it was given.
        if ((obj as Boolean)) {
            // `photoFile` is the file the kind-1 permission branch created and stored before
            // launching the camera.
            val file = cameraManager.photoFile
            if (file != null && file.exists()) {
                io.reactivex.internal.observers.ValueFormatUtils.logI("CameraPickerManager", "Photo saved: " + file.absolutePath)
                val path = file.absolutePath
                onPath.invoke(path)
            } else {
                io.reactivex.internal.observers.ValueFormatUtils.logI("CameraPickerManager", "Photo file not found after capture")
            }
        } else {
            io.reactivex.internal.observers.ValueFormatUtils.logI("CameraPickerManager", "Camera capture cancelled")
        }

    }

    /**
     * Kind 1 handles the camera permission; any other kind handles the media permission and opens
     * the image-only picker.
     */
    override fun onResult(grantedList: List<String>, deniedList: List<String>) {
        if (this.kind != 1) {
            val mediaManager = this.source as MediaPickerManager
            val context = this.extra as Context
            // The action runs only if no permission was denied; a single denial shows a toast
            // instead.
            if (deniedList.isEmpty()) {
                // If `pickLauncher` was never registered, a grant opens nothing.
                val activityResultLauncher = mediaManager.pickLauncher
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }
            } else {
                ToastHelper.show(LanguageUtils.getString(context as Activity, R.string.picture_jurisdiction))
            }
            return
        }
        val cameraManager = this.source as CameraPickerManager
        val hostContext = this.extra as Context
        if (deniedList.isEmpty()) {
            // The activity is held weakly, so once it has been collected a grant does nothing.
            val weakReference = cameraManager.activityRef
            val baseActivity = weakReference.get()
            if (baseActivity != null) {
                var file: File? = null
                try {
                    // The timestamp only forms the name prefix; `createTempFile` adds its own
                    // random part, so two photos taken in the same second still get distinct
                    // files.
                    val timeStamp: String = SimpleDateFormat(
                        "yyyyMMdd_HHmmss",
                        Locale.US
                    ).format(Date())
                    // If `getExternalFilesDir` returns null, `createTempFile` falls back to the
                    // system's default temporary directory.
                    file = File.createTempFile(
                        "PHOTO_$timeStamp",
                        ".jpg",
                        hostContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    )
                } catch (e: Exception) {
                    // A failure is logged and `file` stays null, which stops the launch below.
                    io.reactivex.internal.observers.ValueFormatUtils.logE(
                        "CameraPickerManager",
                        "createImageFile error: " + e.message
                    )
                }


                if (file == null) {
                    io.reactivex.internal.observers.ValueFormatUtils.logE("CameraPickerManager", "Failed to create image file")
                    return
                }

                // Stored before launching so that the kind-0 result callback can find the file the
                // camera wrote into.
                cameraManager.photoFile = file

                val launcher = cameraManager.launcher
                if (launcher != null) {
                    val uri: Uri = try {
                        // The authority is the package name plus ".provider" and must match the
                        // provider declared in the manifest; `getUriForFile` throws when the file
                        // lies outside the provider's configured paths.
                        FileProvider.getUriForFile(
                            baseActivity,
                            baseActivity.packageName + ".provider",
                            file
                        )
                    } catch (e: IllegalArgumentException) {
                        // Rethrown with the file's absolute path attached and not caught here, so
                        // a mismatched provider configuration crashes the app.
                        throw IllegalArgumentException(
                            "文件路径不在 FileProvider 配置范围内: " + file.absolutePath,
                            e
                        )
                    }

                    // The camera writes into this Uri, and its Boolean result arrives at the
                    // kind-0 instance registered with this launcher.
                    launcher.launch(uri)
                }
            }
        } else {
            // This denial toast reads its text through `getText` with the host activity, while the
            // media branch uses `getString`.
            ToastHelper.show(
                LanguageUtils.getText(
                    R.string.picture_jurisdiction, hostContext as Activity
                )
            )
        }
    }

    // onTagClick (kinds 15 and 16, community tag clicks) called CommunityPostsAdapter.handleTagClick and
    // CommunityPostsListAdapter.handleTagClick, which those adapters do not hold: dropped.

    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, i: Int) {
        // The listener receives the tapped item before the selection flags are reset, so at that
        // point its `isSelected` still holds the old value.
        val feedbackTypePopup = this.source as FeedbackTypePopup
        val typesAdapter = this.extra as FeedbackTypesRvAdapter
        val itemFeedbackSelector = feedbackTypePopup.list[i] as ItemFeedbackSelector
        val function1 = feedbackTypePopup.onItemClickListener
        if (function1 != null) {
            function1.invoke(itemFeedbackSelector)
        }
        // Every flag is cleared first, so exactly one item ends up selected.
        for (otherSelector in feedbackTypePopup.list) {
            (otherSelector as ItemFeedbackSelector).isSelected = false
        }
        itemFeedbackSelector.isSelected = true
        // A full refresh is used because both the old and the new row change.
        typesAdapter.notifyDataSetChanged()
        // The popup closes after every pick.
        feedbackTypePopup.dismiss()
    }

    /**
     * `source` is the JWT and `extra` an optional callback; the token is stored first, then the
     * caller is notified, then the session callback gets true.
     */
    override fun onSuccess(zendesk: ZendeskUser) {
        val token = this.source as String?
        val function1 = this.extra as ((ZendeskUser) -> Unit)?
        ZendeskHelper.jwt = token
        function1?.invoke(zendesk)
        val function0 = ZendeskHelper.session
        function0?.invoke(true)
    }

    // then() (kinds 5, 6 and others, copies of Firebase Remote Config internals) called ConfigFetchHandler.c and d and
    // ConfigRealtimeHttpClient.a, shrunk names the served Remote Config library does not have: dropped.

    override fun onFirst() {
        // Sets the chart's symbol from `extra`, which may be null.
        val bindingActivity = this.source as ProDealChartActivity
        bindingActivity.symbol = this.extra as VarietiesBean.SymbolListBean?
    }

    override fun onItemClick(
        baseQuickAdapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>?,
        view: View?,
        i: Int
    ) {
        // Kind 17 does nothing here; every other kind handles a tap on an amount in the recharge
        // screen.
        if (this.kind != 17) {
            val context = this.source as RechargePlusActivity
            val activityRechargePlusBinding = this.extra as ActivityRechargePlusBinding
            val editText = activityRechargePlusBinding.inputMoney
            // The index is recorded on the screen and on the adapter before the rows are redrawn.
            context.selectedMoneyIndex = i
            val rechargeChannelMoneyAdapter = context.moneyAdapter
            if (rechargeChannelMoneyAdapter != null) {
                rechargeChannelMoneyAdapter.selectedPosition = i
                rechargeChannelMoneyAdapter.notifyDataSetChanged()
            }
            val moneyList = context.moneyList
            // The last entry counts as custom input only if the list contains "0"; with ["100",
            // "500", "0"], a tap at index 2 focuses the field, opens the keyboard and clears the
            // amount.
            if (i == io.reactivex.internal.observers.ValueFormatUtils.toInt(moneyList?.size) - 1) {
                val currentMoneyList = context.moneyList
                if (BooleanExt.isTrue(currentMoneyList?.contains("0"))) {
                    editText.requestFocus()
                    val inputMethodManager =
                        editText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    inputMethodManager.showSoftInput(editText, 0)
                    // The exchanged amount resets to "0" when `dollarFirst` is set and to "0.00"
                    // otherwise.
                    activityRechargePlusBinding.exchangeMoney.text = if (!context.dollarFirst) "0.00" else "0"
                    editText.setText("")
                    return
                }
            }

            // The adapter must be non-null; the tapped item is read as a String, and a missing or
            // non-String item passes null to both update methods.
            val data = baseQuickAdapter!!.data
            var str = ListUtils.getOrNull(i, data) as? String
            context.updateMoneyDisplay(str); context.updatePreferential(str)
        }
        // Kind 17 (the bonus-event list) read BonusEventActivity.eventInfo, selectedEvent and lastClickTime, which that
        // screen does not hold, and handed a callback.CallbackDispatcher the tree does not hold: dropped.
    }

    /**
     * The values are stored without any checks; mismatches surface only when a callback casts
     * them.
     */
    constructor(kind: Int, source: Any?, extra: Any?) {
        this.kind = kind
        this.source = source
        this.extra = extra
    }


}

/*
 * Routes click, selection and tag callbacks from many popups through one listener class. The
 * constructor's type code tells onItemClick which popup class the stored BasePopupView is cast to
 * and what to do with the tapped position. Most branches pass the position or item to that popup's
 * callback and then dismiss it, while others share content, open a screen or forward to a static
 * handler. The other interface methods ignore type and each cast popup to one fixed class, so an
 * instance must only be registered on the widget that matches its popup.
 */
package com.selvalor.online.widget.popup

import app.callbacks.DeferredAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.CurrencyBean
import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.bean.NewTaskPops
import com.selvalor.online.ui.home.child.YoutubeVideoActivity
import com.selvalor.online.ui.mine.child.PopupClickHandler
import com.selvalor.online.utils.AppInfo
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.ClearEditText
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.data.filter.CollectionUtils
import app.util.view.ViewExtensions
import utils.ViewUtils
import app.util4.CommonUtils
import java.util.Date

/**
 * 弹窗列表项点击事件
 */
class PopupItemClickListener(private val popup: BasePopupView, private val type: Int) :
    BaseQuickAdapter.OnItemClickListener, OnTimeSelectChangeListener, SinglePopupListener.CallBack,
    OnSelectListener, TagFlowLayout.OnTagClickListener, ClearEditText.OnClickListener {

    /**
     * Each branch casts popup to its own class without a check, so a type that doesn't match the
     * popup's class ends in ClassCastException. Types 3, 8, 10, 14 and anything above 17 have no
     * branch and fall to the TaskCenterPopup case at the end.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (type) {
            0 -> {
                val historyPopup = popup as LiveHistoryHorizontalPopup
                val record = CollectionUtils.getOrNullSafe(position, adapter.data) as HistoryRecord?
                if (record != null) {
                    if (UserHelper.isLogin()) {
                        // When logged in, any job still pending from an earlier tap is cancelled
                        // and the selection is re-posted on the main dispatcher, so two quick taps
                        // deliver only the last record if the first has not run yet.
                        historyPopup.job?.cancel()
                        historyPopup.job = GlobalScope.launch(Dispatchers.Main) {
                            historyPopup.onRecordSelected?.invoke(record)
                            historyPopup.dismiss()
                        }
                    } else {
                        val playUrl = record.play_url
                        val theme = record.theme
                        val id = record.id
                        // A logged-out pick goes through only when play_url, theme and id are all
                        // present; otherwise the tap is ignored and the popup stays open.
                        if (playUrl != null && theme != null && id != null) {
                            historyPopup.onRecordSelected?.invoke(record)
                            historyPopup.dismiss()
                        }
                    }
                }
            }

            1 -> {
                val historyPopup = popup as LiveHistoryPopup
                val record = CollectionUtils.getOrNullSafe(position, adapter.data) as HistoryRecord?
                if (record != null) {
                    if (UserHelper.isLogin()) {
                        historyPopup.job?.cancel()
                        historyPopup.job = GlobalScope.launch(Dispatchers.Main) {
                            historyPopup.onItemSelected?.invoke(record)
                            historyPopup.dismiss()
                        }
                    } else {
                        // Unlike type 0, the logged-out path here forwards the record without
                        // checking its fields.
                        historyPopup.onItemSelected?.invoke(record)
                        historyPopup.dismiss()
                    }
                }
            }

            2 -> {
                val bankPopup = popup as BankListPopup
                bankPopup.callback.onBankSelected(position)
                bankPopup.dismiss()
            }

            4 -> {
                val frequencyPopup = popup as BottomFrequencyListPopup
                val callBack = frequencyPopup.callBack
                if (callBack != null) {
                    // The label depends on the value stored in list at this position, not on the
                    // position itself. A value of 1 gives one_notification and 2 gives
                    // continuous_notification; anything else, including a missing entry, falls
                    // back to one_notification. For example, list [2, 1] with position 0 reports
                    // (0, continuous text). The popup is dismissed even when no callBack is set.
                    val frequency = CollectionUtils.getOrNullSafe(position, frequencyPopup.list) as Int?
                    callBack.onFrequencySelected(
                        position,
                        when (frequency) {
                            1 -> AppRes.getStringById(R.string.one_notification)
                            2 -> AppRes.getStringById(R.string.continuous_notification)
                            else -> AppRes.getStringById(R.string.one_notification)
                        }
                    )
                }
                frequencyPopup.dismiss()
            }

            5 -> {
                val listPopup = popup as BottomListPopup
                listPopup.callBack?.onItemSelected(position)
                listPopup.dismiss()
            }

            6 -> {
                val subscribePopup = popup as BottomSubscribeListPopup
                subscribePopup.callBack?.onItemSelected(position)
                subscribePopup.dismiss()
            }

            7 -> {
                val certificatePopup = popup as CertificateTypeListPopup
                certificatePopup.callBack?.onTypeSelected(position)
                certificatePopup.dismiss()
            }

            9 -> {
                val devicePopup = popup as ChooseCheckDevicePopup
                // The tap is wrapped in a DeferredAction that carries the popup, adapter and
                // position, and is run through ViewExtensions.runThrottled; this branch does not
                // itself dismiss the popup.
                ViewExtensions.runThrottled(-2115396522, 500L, true, DeferredAction(devicePopup, adapter, position, 7))
            }

            11 -> {
                val sharePopup = popup as DefaultSharePopup
                try {
                    val shareApp = adapter.getItem(position) as? AppInfo
                    // Facebook is recognized by comparing the app's display name with the
                    // localized shareFacebook string. A null AppInfo goes to the Intent branch
                    // with no package set.
                    if (shareApp?.appName == AppRes.getStringById(R.string.shareFacebook)) {
                        val activity = sharePopup.mContext as BaseActivity
                        CommonUtils.shareContent(
                            activity,
                            sharePopup.shareTitle ?: "",
                            sharePopup.shareLink ?: "",
                            null,
                            null,
                            { PopupClickHandler(17)(it) }
                        )
                    } else {
                        // Other apps get a plain-text SEND intent aimed at the chosen package,
                        // with title and link joined by one space. NEW_TASK lets startActivity
                        // work even when mContext is not an activity.
                        val intent = Intent("android.intent.action.SEND")
                        intent.setPackage(shareApp?.appPkgName)
                        intent.type = "text/plain"
                        intent.putExtra("android.intent.extra.TEXT", sharePopup.shareTitle + " " + sharePopup.shareLink)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        sharePopup.mContext.startActivity(intent)
                    }
                    sharePopup.onShared?.invoke()
                    sharePopup.dismiss()
                } catch (e: Exception) {
                    com.google.common.base.SharedHelpers.logError("Exception:", e)
                }
            }

            12 -> LiveShareHorizontalPopup.onItemClick(
                popup as LiveShareHorizontalPopup,
                adapter,
                position
            )

            13 -> LiveSharePopup.onItemClick(popup as LiveSharePopup, adapter, position)

            15 -> {
                val currencyPopup = popup as NewCurrencyListPopup
                val currency = CollectionUtils.getOrNullSafe(position, adapter.data) as CurrencyBean?
                if (currency != null) {
                    currencyPopup.listener?.invoke(currency)
                    currencyPopup.dismiss()
                }
            }

            // Types 16 and 17 hand the position on and leave the popup open here.
            16 -> (popup as RewardPopup).selectAmount(position)

            17 -> (popup as SelectPaymentProgramPopup).onItemClickListener?.invoke(position)

            else -> {
                val taskPopup = popup as TaskCenterPopup
                // Task entries act on mediaType. A value of 1 opens imgUrl in PhotoBrowserActivity
                // as a one-item list, and only when mContext is a BaseActivity. A value of 2 plays
                // url in YoutubeVideoActivity under the task_tutorial title. Any other value,
                // including null, opens url through OpenUriOrWalletTransferAction. The popup is
                // not dismissed.
                val pops = CollectionUtils.getOrNullSafe(position, adapter.data) as NewTaskPops?
                if (pops != null) {
                    when (pops.mediaType) {
                        1 -> {
                            val activity = taskPopup.mContext as? BaseActivity
                            if (activity != null) {
                                val bundle = Bundle()
                                val imageUrl = pops.imgUrl
                                bundle.putStringArray("imageUrls", arrayOf(imageUrl))
                                bundle.putString("curImageUrl", imageUrl)
                                activity.startActivity(PhotoBrowserActivity::class.java, bundle)
                            }
                        }

                        2 -> {
                            val bundle = Bundle()
                            bundle.putString("videoName", AppRes.getStringById(R.string.task_tutorial))
                            bundle.putString("videoUrl", pops.url)
                            InternalJumpHelper.launchActivity(taskPopup.mContext, YoutubeVideoActivity::class.java, bundle)
                        }

                        else -> {
                            val action = OpenUriOrWalletTransferAction(taskPopup.mContext, pops.url, "")
                            ViewUtils.execute(action)
                        }
                    }
                }
            }
        }
    }

    override fun onTimeSelectChanged(date: Date?) {
        // Date changes from the time picker go to BottomDatePopup's static handler as they are,
        // null included.
        BottomDatePopup.onDateSelected(popup as BottomDatePopup, date)
    }

    override fun onConfirm() {
        val dealPopup = popup as ChangeDealPopup
        dealPopup.callback.onComplete2()
        dealPopup.dismiss()
    }

    override fun onCloseClick() {
        (popup as ShopAddressPopup).showMainList()
    }

    override fun onSelect(integer: Int, str: String?) {
    }

    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        val logoutPopup = popup as LogoutTypePopup
        logoutPopup.callBack?.onSelected(position)
        logoutPopup.dismiss()
        // Returning true reports the tag click as handled, after the position has gone to callBack
        // and the popup has closed.
        return true
    }

}

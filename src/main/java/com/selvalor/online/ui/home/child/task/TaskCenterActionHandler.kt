/*
 * Runs task center actions for TaskCenterActivity, and the mode decides which one. Modes 0 and 3
 * give a mode 1 handler to CallbackUtils.mCallBack. Mode 1 may show a guide dialog whose confirm
 * click carries a mode 2 handler, and mode 2 opens PointsMallActivity with the integral value. How
 * often the guide shows is tracked in a cache bean stored under an AppCacheKeys entry chosen by
 * the bdcOnline flag. Modes 4 and 5 return values, and any other mode asks the presenter to load
 * the sign-in data.
 */
package com.selvalor.online.ui.home.child.task

import android.os.Bundle
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.BDCGuideCacheBean
import com.selvalor.online.databinding.DialogBdcGuideBinding
import com.selvalor.online.ui.find.child.community.CommunityViewActions
import com.selvalor.online.ui.home.child.PointsMallActivity
import com.selvalor.online.widget.dialog.BDCGuideDialog
import com.selvalor.online.widget.dialog.DialogClickHandler
import com.meltelor.library_base.helper.CommonConfigCache
import com.fasterxml.jackson.annotation.AppRes
import common.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils
import utilities.CallbackUtils
import com.selvalor.online.utils.ResourceUtils
import app.util.view.ViewExtensions

/**
 * タスクセンター
 * mode: 0: コールバック経由で mode 1 を実行
 * 1: BDC ガイドダイアログ表示
 * 2: ポイントモールへ遷移
 * 3: コールバック経由で mode 1 を実行
 * 4: binding
 * 5: event_tab_index
 * その他: タスクをリフレッシュ
 */
class TaskCenterActionHandler(
    val activity: TaskCenterActivity,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> CallbackUtils.mCallBack(TaskCenterActionHandler(activity, 1))
        1 -> {
            val common = CommonConfigCache.getCommon()
            // A null config or any bdcOnline value other than 1 selects the pre-guide cache entry.
            val convert = if (common?.commonData?.control?.bdcOnline == 1) {
                AppCacheKeys.showBdcGuideBean
            } else {
                AppCacheKeys.showBdcPreGuideBean
            }
            // If nothing is cached, a new BDCGuideCacheBean is used, and it is written back only
            // if the dialog shows.
            val bdcGuideCacheBean = (convert.get() ?: BDCGuideCacheBean()) as BDCGuideCacheBean
            // The guide shows only if isShow is set, count is below 5, and more than 86,400,000 ms
            // (24 hours) have passed since lastUpdate. For example, with count 4 and 25 hours
            // elapsed it shows and count becomes 5, which blocks any later showing.
            val show = bdcGuideCacheBean.isShow
                    && bdcGuideCacheBean.count < 5 && ResourceUtils.currentTimeMillis() - bdcGuideCacheBean.lastUpdate > 24 * 60 * 60 * 1000L
            if (show) {
                val onConfirm = TaskCenterActionHandler(activity, 2)
                val dialog = BDCGuideDialog(activity)
                val binding = DialogBdcGuideBinding.bind(dialog.contentView)
                // The config is read again here, separately from the cache-key choice above.
                val bdcOnline =
                    CommonConfigCache.getCommon()?.commonData?.control?.bdcOnline == 1
                if (bdcOnline) {
                    binding.iv.setImageDrawable(CommonUtils.getDrawable4(R.drawable.ic_bdc_guide, activity))
                    binding.tvTitle.text = AppRes.getStringById(R.string.task_center_bdc_guide_title)
                    binding.stvSubtitle.text = AppRes.getStringById(R.string.task_center_bdc_guide_exchange_rates)
                    binding.tvContent.text = AppRes.getStringById(R.string.task_center_bdc_guide_content)
                    binding.tvConfirm.text = AppRes.getStringById(R.string.task_center_bdc_guide_confirm)
                } else {
                    binding.iv.setImageDrawable(CommonUtils.getDrawable4(R.drawable.ic_bdc_pre_guide, activity))
                    binding.tvTitle.text = AppRes.getStringById(R.string.task_center_bdc_pre_guide_title)
                    binding.stvSubtitle.text = AppRes.getStringById(R.string.task_center_bdc_pre_guide_bdc_full_name)
                    binding.tvContent.text = AppRes.getStringById(R.string.task_center_bdc_pre_guide_content)
                    binding.tvConfirm.text = AppRes.getStringById(R.string.confirm)
                }
                binding.tvCancel.text = AppRes.getStringById(R.string.cancel)
                // Cancel is visible only in the online variant.
                binding.tvCancel.visibility = if (bdcOnline) View.VISIBLE else View.GONE
                ViewExtensions.onClick(binding.tvConfirm, CommunityViewActions(bdcOnline, onConfirm, dialog))
                ViewExtensions.onClick(binding.tvCancel, DialogClickHandler(dialog, 1))
                activity.guideDialog = dialog
                dialog.show()
                // The time and count are updated after show() and then stored under the same key
                // they were read from.
                bdcGuideCacheBean.lastUpdate = ResourceUtils.currentTimeMillis()
                val newCount = bdcGuideCacheBean.count + 1
                bdcGuideCacheBean.count = newCount
                convert.put(bdcGuideCacheBean)
            }
            // Mode 1 returns Unit whether or not the dialog was shown.
            Unit
        }
        2 -> {
            val bundle = Bundle()
            // The integral value is converted with ValueFormatUtils.toInt before it is put in the
            // bundle.
            bundle.putInt("integral", ValueFormatUtils.toInt(activity.integral))
            activity.startActivity(PointsMallActivity::class.java, bundle)
        }
        3 -> CallbackUtils.mCallBack(TaskCenterActionHandler(activity, 1))
        4 -> activity.binding
        // The value is 0 when the intent has no "event_tab_index" extra.
        5 -> CommonUtils.getIntExtra(activity, "event_tab_index", 0)
        else -> activity.run {
            this.mPresenter?.loadIntegralSign()
        }
    }
}

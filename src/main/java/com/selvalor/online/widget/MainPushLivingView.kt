/*
 * Shows a pushed live banner inside a ConstraintLayout and controls when it may appear again.
 * joinLiveAndRefresh adds the banner's live id to the cached homeCloseLivePopupList and stamps
 * homeCloseLivePopupListTime. It then clears both held banners, posts a community-live refresh
 * event and hides the banner layout. showIfExpired reads that same timestamp and asks
 * LiveCenterBannerHelper for a center live banner only once at least two minutes have passed since
 * the stamp.
 */
package com.selvalor.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.data.filter.CollectionUtils
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ViewMainPushLivingViewBinding
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.utils.helper.LiveCenterBannerHelper
import com.meltelor.library_base.bean.TaskBanner
import com.meltelor.library_base.helper.SymbolCache
import com.google.common.base.SharedHelpers
import com.lib.turms.ui.partChat.DispatchClickAction
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
import app.util.view.ViewExtensions

class MainPushLivingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout's views to this view during construction.
     */
    val binding: ViewMainPushLivingViewBinding =
        ViewMainPushLivingViewBinding.inflate(LayoutInflater.from(context), this, true)

    var pushBanner: TaskBanner? = null

    /**
     * Works on the binding passed in, not the field, so whichever binding the caller gives is the
     * one whose llPushLiving gets hidden.
     */
    fun joinLiveAndRefresh(binding: ViewMainPushLivingViewBinding, banner: TaskBanner) {
        val newList = ArrayList<Any>().apply {
            // Copies every entry already cached and then appends the new id, so the stored list
            // grows with each call and repeated ids are kept.
            addAll(AppCacheKeys.homeCloseLivePopupList.list)
            add(ValueFormatUtils.toInt(banner.liveId))
        }
        AppCacheKeys.homeCloseLivePopupList.putList(CollectionUtils.serialize(newList))
        // showIfExpired measures its two-minute wait from this stored time.
        AppCacheKeys.homeCloseLivePopupListTime.putNumber(ResourceUtils.currentTimeMillis())

        pushBanner = null
        SymbolCache.currentBanner = null
        SharedHelpers.postEvent("event_refresh_community_live")

        ViewExtensions.gone(binding.llPushLiving)
    }

    fun showIfExpired(ctx: ProMainActivity) {
        // at most once every two minutes
        val timeDiff = ResourceUtils.currentTimeMillis() - AppCacheKeys.homeCloseLivePopupListTime.number.toLong()
        // The limit is 120000 ms, so a gap of 90000 ms returns early and a gap of 120000 ms or
        // more goes on to request a banner.
        if (timeDiff < 2 * 60000L) return
        // If the context is not a BaseActivity, the safe cast passes null to the helper.
        LiveCenterBannerHelper(context as? BaseActivity).getCenterLiveBanner(
            DispatchClickAction(14, this, ctx)
        )
    }

    companion object {
        const val defaultState = 0
    }
}

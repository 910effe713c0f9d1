/*
 * Produces one value on demand for a captured target, with the branch picked by an integer id. The
 * value is one of: a view binding over a popup's content view, an activity's binding, a view-model
 * factory, a swipe gesture helper, a page number read from fragment arguments, a list of asset tab
 * titles, a configured Retrofit instance, or a cursor move on an EditText. Nothing is cached, so
 * each invoke recomputes its value. The caller must pair each target with the id whose cast
 * matches, or the cast throws ClassCastException.
 */
package app.event.holder

import android.text.TextUtils
import android.widget.EditText
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupCommunityLikeBinding
import com.selvalor.online.databinding.PopupGuideCommunityLikeBinding
import com.selvalor.online.databinding.PopupLiveDanmakuMenuBinding
import com.selvalor.online.databinding.PopupLiveMenuBinding
import com.selvalor.online.databinding.PopupRedPacketBdcSuccessBinding
import com.selvalor.online.databinding.PopupRedPacketFailBinding
import com.selvalor.online.databinding.PopupRedPacketShareFailBinding
import com.selvalor.online.databinding.PopupRedPacketShareSuccessBinding
import com.selvalor.online.databinding.PopupRedPacketSuccessBinding
import com.selvalor.online.databinding.PopupRedPacketWaitBinding
import com.selvalor.online.databinding.PopupSymbolAiAnalysisReportBinding
import com.selvalor.online.databinding.PopupSymbolAiAnalysisReportGuideBinding
import com.selvalor.online.ui.ai.popup.SymbolAIAnalysisReportGuidePopup
import com.selvalor.online.ui.ai.popup.SymbolAIAnalysisReportPopup
import com.selvalor.online.ui.assets.adapter.AssetsPageAdapter
import com.selvalor.online.ui.community.activity.CommunityPersonalProfileActivity
import com.selvalor.online.ui.community.activity.CommunityShieldActivity
import com.selvalor.online.ui.community.popup.CommunityLikePopup
import com.selvalor.online.ui.community.popup.GuideCommunityLikePopup
import com.selvalor.online.ui.live.player.popup.LiveDanmakuMenuPopup
import com.selvalor.online.ui.live.player.popup.LiveMenuPopup
import com.selvalor.online.ui.live.redPacket.popup.RedPacketBDCSuccessPopup
import com.selvalor.online.ui.live.redPacket.popup.RedPacketFailPopup
import com.selvalor.online.ui.live.redPacket.popup.RedPacketShareFailPopup
import com.selvalor.online.ui.live.redPacket.popup.RedPacketShareSuccessPopup
import com.selvalor.online.ui.live.redPacket.popup.RedPacketSuccessPopup
import com.selvalor.online.ui.live.redPacket.popup.RedPacketWaitPopup
import com.selvalor.online.ui.mine.invite.fragment.InviteOrderListFragment
import com.selvalor.online.ui.mine.kyc.activity.KycAccountSafeCertificationActivity
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.module_settings.databinding.PopupFeedbackTypeBinding
import com.meltelor.module_settings.databinding.PopupForcedUpdateBinding
import com.meltelor.module_settings.databinding.PopupNormalUpdateBinding
import com.meltelor.module_settings.popup.FeedbackTypePopup
import com.meltelor.module_settings.update.ForcedUpdatePopup
import com.meltelor.module_settings.update.NormalUpdatePopup
import com.fasterxml.jackson.annotation.AppRes
import com.google.gson.GsonBuilder
import com.lib.views.fixDrag.FixDragLayout
import io.reactivex.internal.observers.ValueFormatUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.prefs.AppUtils
import app.network.ServiceCache
import gesture.SwipeGestureHelper

/**
 * Each branch casts target to its own type. An id matching no listed case falls to the last branch
 * and is treated as a GuideCommunityLikePopup; this includes 2, 22, 23, 24, 26, 27 and any
 * negative value.
 */
class DispatchingSupplier(val target: Any, val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> BaseViewModel.createViewModelFactory(target as BaseViewModel)
            1 -> SwipeGestureHelper(target as FixDragLayout)
            // Kinds 2, 22, 26 and 27 called MessageLoadMoreAdapterDelegate.ViewHolder.c, FileView.a,
            // ImageViewerView.d and ItemView.b, Zendesk internals the tree does not hold: dropped.
            // Binding branches bind to the popup's existing content view instead of inflating a
            // new one.
            3 -> PopupLiveDanmakuMenuBinding.bind((target as LiveDanmakuMenuPopup).popupImplView)
            4 -> PopupLiveMenuBinding.bind((target as LiveMenuPopup).popupImplView)
            5 -> {
                val arguments = (target as InviteOrderListFragment).arguments
                // A missing "page" key gives Bundle's default of 0, while a fragment with no
                // arguments at all passes null to toInt.
                ValueFormatUtils.toInt(arguments?.getInt("page"))
            }
            6 -> PopupSymbolAiAnalysisReportGuideBinding.bind((target as SymbolAIAnalysisReportGuidePopup).popupImplView)
            7 -> PopupSymbolAiAnalysisReportBinding.bind((target as SymbolAIAnalysisReportPopup).popupImplView)
            8 -> PopupRedPacketBdcSuccessBinding.bind((target as RedPacketBDCSuccessPopup).popupImplView)
            9 -> PopupRedPacketFailBinding.bind((target as RedPacketFailPopup).popupImplView)
            10 -> PopupRedPacketShareFailBinding.bind((target as RedPacketShareFailPopup).popupImplView)
            11 -> PopupRedPacketShareSuccessBinding.bind((target as RedPacketShareSuccessPopup).popupImplView)
            12 -> PopupRedPacketSuccessBinding.bind((target as RedPacketSuccessPopup).popupImplView)
            13 -> PopupRedPacketWaitBinding.bind((target as RedPacketWaitPopup).popupImplView)
            14 -> {
                // Move the cursor to the end of the text
                val editText = target as EditText
                val length = editText.text.length
                // On empty text the selection is left unchanged.
                if (length > 0) {
                    editText.setSelection(length)
                }
                // Unit is this branch's value, so invoke returns Unit here rather than null.
                Unit
            }
            15 -> PopupFeedbackTypeBinding.bind((target as FeedbackTypePopup).popupImplView)
            16 -> {
                val adapter = target as AssetsPageAdapter
                // The base order is overview, trading, hedging; the MT5 titles are inserted from
                // index 2 on, which pushes hedging to the end.
                val tabs = arrayListOf(
                    AppRes.getStringById(R.string.assets_overview_tab),
                    AppRes.getStringById(R.string.wallet_trading_title),
                    AppRes.getStringById(R.string.asset_hedging_accounts_title_new)
                )
                // The MT5 tabs shown depend on the adapter's account type
                when (adapter.accountType) {
                    // Type 0 keeps only the three base tabs.
                    0 -> {}
                    1 -> tabs.add(2, AppRes.getStringById(R.string.wallet_mt5_title))
                    2 -> tabs.add(2, AppRes.getStringById(R.string.wallet_mt5_commission_free_title))
                    else -> {
                        // Any accountType other than 0, 1 or 2, for example 3, adds both MT5
                        // titles, giving overview, trading, MT5, commission-free MT5, hedging.
                        // Index 3 is valid only because index 2 was filled first.
                        tabs.add(2, AppRes.getStringById(R.string.wallet_mt5_title))
                        tabs.add(3, AppRes.getStringById(R.string.wallet_mt5_commission_free_title))
                    }
                }
                // The mutable list itself is returned, typed as Any?.
                tabs
            }
            // Returns the binding the activity already holds rather than creating one; kinds 20
            // and 21 work the same way.
            17 -> (target as KycAccountSafeCertificationActivity).binding
            20 -> (target as CommunityPersonalProfileActivity).binding
            21 -> (target as CommunityShieldActivity).binding
            // Kinds 23 and 24 called CommunityPostsAdapter and CommunityPostsListAdapter.createImageAdapter,
            // which those adapters do not hold: dropped.
            18 -> PopupForcedUpdateBinding.bind((target as ForcedUpdatePopup).popupImplView)
            19 -> PopupNormalUpdateBinding.bind((target as NormalUpdatePopup).popupImplView)
            25 -> {
                val serviceCache = target as ServiceCache
                val builder = Retrofit.Builder()
                // The stored preference is cast to String, so a null or non-String value throws
                // here, before the empty check.
                val baseUrl = AppUtils.getPref("https://api.broker.example", "base_url") as String
                // An empty stored URL falls back to the same default host that was passed to
                // getPref.
                val clientBuilder = builder.baseUrl(if (!TextUtils.isEmpty(baseUrl)) baseUrl else "https://api.broker.example")
                    .client(serviceCache.okHttpClientLazy.value as OkHttpClient)
                // Responses are parsed with a default Gson instance, and calls can return RxJava 2
                // types.
                val retrofitBuilder = clientBuilder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // A new Retrofit is built on each invoke, so a caller that wants one shared
                // instance must keep the result.
                retrofitBuilder.build()
            }
            28 -> PopupCommunityLikeBinding.bind((target as CommunityLikePopup).popupImplView)
            else -> PopupGuideCommunityLikeBinding.bind((target as GuideCommunityLikePopup).popupImplView)
        }
    }
}

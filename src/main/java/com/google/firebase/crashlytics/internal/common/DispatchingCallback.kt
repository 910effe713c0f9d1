/*
 * Routes callbacks from many unrelated listener interfaces through one class, where each instance
 * holds an untyped target and an integer kind. Each overridden method casts target to the type
 * that callback expects, and where one interface serves several screens, kind chooses the type.
 * Nothing checks that kind and target match, so a mismatched pair shows up as a failed cast only
 * when the callback fires. Task-based methods pass the task or result to a static helper on the
 * target's class, while UI callbacks read or write fields on the target directly. The camera
 * analyzer holds most of the logic: it copies the luminance plane, rotates it when needed, and
 * decodes a centered square region.
 */
package com.google.firebase.crashlytics.internal.common

import app.callbacks.DeferredAction
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.recyclerview.widget.RecyclerView
import app.data.filter.CollectionUtils
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.selvalor.online.R
import com.selvalor.online.adapter.MultiActionConsumer
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.databinding.ActivityMainProBinding
import com.selvalor.online.pro.chart.ProDealChartFragment
import com.selvalor.online.pro.chart.fragment.SymbolBottomFragment
import com.selvalor.online.pro.chart.popup.SymbolBottomPopup
import com.selvalor.online.ui.assets.fagment.ErrorHandler
import com.selvalor.online.ui.home.HomeFragment
import com.selvalor.online.ui.live.redPacket.popup.RedPacketBottomPopup
import com.selvalor.online.ui.mine.bonus.activity.BonusEventActivity
import com.selvalor.online.ui.mine.bonus.activity.BonusEventOrderActivity
import com.selvalor.online.ui.mine.garvaLor.popup.FloatCountValuePopup
import com.selvalor.online.ui.mine.invite.activity.InviteOrderListDatePickerActivity
import com.selvalor.online.utils.helper.CountDownHelper
import com.selvalor.online.widget.MineItemView
import com.selvalor.online.widget.popup.pro.Pro2Popup
import com.selvalor.online.widget.popup.pro.ProBusinessPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.module_security.popup.BankListPopup
import com.meltelor.module_security.ui.kyc.level2.KycAuthLevel2Activity
import com.facebook.GraphRequest
import com.github.jalvitra.klinechart.KLineChartView
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.lib.libthirdparty.R as LibR
import com.lib.libthirdparty.facebook.FacebookAuthUtil
import com.lib.libthirdparty.facebook.FacebookInfoBean
import com.lib.turms.ui.base.ListSelectBottomDialog
import com.lib.turms.ui.base.adapter.EasyRVAdapter
import com.lib.turms.ui.partChat.helper.ChatroomMenuHelper
import com.lib.turms.ui.partChat.helper.RoomTitleHelper
import com.lib.turms.ui.partRoomInfo.adapter.MuteTime
import com.lib.turms.ui.partRoomInfo.adapter.MuteTimeAdapter
import com.lib.views.component.SettingItemView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.suke.widget.SwitchButton
import com.youth.banner.listener.OnBannerListener
import deferred.SymbolAction
import i18n.I18nManager
import io.reactivex.internal.observers.g_2
import java.util.Date
import java.util.concurrent.CountDownLatch
import logging.LogUtils
import scan.CameraController
import app.zendesk2.ZendeskHelper
import app.util.view.ViewExtensions as ClickThrottle
import tokens.TokenCallback
import com.selvalor.online.utils.GsonProvider
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.ResourceUtils
import zendesk.android.FailureCallback
import zendesk.android.SuccessCallback
import zendesk.android.Zendesk
import zendesk.messaging.android.internal.permissions.RuntimePermissionLauncher

/**
 * 统一分发回调类
 * 这是一个多态回调类，通过 [kind] 参数区分处理不同类型的回调。
 *
 * @property target 回调目标对象
 * @property kind 回调类型标识
 */
class DispatchingCallback(val target: Any?, val kind: Int) : 
    Continuation<Any?, Any?>, 
    SuccessContinuation<Any?, Any?>, 
    Transformer<Any?, Any?>, 
    OnRefreshListener, 
    SuccessCallback<Zendesk>, 
    FailureCallback<Throwable>, 
    OnCompleteListener<Any?>, 
    GraphRequest.GraphJSONObjectCallback, // FacebookAuthUtil
    CountDownHelper.OnFinishListener,
    KLineChartView.KChartRefreshListener, // ProDealChartFragment
    ImageAnalysis.Analyzer, // CameraController
    OnTimeSelectChangeListener, // InviteOrderListDatePickerActivity
    OnBannerListener<Any?>, // HomeFragment
    SwitchButton.OnCheckedChangeListener, // SettingItemView / MineItemView
    Pro2Popup.CallBack,
    EasyRVAdapter.OnItemClickListener<Any?>,
    BaseQuickAdapter.OnItemClickListener,
    com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<Any>,
    Toolbar.OnMenuItemClickListener,
    ActivityResultCallback<Any?> // RuntimePermissionLauncher
{

    /**
     * The kind picks the target: 0 passes the task to SessionReportingCoordinator, 1 to Utils
     * along with a CountDownLatch, and every other kind, not only 2, treats target as a Task that
     * is combined with this one.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            0 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            1 -> Utils.b(target as CountDownLatch, task)
            else -> FirebaseRemoteConfig.resultOf(target as Task<*>, task)
        }
    }

    /**
     * This form receives the already stored value instead of a Task; target must be a
     * FetchResponse and result a ConfigContainer, and the task returned is whatever afterStored
     * produces.
     */
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.afterStored(target as ConfigFetchHandler.FetchResponse, result as ConfigContainer) as Task<Any?>
    }

    /**
     * The input must be a SessionEvent and target an EventGDTLogger; the helper's return value is
     * passed back unchanged as the transformed output.
     */
    override fun apply(input: Any?): Any? {
        return EventGDTLogger.a(target as EventGDTLogger, input as SessionEvent)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Kind 26 reloads the bonus event screen, and any other kind is taken to be the order
        // list, so a new refresh target needs its own branch above else.
        when (kind) {
            26 -> {
                val activity = target as BonusEventActivity
                activity.initData()
            }
            else -> {
                val activity = target as BonusEventOrderActivity
                activity.initData()
            }
        }
    }

    override fun onSuccess(value: Zendesk) {
        val callback = target as () -> Unit
        // The flag is set before the callback runs, so code reached from the callback already sees
        // initialization as done.
        ZendeskHelper.initialized = true
        callback.invoke()
    }

    override fun onFailure(error: Throwable) {
        // Failures go unchanged to the ErrorHandler held in target, and the initialized flag is
        // left as it was.
        val callback = target as ErrorHandler
        callback.invoke(error)
    }

    override fun onComplete(task: Task<Any?>) {
        val callback = target as TokenCallback
        // Both a failed task and a successful task with a null result give the callback null, so
        // callers cannot tell these two cases apart.
        if (task.isSuccessful) {
            val result = task.result
            val token = (result as InstallationTokenResult?)?.token
            callback.invoke(token)
        } else {
            callback.invoke(null)
        }
    }

    override fun onFinish2() {
        // When the countdown ends, this selects the price tab in the bottom navigation, then posts
        // a runnable to run 500 ms later.
        val binding = target as ActivityMainProBinding
        binding.bottomNav.selectedItemId = R.id.menu_item_price
        Handler().postDelayed(androidx.camera.core.q_2(14), 500L)
    }

    override fun onLoadMoreBegin(chart: KLineChartView) {
        val fragment = target as ProDealChartFragment
        // Loading older candles reuses the fragment's current period and symbol and passes true as
        // the last argument, unlike other requests the fragment makes.
        val period = fragment.period
        val symbolName = fragment.symbolName
        fragment.requestChartData(period, symbolName, true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Kinds 15, 18 and 19 have their own branches; every other kind is taken to be a
        // RedPacketBottomPopup.
        when (kind) {
            15 -> FloatCountValuePopup.handleItemClick(target as FloatCountValuePopup, adapter, position)
            18 -> {
                val recyclerView = target as RecyclerView
                // The list's id is the throttle key and 2000 ms the interval, so taps on one list
                // share a window, while taps on different lists are keyed apart.
                ClickThrottle.runThrottled(recyclerView.id, 2000L, DeferredAction(adapter, position, recyclerView, 8), 4)
            }
            19 -> {
                val fragment = target as SymbolBottomFragment
                val data = adapter?.data
                // A null data list gives null directly, and the safe cast drops anything that is
                // not a SymbolListBean, so such a tap does nothing.
                val item = if (data != null) CollectionUtils.getOrNull(position, data) else null
                val symbol = item as? VarietiesBean.SymbolListBean
                if (symbol != null) {
                    // List style 2 toggles the symbol's name in selectedSymbols, which is reached
                    // through the class rather than the fragment, so every fragment instance
                    // shares it.
                    if ((fragment.listStyle.value as Number).toInt() == 2) {
                        val selectedSymbols = SymbolBottomPopup.selectedSymbols
                        if (selectedSymbols.contains(symbol.getSymbolName())) {
                            selectedSymbols.remove(symbol.getSymbolName())
                        } else {
                            selectedSymbols.add(symbol.getSymbolName())
                        }
                        
                        com.google.common.base.c_2.F("event_float_symbol_refresh")
                    } else {
                        // Other styles open the symbol through a throttled action with a fixed key
                        // and a 1000 ms interval, so all symbol taps here share one window.
                        ClickThrottle.runThrottled(-510963341, 1 * 1000L, SymbolAction(symbol, 15), 4)
                    }
                }
            }
            else -> RedPacketBottomPopup.handleItemClick(target as RedPacketBottomPopup, adapter, position)
        }
    }

    override fun analyze(proxy: ImageProxy) {
        val camera = target as CameraController
        // Frames are decoded only while scanning is on and not stopped, but every path reaches the
        // close at the end, which CameraX needs before it delivers the next frame.
        if (camera.scanning && !camera.stopped) {
            val decoder = camera.decoder
            if (decoder != null) {
                val degrees = camera.orientation
                val format = proxy.format
                var result: com.google.zxing.d_2? = null
                if (format == 35) { // android.graphics.ImageFormat.YUV_420_888
                     // Only plane 0 is read, which for this format is the luminance plane, so
                     // decoding works on a grayscale image.
                     val buffer = proxy.planes[0].buffer
                     val len = buffer.remaining()
                     val y = ByteArray(len)
                     buffer.get(y)
                     val dataWidth = proxy.width
                     val dataHeight = proxy.height
                     // Orientation 1 rotates the luminance data 90 degrees clockwise. Source pixel
                     // (X, Y) moves to row X and column dataHeight-1-Y, so width and height swap.
                     // For a 4x2 frame, the top-left pixel lands at r[1], the top-right of the
                     // rotated image.
                     if (degrees == 1) {
                         val r = ByteArray(len)
                         for (Y in 0 until dataHeight) {
                             for (X in 0 until dataWidth) {
                                 r[X * dataHeight + dataHeight - Y - 1] = y[Y * dataWidth + X]
                             }
                         }
                         // The decode window is a centered square with a side of 80% of the
                         // shorter side. For 640x480 that is 384, so left is (480-384)/2 = 48 and
                         // top is (640-384)/2 = 128, using the swapped axes.
                         val size = (Math.min(dataHeight, dataWidth) * 0.8f).toInt()
                         val left = (dataHeight - size) / 2
                         val top = (dataWidth - size) / 2
                         try {
                             val timeStart = System.currentTimeMillis()
                             // Hints are set before each attempt and the reader is reset in
                             // finally, so whatever the reader keeps between calls is cleared
                             // after every frame. Any exception is swallowed and leaves result
                             // null.
                             decoder.reader.setHints(decoder.hints)
                             result = decoder.decode(com.google.zxing.c_2(dataHeight, dataWidth, left, top, size, size, r))
                             if (null != result) {
                                 Log.d(LogUtils.getTag(), ("Found barcode in " + (System.currentTimeMillis() - timeStart) + " ms").toString())
                             }
                         } catch (e: Exception) {
                         } finally {
                             decoder.reader.reset()
                         }
                     } else {
                         // Unrotated frames use the same 80% centered square with the axes in
                         // their natural order. For 640x480, size is 384, left is 128 and top is
                         // 48.
                         val size = (Math.min(dataWidth, dataHeight) * 0.8f).toInt()
                         val left = (dataWidth - size) / 2
                         val top = (dataHeight - size) / 2
                         try {
                             val timeStart = System.currentTimeMillis()
                             decoder.reader.setHints(decoder.hints)
                             result = decoder.decode(com.google.zxing.c_2(dataWidth, dataHeight, left, top, size, size, y))
                             if (null != result) {
                                 Log.d(LogUtils.getTag(), ("Found barcode in " + (System.currentTimeMillis() - timeStart) + " ms").toString())
                             }
                         } catch (e: Exception) {
                         } finally {
                             decoder.reader.reset()
                         }
                     }
                } else {
                    // Other formats are logged and not decoded; result stays null but is still
                    // posted below.
                    Log.w(LogUtils.getTag(), ("imageFormat: " + proxy.format).toString())
                }
                // The outcome of every checked frame is posted, null included, so observers see
                // misses as well as hits. postValue may be called from a thread other than the
                // main thread.
                camera.liveData.postValue(result)
            }
        }
        proxy.close()
    }

    override fun onTimeSelectChanged(date: Date) {
        val activity = target as InviteOrderListDatePickerActivity
        // The picked date is stored as epoch milliseconds, and the label is formatted from that
        // stored field, so the text always matches what was saved.
        activity.selectedDate = date.getTime()
        activity.binding.tvDate.setText(DateUtils.formatYearMonth(activity.selectedDate))
    }

    override fun onActivityResult(result: Any?) {
        // The result is cast to Boolean, so this callback fits only a launcher whose contract
        // yields a Boolean.
        RuntimePermissionLauncher.b(target as RuntimePermissionLauncher, result as Boolean)
    }

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        // Kind 12 calls onSwitchOn or onSwitchOff on MineItemView depending on the new state.
        // Every other kind passes the state to SettingItemView's listener and does nothing if no
        // listener is set.
        when (kind) {
            12 -> {
                val item = target as MineItemView
                if (isChecked) {
                    item.switchClickListener.onSwitchOn()
                } else {
                    item.switchClickListener.onSwitchOff()
                }
            }
            else -> {
                 val item = target as SettingItemView
                 val listener = item.switchChangeListener
                 listener?.invoke(isChecked)
            }
        }
    }

    override fun OnBannerClick(data: Any?, position: Int) {
        val fragment = target as HomeFragment
        // The size check and getOrNull both guard against a position past the end of bannerList. A
        // banner whose Android URL is null does nothing.
        if (position < fragment.bannerList.size) {
            val banner = CollectionUtils.getOrNull(position, fragment.bannerList)
            val url = (banner as IndexBanner?)?.getAndroidUrl()
            if (url != null) {
                g_2.M(url, MultiActionConsumer(fragment, position, 8))
            }
        }
    }
    
    override fun onItemClick(view: View, position: Int, data: Any?) {
        when (kind) {
            // Kind 6 goes to the bottom list dialog; every other kind is taken to be
            // MuteTimeAdapter, and data must then be a MuteTime.
            6 -> ListSelectBottomDialog.handleClick(target as ListSelectBottomDialog, view, position, data)
            else -> MuteTimeAdapter.handleItemClick(target as MuteTimeAdapter, view, position, data as MuteTime)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (kind) {
            // Kind 7 goes to the chatroom menu and every other kind to the room title helper; the
            // helper's Boolean goes back to the toolbar unchanged.
            7 -> ChatroomMenuHelper.handleMenuItem(target as ChatroomMenuHelper, item)
            else -> RoomTitleHelper.handleMenuItem(target as RoomTitleHelper, item)
        }
    }

    override fun onClick(adapter: com.chad.library.adapter4.BaseQuickAdapter<Any, *>, view: View, position: Int) {
        when (kind) {
            21 -> {
                // The position indexes banks directly, so it must lie within that list. The popup
                // is dismissed whether or not an item action is set.
                val popup = target as BankListPopup
                val function = popup.itemClickAction
                if (function != null) {
                    function.invoke(position, popup.banks[position])
                }
                popup.dismiss()
            }
            else -> {
                // Keeps a single selection: the first selected ID type is cleared and its row
                // refreshed, then the tapped row is marked. Tapping the row that is already
                // selected clears it and then sets it again, so it stays selected.
                val activity = target as KycAuthLevel2Activity
                val ids = activity.idTypesAdapter.f()
                val selected = ids.firstOrNull { it.isSelected() }
                if (selected != null) {
                    selected.setSelected(false)
                    activity.idTypesAdapter.notifyItemChanged(ids.indexOf(selected))
                }
                ids[position].setSelected(true)
                activity.idTypesAdapter.notifyItemChanged(position)
            }
        }
    }
    
    // FacebookAuthUtil
    override fun b(jsonObject: org.json.b_2?) {
        // Responses that arrive more than timeoutMillis after startTime are dropped before
        // anything else runs, leaving requestJob as it is.
        val util = target as FacebookAuthUtil
        
        if (ResourceUtils.now() - util.startTime > util.timeoutMillis) {
            return
        }
        // Once a response arrives in time, the pending job is cancelled whether or not the
        // response carries data.
        util.requestJob?.cancel(null)
        
        // A null object shows the error toast and then calls onTimeout, so a missing profile is
        // reported the same way as a timeout.
        if (jsonObject == null) {
            ToastUtils.showToast(I18nManager.getString(LibR.string.facebookAuthError))
            util.onTimeout.invoke()
            return
        }
        
        // Gson maps the JSON text onto FacebookInfoBean by field name; a malformed payload is not
        // caught here.
        val json = jsonObject.toString()
        val info = GsonProvider.getGson().fromJson(json, FacebookInfoBean::class.java)
        util.onTokenSuccess.invoke(info)
    }

    override fun onCountDownFinished() {
        val popup = target as ProBusinessPopup
        com.google.common.base.c_2.F("EVENT_REFRESH_DATA")
        // An existing helper is reused, so only its listener is replaced before it is restarted; a
        // new one is built with 1,800,000 and 1,000.
        if (popup.countDownHelper == null) {
            popup.countDownHelper = CountDownHelper(1_800_000L, 1_000L)
        }
        val helper = popup.countDownHelper
        // A fresh DispatchingCallback wrapping the same popup becomes the finish listener before
        // start, so the refresh and restart cycle is set up again each time.
        helper.finishListener = DispatchingCallback(popup, 16)
        helper.start()
        Log.d("计时器", "刷新交易")
    }
}

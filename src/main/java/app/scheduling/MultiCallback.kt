/*
 * Packs three objects and an integer kind behind several callback interfaces, so one class can
 * serve as a cancel listener, item click listener, permission callback, Tasks continuation or
 * synchronization critical section. Each override casts the stored objects to the types its
 * callback needs, then forwards them to a static helper or acts on them directly. kind chooses the
 * branch in onItemClick and then, while the other overrides ignore it. Callers must pass objects
 * in the order and types the target override casts to, or a ClassCastException surfaces when the
 * callback fires.
 */
package app.scheduling

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.core.os.CancellationSignal
import androidx.transition.FragmentTransitionSupport
import androidx.transition.Transition
import app.data.filter.CollectionUtils
import com.selvalor.online.adapter.CommunityAdapter
import com.selvalor.online.bean.ShopAddressAllCountryBean
import com.selvalor.online.ui.community.adapter.CommunityPostsAdapter
import com.selvalor.online.ui.community.adapter.CommunityPostsListAdapter
import com.selvalor.online.ui.community.bean.ImageUrlJson
import com.selvalor.online.widget.popup.ShopAddressPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.R
import com.meltelor.library_base.helper.KycCardHelper
import com.meltelor.library_base.language.LanguageUtils
import com.google.android.datatransport.runtime.j
import com.google.android.datatransport.runtime.l_2
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.core.OnPermissionFragmentCallback

class MultiCallback(
    first: Any?,
    second: Int,
    third: Any?,
    fourth: Any?
) : CancellationSignal.OnCancelListener, BaseQuickAdapter.OnItemClickListener, OnPermissionCallback, Continuation<Any?, Any?>,
    OnPermissionFragmentCallback, SynchronizationGuard.CriticalSection<Any?> {
    val kind: Int = second;
    val first: Any?;
    val second: Any?;
    val third: Any?;

    /**
     * The Int argument goes to kind, so the property second holds the third constructor argument
     * and third holds the fourth; first keeps the first.
     */
    init {
        this.first = first;
        this.second = third;
        this.third = fourth;
    }

    /**
     * TaskRunnable kind 0 builds this with the backend registry, transport context and prepared
     * event, then hands it to backendRegistry.guard.e. This method passes the context and event to
     * eventStore.H, then calls scheduler.d with the context and 1, and always returns null.
     */
    override fun execute(): Any? {
        val backendRegistry = first as BackendRegistry2
        val transportContext = second as l_2
        val eventInternal = third as j
        backendRegistry.eventStore.H(transportContext, eventInternal)
        backendRegistry.scheduler.d(transportContext, 1)
        return null
    }

    /**
     * Forwards a Runnable, a Transition and a Runnable, in that order, to
     * FragmentTransitionSupport.a; kind is not checked.
     */
    override fun onCancel() {
        FragmentTransitionSupport.a(
            first as Runnable,
            second as Transition,
            third as Runnable
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            2 -> {
                // For kind 2, the image entry at position is unwrapped with !!, so a null entry
                // throws. The URL and the String array reach showImgBack only when both the URL
                // and the adapter's showImgBack are non-null; otherwise the click does nothing.
                val imageUrls = first as List<ImageUrlJson?>
                val communityAdapter = second as CommunityAdapter
                val it = third as Array<String?>
                val imgUrl: String? = imageUrls.get(position)!!.imgUrl
                if (imgUrl != null) {
                    val showImgBack: CommunityAdapter.ShowImgBack? = communityAdapter.showImgBack
                    if (showImgBack != null) {
                        showImgBack.showImages(imgUrl, it)
                        return
                    }
                    return
                }
                return
            }

            3 -> {
                // For kind 3, the optional callback receives whatever CollectionUtils.getOrNull
                // returns for position, and the popup is dismissed whether or not a callback was
                // given.
                val function1 = first as Function1<Any?, Unit?>?
                val dataList = second as ArrayList<*>
                val this_apply = third as ShopAddressPopup
                if (function1 != null) {
                    function1.invoke(CollectionUtils.getOrNull(position, dataList))
                }
                this_apply.dismiss()
            }

            4 -> {
                val onSelected = first as Function1<ShopAddressAllCountryBean?, Unit?>?
                val mListAllCountry = second as MutableList<ShopAddressAllCountryBean?>?
                val this_apply = third as ShopAddressPopup
                // Kind 4 works like kind 3 but with a nullable country list: a null list passes
                // null to onSelected, and the popup is still dismissed.
                if (onSelected != null) {
                    onSelected.invoke(
                        if (mListAllCountry != null) CollectionUtils.getOrNullSafe(
                            position,
                            mListAllCountry
                        ) else null
                    )
                }
                this_apply.dismiss()
            }

            9 -> {
                // Kind 9 opens the post image preview. Every kind not matched above, including 0,
                // falls to openPhotoBrowser below with the same argument order.
                com.selvalor.online.ui.community.adapter.CommunityPostsAdapter.openImagePreview(
                    first as List<*>,
                    second as CommunityPostsAdapter,
                    third as Array<String?>,
                    position
                )
            }

            else -> {
                com.selvalor.online.ui.community.adapter.CommunityPostsListAdapter.openPhotoBrowser(
                    first as List<*>,
                    second as CommunityPostsListAdapter,
                    third as Array<String?>,
                    position
                )
            }
        }
    }

    /**
     * Only the interface default runs, so this hook and onRequestPermissionNow add nothing here.
     */
    override fun onRequestPermissionAnomaly() {
        super.onRequestPermissionAnomaly()
    }

    /**
     * Hands the Activity, the requested permission list and the original callback to
     * XXPermissions.onRequestFinish.
     */
    override fun onRequestPermissionFinish() {
        com.hjq.permissions.XXPermissions.onRequestFinish(
            first as Activity,
            second as List<String>?,
            third as OnPermissionCallback
        )
    }

    override fun onRequestPermissionNow() {
        super.onRequestPermissionNow()
    }

    override fun onResult(grantedList: List<String?>, deniedList: List<String?>) {
        val context = first as Context
        val bitmap = second as Bitmap
        val fileName = third as String
        // Saving requires an empty denied list. grantedList is not consulted, so any denial shows
        // a localized no-permission toast instead of saving.
        if (deniedList.isEmpty()) {
            KycCardHelper.saveBitmapToPictures(context, bitmap, fileName)
            return
        }
        app.toast.ToastHelper
            .showToast(
                LanguageUtils.getLocalizedString(R.string.warning_no_permission, context)
            )
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 6 activates the fetched remote config, and any other kind opens the realtime
        // connection. The completed task goes last, and the helper's return value becomes this
        // continuation's result.
        when (kind) {
            6 -> return FirebaseRemoteConfig.activateFetched(
                first as FirebaseRemoteConfig,
                second as Task<*>,
                third as Task<*>,
                task
            )

            else -> return ConfigRealtimeHttpClient.createConnection(
                first as ConfigRealtimeHttpClient,
                second as Task<*>,
                third as Task<*>,
                task
            )
        }
    }
}

/*
 * Carries out the address-proof KYC screen's reactions in one Function1, where the type fixed at
 * construction decides how the untyped argument is cast and used. Picker results (types 7, 8 and
 * the fallback) fill the screen's contentAdapter. Upload results (type 1) fill pathCache, mapping
 * each original path to its uploaded path. The submit click (type 4) sends up to three cached
 * paths to the view model. Its response comes back through type 6, which hands success to a new
 * type 0 instance that shows a toast, navigates and posts a pending refresh event. An argument of
 * the wrong kind for the branch throws ClassCastException.
 */
package com.meltelor.module_security.ui.kyc.level3

import android.content.Intent
import android.view.View
import com.meltelor.core.state.ResultState
import com.meltelor.library_base.bean.UploadResult
import com.meltelor.library_base.enums.KycRefreshType
import com.meltelor.library_base.ext.handleSuccessOrToast
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.network.response.BaseBean
import com.meltelor.module_security.R
import com.meltelor.module_security.bean.KycL3ExampleBean
import com.meltelor.module_security.enums.IDPhotoWay
import com.meltelor.module_security.vm.KcyViewModel
import app.analytics.KycEvent
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.GsonProvider
import navigation.ActivityNavigator
import app.scope.SharedViewModels
import com.selvalor.online.utils.ToastHelper
import app.data.filter.toArrayList
class KycUploadAddressCallback(
    val activity: KycUploadAddressActivity,
    val type: Int
) : Function1<Any,Unit> {

    override fun invoke(p1: Any) {
        when(type) {
            0-> {
                val baseResponse = p1 as BaseBean
                LanguageUtils.getLocalizedString(R.string.kyc_submit_l2_success, activity)?.let {
                    ToastHelper.showSuccess(it)
                }
                ActivityNavigator.navigateTo(KycAuthLevel3Activity::class.java)
                SharedViewModels.getEventViewModel().refreshEvent.post(KycEvent(KycRefreshType.PENDING))

            }
            1-> {
                // Results are read in order. Successes before a failure stay in pathCache. The
                // first failure clears the shown files, warns and breaks the loop, so later
                // results are never read.
                val uploadResults = p1 as List<UploadResult>

                activity.apply {
                    dismissLoading()

                    for (result in uploadResults) {
                        if (result.success) {
                            pathCache[result.originalPath.orEmpty()] = result.path.orEmpty()
                        } else {
                            contentAdapter.submitList(ArrayList<String>())
                            refreshUploadState()
                            ToastHelper.showWarning(
                                LanguageUtils.getLocalizedString(
                                    R.string.kyc_l3_upload_addr_tip2,
                                    activity
                                )
                            )
                            break
                        }
                    }
                }
            }
            2 -> {
                val way = p1 as IDPhotoWay
                when (way) {
                    IDPhotoWay.CAMERA -> {
                        // singleSelect is false for camera and album and true for the PDF document
                        // picker. That picker is launched only when imagePicker and its
                        // documentLauncher are both non-null.
                        activity.singleSelect = false
                        activity.fileListManager?.requestCameraPermission(activity)
                    }

                    IDPhotoWay.ALBUM -> {
                        activity.singleSelect = false
                        activity.imagePicker?.pickImage(activity)
                    }

                    IDPhotoWay.FILE -> {
                        activity.singleSelect = true
                        activity.imagePicker?.let { picker ->
                            picker.documentLauncher?.launch(arrayOf("application/pdf"))
                        }
                    }
                }
            }

            3 -> {
                val previewPanel = p1 as View
                val docList = activity.exampleAdapter.items
                // The example items reach KycIDExampleActivity as one JSON string under
                // extra_example_json.
                val json = GsonProvider.gson.toJson(docList)
                val intent = Intent(activity, KycIDExampleActivity::class.java)
                intent.putExtra("extra_example_json", json)
                activity.startActivity(intent)
            }

            4 -> {
                val submitButton = p1 as View
                val pathCache = activity.pathCache
                val adapter = activity.contentAdapter
                val currentFiles = adapter.items
                // Checked in order: with no chosen files it warns with the first tip; with files
                // but an empty pathCache it warns with the third; otherwise submission goes ahead.
                when {
                    currentFiles.isEmpty() -> {
                        ToastHelper.showWarning(
                            LanguageUtils.getLocalizedString(R.string.kyc_l3_upload_addr_tip, activity)
                        )
                    }

                    pathCache.isEmpty() -> {
                        ToastHelper.showWarning(
                            LanguageUtils.getLocalizedString(R.string.kyc_l3_upload_addr_tip3, activity)
                        )
                    }

                    else -> {
                        // Paths follow pathCache's iteration order. The first is required. The
                        // second and third become null when fewer were cached, and any beyond
                        // three are not sent.
                        val addressList = pathCache.values.map { it }

                        (activity.viewModel as KcyViewModel).submitKycL3Address(
                            addressList[0],
                            addressList.getOrNull(1),
                            addressList.getOrNull(2)
                        )

                    }
                }
            }

            5 -> {
                val payload = p1 as KycL3ExampleBean
                // An absent or empty docList leaves the adapter's items untouched and only sets
                // the common empty layout.
                payload.docList?.takeIf { it.isNotEmpty() }?.let { activity.exampleAdapter.submitList(it) }
                    ?: activity.exampleAdapter.setEmptyViewLayout(activity, com.meltelor.library_base.R.layout.layout_common_empty_view)
            }

            6 -> {
                val state = p1 as ResultState<BaseBean>
                // Success goes to a fresh type 0 callback, so a successful submission ends in the
                // toast, navigation and refresh event.
                activity.handleSuccessOrToast(state,
                    KycUploadAddressCallback(activity, 0)
                )
            }
            7 -> {
                val files = p1 as List<String>
                ValueFormatUtils.logI("file_kyc",files[0])
                val spanCount = activity.spanCount
                val currentSize = activity.contentAdapter.items.size
                // Files are appended while the total fits within spanCount. Otherwise the list is
                // rebuilt to exactly spanCount items, keeping the first current items.
                if (files.size + currentSize <= spanCount) {
                    if (files.isNotEmpty()) activity.contentAdapter.addAll(files)
                }else{
                    // 超出上限时保留前面的图片，其余位置用新文件补足
                    val removeCount = (spanCount - files.size).coerceAtLeast(0)
                    val addCount = spanCount - removeCount
                    val currentData = activity.contentAdapter.items.toArrayList()
                    val itemsToKeep = currentData.take(removeCount)
                    currentData.clear()
                    currentData.addAll(itemsToKeep)
                    currentData.addAll(files.take(addCount))
                    activity.contentAdapter.submitList(currentData)
                }
                activity.refreshUploadState()

                // handleSelectedPaths receives the whole adapter list, not just the new files.
                activity.handleSelectedPaths(activity.contentAdapter.items)
            }

            8 -> {
                val item = p1 as List<String>
                ValueFormatUtils.logI("file_kyc",item[0])
                activity.contentAdapter.submitList(item)
                // The list is replaced outright, and clearAfterAdapters runs however many paths
                // arrive.
                activity.adapterHelper.clearAfterAdapters()
                activity.handleSelectedPaths(activity.contentAdapter.items)

            }
            else -> {
                val filePath = p1 as String             // 必须强转
                activity.contentAdapter.add(filePath)

                // A single path is appended with no capacity check. clearAfterAdapters runs once
                // the count reaches spanCount.
                if (activity.contentAdapter.items.size >= activity.spanCount) {
                    activity.adapterHelper.clearAfterAdapters()
                }

                activity.handleSelectedPaths(activity.contentAdapter.items)
            }
        }
    }
}

/*
 * Screen where the user gathers files from the gallery, a document picker or the camera into a
 * grid, uploads them and submits, alongside a horizontal list of examples loaded for sourceParam.
 * handleSavedState builds the views and registers all result launchers, initView requests the
 * examples, and initData observes step status and submit results, each routed to a
 * KycUploadAddressCallback whose type picks the reaction. A footer adapter acts as the add button,
 * and refreshUploadFooter hides it once the grid holds the allowed number of files. onDestroy
 * detaches both picker managers from this activity's callbacks.
 */
package com.meltelor.module_security.ui.kyc.level3

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.selvalor.online.mvp.presenter.ActionDispatcher
import com.selvalor.online.widget.popup.live.PopupActionInvoker
import com.chad.library.adapter4.QuickAdapterHelper
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.ext.bindScrollTitle
import com.meltelor.library_base.file.CallbackAdapter
import com.meltelor.library_base.file.CameraPickerManager
import com.meltelor.library_base.file.FileUploadManager
import com.meltelor.library_base.file.MediaPickerManager
import com.meltelor.library_base.widget.divider.LinearItemDecoration
import com.meltelor.module_security.R
import com.meltelor.module_security.adapter.IDExampleRvAdapter
import com.meltelor.module_security.adapter.KycUploadIDFileRvAdapter
import com.meltelor.module_security.adapter.UploadIDFileFooterAdapter
import com.meltelor.module_security.databinding.ActivityKycUploadAddressBinding
import com.meltelor.module_security.ui.bankcard.ObserverFunctionWrapper
import com.meltelor.module_security.vm.KcyViewModel
import io.reactivex.internal.observers.ValueFormatUtils
import app.util.view.setClick
import app.util.view.setHorizontalAdapter
class KycUploadAddressActivity : BaseActivity<KcyViewModel, ActivityKycUploadAddressBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var imagePicker: MediaPickerManager? = null
    var fileListManager: CameraPickerManager? = null
    lateinit var mAdapterHelper: QuickAdapterHelper

    /**
     * Cleared at the start of every upload batch.
     */
    val pathCache = HashMap<String, String>()
    /**
     * When true, the grid accepts one file instead of spanCount.
     */
    var singleSelect = false
    lateinit var mContentAdapter: KycUploadIDFileRvAdapter
    /**
     * Used both as the grid's column count and as the file limit passed to the pickers.
     */
    val spanCount = 3
    @kotlin.jvm.JvmField
    var sourceParam: String = ""

    val exampleAdapter by lazy {
        IDExampleRvAdapter(true)
    }

    override fun onDestroy() {
        // Launchers and callbacks are released so the managers keep no references to this
        // destroyed activity.
        imagePicker?.unregisterLaunchers()
        // Release the camera picker's launcher and pending callbacks
        fileListManager?.let {
            it.launcher = null
            it.onResult = null
            it.callbacks.clear()
        }
        super.onDestroy()
    }

    override fun initData() {
        viewModel.stepStatusEvent.observe(this, ObserverFunctionWrapper(KycUploadAddressCallback(this, 5), 3))
        viewModel.submitL3Result.observe(this, ObserverFunctionWrapper(KycUploadAddressCallback(this, 6), 3))
    }

    override fun initView() {
        viewModel.getKycL3Examples(sourceParam)
    }

    override fun handleSavedState(savedInstanceState: Bundle?) {
        mViewBind.scrollView.bindScrollTitle(mViewBind.headerBar, mViewBind.tvTitle)
        mViewBind.tvSubmit.setClick(KycUploadAddressCallback(this, 4))
        // registerForActivityResult must run before the activity reaches STARTED, so all launchers
        // are registered here during setup.
        imagePicker = MediaPickerManager(this).apply {
            registerLaunchers(spanCount, KycUploadAddressCallback(this@KycUploadAddressActivity, 7))
        }
        // Document picker launcher bound to the picker's activity, if it is still alive
        imagePicker?.let { picker ->
            val onResult = KycUploadAddressCallback(this, 8)
            val activity: FragmentActivity? = picker.activityRef.get()
            // If the weak reference has been cleared, no document launcher is registered.
            if (activity != null) {
                picker.documentLauncher = activity.registerForActivityResult(
                    ActivityResultContracts.OpenDocument(),
                    CallbackAdapter(3, picker, onResult) as ActivityResultCallback<Uri?>
                )
            }
        }
        fileListManager = CameraPickerManager(this).apply {
            registerCameraLauncher(KycUploadAddressCallback(this@KycUploadAddressActivity, 9))
        }
        mViewBind.tvMoreExample.setClick(KycUploadAddressCallback(this, 3))
        mViewBind.rvExample.setHorizontalAdapter(exampleAdapter)
        mViewBind.rvExample.addItemDecoration(LinearItemDecoration(
            ValueFormatUtils.dp2px(8), 0, ValueFormatUtils.dp2px(16)
        ))
        exampleAdapter.addOnItemChildClickListener(R.id.iv_review, ActivityItemClickListener(this, 0))

        mContentAdapter = KycUploadIDFileRvAdapter()
        mAdapterHelper = QuickAdapterHelper.Builder(mContentAdapter).build()
        mViewBind.rvIdFile.layoutManager = GridLayoutManager(this@KycUploadAddressActivity, spanCount)
        mViewBind.rvIdFile.adapter = mAdapterHelper.adapter
        // Delete taps and example review taps share ActivityItemClickListener and are told apart
        // by its type.
        mContentAdapter.addOnItemChildClickListener(R.id.delete_img, ActivityItemClickListener(this, 1))
        mAdapterHelper.addAfterAdapter(UploadIDFileFooterAdapter().apply {
            // The same dispatcher type is used when refreshUploadFooter re-adds the footer, so
            // both must stay in step.
            setOnItemClickListener(ActionDispatcher(this@KycUploadAddressActivity, 22))
        })
    }

    // Removes the add footer once the file limit is reached, restores it otherwise
    fun refreshUploadFooter() {
        // Example: with singleSelect false and three files, the footer is removed; after a delete
        // leaves two, a new footer is added.
        val maxCount = if (singleSelect) 1 else spanCount
        if (mContentAdapter.items.size >= maxCount) {
            mAdapterHelper.clearAfterAdapters()
            return
        }
        // The emptiness check stops a second footer from being stacked.
        if (mAdapterHelper.afterAdapterList.isEmpty()) {
            mAdapterHelper.addAfterAdapter(UploadIDFileFooterAdapter().apply {
                setOnItemClickListener(ActionDispatcher(this@KycUploadAddressActivity, 22))
            })
        }
    }

    fun uploadFiles(paths: List<String>) {
        // Cleared first so entries from an earlier batch do not mix with this one.
        pathCache.clear()
        val task = FileUploadManager.with(this)
        task.paths = paths
        task.compress = false
        task.showLoading = true
        task.fileType = 0
        task.folder = ""
        // A new PopupActionInvoker is built and run each time action is called.
        task.action = { PopupActionInvoker(this, 19)() }
        // Upload results go to the type 1 callback.
        task.start(KycUploadAddressCallback(this, 1))
    }

}

package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupDefaultShareBinding
import com.selvalor.online.ui.mine.child.ObjectFactoryFunction
import com.selvalor.online.utils.AppInfo
import com.selvalor.online.widget.adapter.LiveShareAdapter
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import app.util4.CommonUtils
import app.util.view.setClick

/**
 * Shares [shareTitle] and [shareLink]: the app row sends them to the chosen app, the copy button
 * copies the link, and the share button runs [onShare] (the caller's own share step) or, without
 * one, opens the system share sheet.
 */
@SuppressLint("ViewConstructor")
class DefaultSharePopup(
    var mContext: Context,
    var shareTitle: String?,
    var shareLink: String?,
    private val onShare: Function<*>?
) : BottomPopupView(mContext) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Told once a share screen has been started for the popup's title and link. */
    var onShared: (() -> Unit)? = null

    private val mBinding by lazy { PopupBindingSupplier(this, 24).invoke() as PopupDefaultShareBinding }

    private val adapter by lazy { ObjectFactoryFunction(27).invoke() as LiveShareAdapter }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_default_share
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.stvDownload.text = AppRes.getStringById(R.string.copy)
        mBinding.tvCancel.setClick(DefaultShareClickListener(this, 0))
        mBinding.stvDownload.setClick(DefaultShareClickListener(this, 1))
        mBinding.stvShare.setClick {
            @Suppress("UNCHECKED_CAST")
            when (onShare) {
                is Function0<*> -> onShare.invoke()
                is Function1<*, *> -> (onShare as Function1<Any?, Any?>).invoke(this)
                else -> send(null)
            }
            dismiss()
        }
        mBinding.rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rv.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            send((adapter.getItem(position) as? AppInfo)?.appPkgName)
            dismiss()
        }
        adapter.setNewData(CommonUtils.getShareTargets(mContext))
    }

    /** Sends the title and link as plain text, to [pkg] when given, else through the chooser. */
    private fun send(pkg: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, listOfNotNull(shareTitle, shareLink).joinToString(" "))
        val start = if (pkg != null) intent.setPackage(pkg) else Intent.createChooser(intent, shareTitle)
        start.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            mContext.startActivity(start)
            onShared?.invoke()
        } catch (e: Exception) {
            // The chosen app is not installed (the Facebook row is listed even without the app).
        }
    }
}

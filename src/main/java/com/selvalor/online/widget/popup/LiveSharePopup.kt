/*
 * Fills a full-screen live-room share card and a horizontal row of share apps, and handles saving
 * or sharing a snapshot of the card. onCreate sets the texts, the avatar (hidden when empty) and
 * the QR code. It also assigns the shareItemClick lambda, which the adapter's click listener
 * reaches through the companion onItemClick. Sharing stores a capture of topLayout in MediaStore
 * through getImgUri. It then uses ShareUtils.shareContent for the entry named like the
 * shareFacebook string and an ACTION_SEND intent aimed at the item's package for the rest. Every
 * share path, and any exception, ends with dismiss().
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.PopupLiveShareBinding
import com.selvalor.online.ui.live.redPacket.helper.LiveShareRewardAction
import com.selvalor.online.utils.AppInfo
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.widget.adapter.LiveShareAdapter
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.impl.FullScreenPopupView
import io.reactivex.internal.observers.ValueFormatUtils
import app.qrcode.QrCodeGenerator
import com.selvalor.online.utils.ResUtils
import share.ShareUtils
import com.selvalor.libframework.extraFunction.value.getColorCompat
import app.image.loadImage
import com.lib.turms.ktUtil.gone
import app.util.view.setClick
import app.util.view.snapshot
import com.lib.turms.ktUtil.visible
@SuppressLint("ViewConstructor")
class LiveSharePopup(
    var mContext: Context,
    var imgUrl: String?,
    var url: String?,
    var count: Int?,
    var theme: String?,
    var avatar: String?,
    var name: String?,
    listener: LiveShareRewardAction?
) : FullScreenPopupView(mContext) {

    companion object {
        const val DEFAULT_VALUE = 0

        /** A tap on the app at [position] of the share row: shares the live room to that app. */
        fun onItemClick(popup: LiveSharePopup, adapter: BaseQuickAdapter<*, *>, position: Int) {
            // Safe call: a tap that arrives before onCreate has assigned shareItemClick does
            // nothing.
            popup.shareItemClick?.invoke(adapter, position)
        }
    }

    /** What a tap on an app of the share row does; set in onCreate. */
    private var shareItemClick: ((BaseQuickAdapter<*, *>, Int) -> Unit)? = null

    /**
     * Invoked only on the ACTION_SEND path, once startActivity has returned without throwing.
     */
    var listener: (() -> Unit)? = listener

    private val adapter: LiveShareAdapter by lazy { LiveShareAdapter() }

    /**
     * Bound on first use. That first use is in onCreate, after the popup has inflated
     * popup_live_share into popupImplView.
     */
    private val mBinding by lazy { PopupLiveShareBinding.bind(popupImplView) }
    var bitmap: Bitmap? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_share
    }

    override fun onCreate() {
        mBinding.pictureView.loadImage(imgUrl)
        // Viewer count followed directly by the people_watch string, e.g. count 35 shows "35" then
        // that string; a null count shows "null".
        mBinding.countButton.text = "$count" + ResUtils.getString(R.string.people_watch)
        mBinding.btcText.text = ResUtils.getString(R.string.live_share_btc)
        mBinding.qrCodeText.text = ResUtils.getString(R.string.scan_code_register)
        mBinding.shareButton.text = ResUtils.getString(R.string.share_img)
        mBinding.downloadButton.text = ResUtils.getString(R.string.save)
        mBinding.cancelText.text = ResUtils.getString(R.string.cancel)
        if (!avatar.isNullOrEmpty()) {
            mBinding.avatarImage.visible()
            mBinding.avatarImage.loadImage(avatar)
        } else {
            mBinding.avatarImage.gone()
        }
        mBinding.nameText.text = name

        mBinding.cancelText.setClick {
            dismiss()
        }
        // The snapshot is taken at tap time. If mContext is not a BaseActivity, saveBitmap
        // receives null for it.
        mBinding.downloadButton.setClick {
            CommonHelper.saveBitmap(mContext as? BaseActivity, mBinding.topLayout.snapshot(), "shareLive")
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        mBinding.recyclerView.adapter = adapter
        shareItemClick = { adapter: BaseQuickAdapter<*, *>, position: Int ->
            try {
                val item = adapter.getItem(position) as? AppInfo
                // The match is by display name against the shareFacebook string, not by package; a
                // null item falls to the intent branch.
                if (item?.appName == AppRes.getStringById(R.string.shareFacebook)) {
                    ShareUtils.shareContent(
                        mContext as BaseActivity,
                        "${ResUtils.getString(R.string.live_share)} ",
                        "$url",
                        getImgUri(),
                        { dismiss() },
                        {})
                } else {
                    val intent = Intent(Intent.ACTION_SEND)
                    // A null package name leaves the intent unrestricted, so the system chooses
                    // which app receives it.
                    intent.setPackage(item?.appPkgName)
                    intent.type = "text/plain"
                    // Each getImgUri call takes a new snapshot and inserts a new image. When the
                    // result is null, the intent carries text only and stays typed text/plain.
                    if (getImgUri() != null) {
                        intent.type = "image/*"
                        intent.putExtra(Intent.EXTRA_STREAM, getImgUri())
                    }
                    intent.putExtra(Intent.EXTRA_TEXT, ResUtils.getString(R.string.live_share) + " ${url}")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                    listener?.invoke()
                }
                dismiss()
            } catch (e: Exception) {
                ValueFormatUtils.logE("Exception:$e")
                dismiss()
            }
        }
        adapter.setOnItemClickListener { adapter, _, position -> onItemClick(this, adapter, position) }
        adapter.setNewData(ShareUtils.getShareTargets(mContext))

        // The old bitmap is detached from the view before it is recycled. A fresh black-on-white
        // code of the live_qr_code string, sized by dp2px(56), is built next.
        mBinding.qrCodeIcon.setImageBitmap(null)
        bitmap?.recycle()
        bitmap = null
        val qrCodeGenerator = QrCodeGenerator()
        qrCodeGenerator.size = ValueFormatUtils.dp2px(56)
        qrCodeGenerator.setContent(ResUtils.getString(R.string.live_qr_code))
        val background = getColorCompat(R.color.white)
        val foreground = getColorCompat(R.color.black)
        qrCodeGenerator.background = background
        qrCodeGenerator.foreground = foreground
        bitmap = qrCodeGenerator.generateBitmap()
        mBinding.qrCodeIcon.setImageBitmap(bitmap)
    }

    /**
     * Returns null when topLayout cannot be captured or when insertImage cannot store the
     * image.
     */
    private fun getImgUri(): Uri? {
        // The title is "shareLive", the current time as formatted by formatDateTimeMinutes, then
        // ".png". A null snapshot skips the insert.
        val bitmap = mBinding.topLayout.snapshot()
        return if (bitmap != null) {
            MediaStore.Images.Media.insertImage(
                    mContext.contentResolver,
                    bitmap,
                    "shareLive ${DateUtils.formatDateTimeMinutes(DateUtils.getCurrentTime())}.png",
                    "App shareLive"
            )?.let { Uri.parse(it) }
        } else null
    }
}

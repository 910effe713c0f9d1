/*
 * Fills a full-screen share card for a live room and a horizontal row of share targets taken from
 * ShareUtils.getShareTargets. A tap on a row item reaches the companion onItemClick through the
 * adapter's click listener, and onItemClick runs the shareItemClick lambda that onCreate assigns.
 * That lambda gets a MediaStore URI for a snapshot of topLayout from getImgUri, then either passes
 * it to ShareUtils.shareContent for the Facebook entry or sends an ACTION_SEND intent to the
 * tapped app's package. The save button stores a snapshot of the same layout through
 * CommonHelper.saveBitmap.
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
import com.selvalor.online.databinding.PopupLiveShareHorizontalBinding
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
class LiveShareHorizontalPopup(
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
        fun onItemClick(popup: LiveShareHorizontalPopup, adapter: BaseQuickAdapter<*, *>, position: Int) {
            // The safe call makes a tap that arrives before onCreate has assigned shareItemClick a
            // no-op.
            popup.shareItemClick?.invoke(adapter, position)
        }
    }

    /** What a tap on an app of the share row does; set in onCreate. */
    private var shareItemClick: ((BaseQuickAdapter<*, *>, Int) -> Unit)? = null

    /**
     * Runs only on the ACTION_SEND path, after startActivity has returned without throwing; the
     * Facebook path never calls it.
     */
    var listener: (() -> Unit)? = listener

    private val adapter: LiveShareAdapter by lazy { LiveShareAdapter() }

    private val mBinding by lazy { PopupLiveShareHorizontalBinding.bind(popupImplView) }
    /**
     * Holds the QR code bitmap, so a later onCreate can recycle the old bitmap before it makes a
     * new one.
     */
    var bitmap: Bitmap? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_share_horizontal
    }

    override fun onCreate() {
        mBinding.pictureView.loadImage(imgUrl)
        // Count comes first, then the people_watch string, e.g. 120 shows "120" directly followed
        // by that string; a null count shows "null".
        mBinding.countButton.text = "$count" + ResUtils.getString(R.string.people_watch)
        mBinding.btcText.text = ResUtils.getString(R.string.live_share_btc)
        mBinding.qrCodeText.text = ResUtils.getString(R.string.scan_code_register)
        mBinding.downloadButton.text = ResUtils.getString(R.string.save)
        mBinding.shareText.text = ResUtils.getString(R.string.share_live_to)
        if (!avatar.isNullOrEmpty()) {
            mBinding.avatarImage.visible()
            mBinding.avatarImage.loadImage(avatar)
        } else {
            mBinding.avatarImage.gone()
        }
        mBinding.nameText.text = name

        // 保存截图功能
        mBinding.downloadButton.setClick {
            // The snapshot is taken at tap time. When mContext is not a BaseActivity, the safe
            // cast passes null to saveBitmap.
            CommonHelper.saveBitmap(mContext as? BaseActivity, mBinding.topLayout.snapshot(), "shareLive")
        }
        // 取消
        mBinding.cancelIcon.setClick {
            dismiss()
        }
        // 更新视图
        mBinding.recyclerView.layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        mBinding.recyclerView.adapter = adapter
        shareItemClick = { adapter: BaseQuickAdapter<*, *>, position: Int ->
            try {
                // The safe cast gives null for a non-AppInfo item; the name comparison then fails
                // and the intent is sent with no package set.
                val item = adapter.getItem(position) as? AppInfo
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
                    intent.setPackage(item?.appPkgName)
                    intent.type = "text/plain"
                    // Each getImgUri call takes a new snapshot and inserts a new image. A null
                    // result leaves the intent as plain text.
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

        // The view is cleared first so it never shows a bitmap that has just been recycled.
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

    // 得到分享图uri
    private fun getImgUri(): Uri? {
        // Returns null when snapshot gives null or insertImage returns null. Otherwise it parses
        // the URI string that insertImage returns. The title embeds the current time as formatted
        // by formatDateTimeMinutes.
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

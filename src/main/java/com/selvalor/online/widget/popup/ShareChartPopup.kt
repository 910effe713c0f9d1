/*
 * A full-screen popup builds a share card from a chart image plus a QR code and hands a snapshot
 * of it to CallBack. Save hides the top bar, waits for the layout to be redone, then snapshots.
 * Share snapshots at once with the layout as it is. Both then dismiss the popup. A demo marker is
 * shown for the DEMO socket type.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.graphics.Bitmap
import com.selvalor.online.utils.ColorUtils
import app.qrcode.QrCodeGenerator
import com.selvalor.online.utils.ResourceUtils
import com.lib.turms.ktUtil.gone
import app.util.view.snapshot
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupShareChartBinding
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.lib.turms.ktUtil.doOnceAfterLayout
import com.lib.socket.base.SocketType
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * chartBitmap may be null, and then the content image is left empty.
 */
class ShareChartPopup(mContext: ProDealChartActivity, private val mWebSocket: SocketType, private val chartBitmap: Bitmap?, var mCallBack: CallBack?) : FullScreenPopupView(mContext) {

    var mContext: Context = mContext
    private val binding by lazy { PopupShareChartBinding.bind(popupImplView) }
    /**
     * Kept so the earlier QR bitmap can be recycled before a new one is made.
     */
    private var qrBitmap: Bitmap? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_chart
    }

    /**
     * The factor of 1f keeps the full app width, and getMaxHeight below does the same for screen
     * height.
     */
    override fun getMaxWidth(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(context) * 1f).toInt()
    }

    override fun onCreate() {
        binding.describeText.text = ResourceUtils.getString(R.string.share_describe)
        binding.nameText.text = ResourceUtils.getString(R.string.btc_dana_name)
        binding.saveButton.text = ResourceUtils.getString(R.string.save_pic)
        binding.shareButton.text = ResourceUtils.getString(R.string.share_community)

        binding.contentImage.setImageBitmap(chartBitmap)
        binding.saveButton.setOnClickListener {
            // Hide the top bar and take the snapshot once the layout has been redone without it
            binding.topLayout.gone()
            binding.shareLayout.doOnceAfterLayout {
                mCallBack?.onSave(binding.shareLayout.snapshot())
                dismiss()
            }
        }
        binding.shareButton.setOnClickListener {
            notifyShare()
        }
        binding.closeImage.setOnClickListener {
            dismiss()
        }

        // The marker is only made visible here and is never hidden, so other socket types rely on
        // the layout's default.
        if (mWebSocket == SocketType.DEMO) {
            binding.demoImage.visible()
        }

        binding.qrCodeImage.apply {
            // The view drops its reference before the old bitmap is recycled, so it never draws a
            // recycled bitmap.
            setImageBitmap(null)
            qrBitmap?.recycle()
            qrBitmap = null
            val generator = QrCodeGenerator()
            // The 60 passes through io.reactivex.internal.observers.ValueFormatUtils.dp2px before being used as the
            // QR size.
            generator.size = io.reactivex.internal.observers.ValueFormatUtils.dp2px(60)
            generator.content = ResourceUtils.getString(R.string.live_qr_code)
            // The QR code is drawn black on white.
            val backgroundColor = ColorUtils.getColor(this@ShareChartPopup, R.color.white)
            val foregroundColor = ColorUtils.getColor(this@ShareChartPopup, R.color.black)
            generator.background = backgroundColor
            generator.foreground = foregroundColor

            qrBitmap = generator.generateBitmap()
            setImageBitmap(qrBitmap)
        }
    }

    /**
     * Unlike save, this leaves the top bar as it is and snapshots straight away.
     */
    fun notifyShare() {
        mCallBack?.onShare(binding.shareLayout.snapshot())
        dismiss()
    }

    /**
     * Both callbacks get the shareLayout snapshot, which may be null.
     */
    interface CallBack {
        fun onShare(bitmap: Bitmap?)
        fun onSave(bitmap: Bitmap?)
    }

    /**
     * The companion can reach the private binding, so saveImage lets outside code run the same
     * save flow as the save button.
     */
    companion object {
        /** The save button: the top bar is hidden, then the re-laid-out share card is handed to onSave. */
        @JvmStatic
        fun saveImage(popup: ShareChartPopup) {
            popup.binding.topLayout.gone()
            // Runs only after the next layout pass, so the snapshot reflects the hidden top bar.
            popup.binding.shareLayout.doOnceAfterLayout {
                popup.mCallBack?.onSave(popup.binding.shareLayout.snapshot())
                popup.dismiss()
            }
        }
    }
}

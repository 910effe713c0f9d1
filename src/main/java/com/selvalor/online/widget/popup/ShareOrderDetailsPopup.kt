/*
 * Shows a full-screen share card for one order, opened from OrderDetailActivity with a ready-made
 * bitmap, the order's ShareBean and its socket type. onCreate fills the card from shareBean,
 * colours the side, lots and profit by AppState.colorType, and generates a QR code into ivQRCode.
 * Share snapshots clShare at once, while save first hides clShareTop and waits for clShare's next
 * layout before capturing. Both then dismiss, and onDismiss reports close(), so the caller hears
 * onShare or onSave before close(). The companion functions run the same share and save paths for
 * a given popup.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.graphics.Bitmap
import com.selvalor.online.R
import com.selvalor.online.app.AppState
import app.qrcode.QrCodeGenerator
import app.util.view.setGone
import app.util.view.show
import app.util.view.snapshot
import common.CommonUtils
import com.selvalor.online.bean.ShareBean
import com.selvalor.online.databinding.PopupShareOrderDetailsBinding
import com.selvalor.online.ui.position.child.OrderDetailActivity
import com.lib.turms.ktUtil.doOnceAfterLayout
import com.meltelor.library_base.helper.SymbolCache
import com.selvalor.online.utils.ResourceUtils
import com.lib.socket.base.SocketType
import com.lxj.xpopup.impl.FullScreenPopupView

class ShareOrderDetailsPopup(
    mContext: OrderDetailActivity,
    private val type: SocketType,
    private val bitmap: Bitmap?,
    private val shareBean: ShareBean?,
    var mCallBack: CallBack?,
) : FullScreenPopupView(mContext) {

    /**
     * Kept as a plain Context, although the constructor only accepts an OrderDetailActivity.
     */
    var mContext: Context = mContext

    /**
     * Bound lazily to popupImplView, the view inflated from getImplLayoutId; onCreate and the
     * companion functions read it.
     */
    private val binding by lazy { PopupShareOrderDetailsBinding.bind(popupImplView) }

    private var qrBitmap: Bitmap? = null

    interface CallBack {
        fun onShare(bitmap: Bitmap?)

        fun onSave(bitmap: Bitmap?)

        fun close()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_order_details
    }

    override fun onCreate() {
        val data = shareBean
        data?.let {
            // The displayed name is looked up in SymbolCache from the raw symbol.
            val name = SymbolCache.getSymbolName2(it.symbol)
            binding.stvName.text = name
            // Even types mean buy and odd types mean sell. colorType 0 paints buy red and sell
            // green, and colorType 1 does the reverse. Any other colorType, or a negative odd type
            // (whose % gives -1), leaves the layout's colours.
            if (it.type % 2 == 0) {
                binding.tvState.text = ResourceUtils.getString(R.string.buy)
                when (AppState.colorType) {
                    0 -> {
                        binding.tvState.setStrokeColor(ResourceUtils.getColor(R.color.color_trade_news_red))
                        binding.tvState.setTextColor(ResourceUtils.getColor(R.color.color_trade_news_red))
                        binding.tvHand.setTextColor(ResourceUtils.getColor(R.color.color_trade_news_red))
                    }

                    1 -> {
                        binding.tvState.setStrokeColor(ResourceUtils.getColor(R.color.color_trade_news_green))
                        binding.tvState.setTextColor(ResourceUtils.getColor(R.color.color_trade_news_green))
                        binding.tvHand.setTextColor(ResourceUtils.getColor(R.color.color_trade_news_green))
                    }
                }
            } else if (it.type % 2 == 1) {
                binding.tvState.text = ResourceUtils.getString(R.string.sell)
                when (AppState.colorType) {
                    0 -> {
                        binding.tvState.setStrokeColor(ResourceUtils.getColor(R.color.color_trade_news_green))
                        binding.tvState.setTextColor(ResourceUtils.getColor(R.color.color_trade_news_green))
                        binding.tvHand.setTextColor(ResourceUtils.getColor(R.color.color_trade_news_green))
                    }

                    1 -> {
                        binding.tvState.setStrokeColor(ResourceUtils.getColor(R.color.color_trade_news_red))
                        binding.tvState.setTextColor(ResourceUtils.getColor(R.color.color_trade_news_red))
                        binding.tvHand.setTextColor(ResourceUtils.getColor(R.color.color_trade_news_red))
                    }
                }
            }
            // A profit of "--" gets no colour. Otherwise the dollar sign is stripped and the
            // number is compared with zero. "$12.5" gives 12.5, which takes the rising colour.
            // "-3", or a string that falls back to the 0.0 passed in, is not above zero and takes
            // the falling colour.
            if (it.profit != "--") {
                when (AppState.colorType) {
                    1 -> {
                        //涨绿跌红
                        if (io.reactivex.internal.observers.ValueFormatUtils.parseDoubleOrDefault(it.profit.replace("$", ""), 0.0) > 0) {
                            binding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.color_trade_news_green))
                        } else {
                            binding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.color_trade_news_red))
                        }
                    }

                    0 -> {
                        //涨红跌绿
                        if (io.reactivex.internal.observers.ValueFormatUtils.parseDoubleOrDefault(it.profit.replace("$", ""), 0.0) > 0) {
                            binding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.color_trade_news_red))
                        } else {
                            binding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.color_trade_news_green))
                        }
                    }
                }
            }
            // Lots show as hand/100 with no unit, so 250 reads 2.5.
            binding.tvHand.text = (it.hand / 100.0).toString()
            binding.tvPrice.text = it.profit
            binding.tvOpenPriceValue.text = it.price
            binding.tvOpenTimeValue.text = it.time
            // The passed-in bitmap is shown only when shareBean is non-null; with a null shareBean
            // every order field keeps its layout text.
            binding.ivContent.setImageBitmap(bitmap)
        }

        binding.tvOpenPrice.text = ResourceUtils.getString(R.string.open_price)
        binding.tvOpenTime.text = ResourceUtils.getString(R.string.open_price_time)
        binding.tvDescribe.text = ResourceUtils.getString(R.string.share_describe)
        binding.tvName.text = ResourceUtils.getString(R.string.btc_dana_name)
        binding.stvSave.text = ResourceUtils.getString(R.string.save_pic)
        binding.stvShare.text = ResourceUtils.getString(R.string.share_community)
        binding.stvSave.setOnClickListener {
            run {
                // hide the bottom part before the share layout is captured
                binding.clShareTop.setGone()
                // Waiting for clShare's next layout lets the snapshot reflect clShareTop being
                // gone. Capturing straight after setGone would still see the earlier layout.
                binding.clShare.doOnceAfterLayout {
                    mCallBack?.onSave(binding.clShare.snapshot())
                    dismiss()
                }
            }
        }
        binding.stvShare.setOnClickListener {
            run {
                // Share captures clShare as it stands, with clShareTop still visible.
                mCallBack?.onShare(binding.clShare.snapshot())
                dismiss()
            }
        }
        binding.ivClose.setOnClickListener {
            run {
                dismiss()
            }
        }
        // ivDemo is shown only here, when SymbolCache.isDemo accepts the socket type; otherwise it
        // keeps its layout visibility.
        if (SymbolCache.isDemo(type))
            binding.ivDemo.show()

        //加载二维码
        binding.ivQRCode.setImageBitmap(null)
        // ivQRCode lets go of the old bitmap before it is recycled. The new bitmap is 60dp in
        // pixels, encodes live_qr_code and is drawn black on white.
        qrBitmap?.let { qrBitmap?.recycle() }
        qrBitmap = null
        val qrCodeGenerator = QrCodeGenerator()
        qrCodeGenerator.size = io.reactivex.internal.observers.ValueFormatUtils.dp2px(60)
        val content: String = ResourceUtils.getString(R.string.live_qr_code)
        qrCodeGenerator.content = content
        val backgroundColor: Int = CommonUtils.getColor3(this, R.color.white)
        val foregroundColor: Int = CommonUtils.getColor3(this, R.color.black)
        qrCodeGenerator.background = backgroundColor
        qrCodeGenerator.foreground = foregroundColor
        qrBitmap = qrCodeGenerator.generateBitmap()
        binding.ivQRCode.setImageBitmap(qrBitmap)
    }

    /**
     * Save and share call dismiss after their callback, so close() follows onSave or onShare
     * there; ivClose produces close() alone.
     */
    override fun onDismiss() {
        mCallBack?.close()
    }

    /**
     * Multiplying by 1 keeps the values from XPopupUtils.getAppWidth and DensityUtils.getScreenHeight unscaled.
     */
    override fun getMaxWidth(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 1).toInt()
    }

    override fun getMaxHeight(): Int {
        return (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(context) * 1).toInt()
    }

    companion object {
        /** The share button: the card is captured as it is and handed to onShare. */
        @JvmStatic
        fun onShareClick(popup: ShareOrderDetailsPopup) {
            popup.mCallBack?.onShare(popup.binding.clShare.snapshot())
            popup.dismiss()
        }

        /** The save button: the top part is hidden, then the re-laid-out card is handed to onSave. */
        @JvmStatic
        fun onSaveClick(popup: ShareOrderDetailsPopup) {
            popup.binding.clShareTop.setGone()
            popup.binding.clShare.doOnceAfterLayout {
                popup.mCallBack?.onSave(popup.binding.clShare.snapshot())
                popup.dismiss()
            }
        }
    }
}

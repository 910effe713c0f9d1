/*
 * Shows a full-screen card summarising one historical trade, with save and share buttons that hand
 * a bitmap of the card to a caller-supplied CallBack. onCreate does all the work: it fills the
 * trade fields from shareBean, takes the name and icon from symbolBean when one is given, and
 * picks one of four drawable sets by symbolBean.categoryId. It then draws a QR code into
 * qrCodeImage. Both buttons snapshot shareLayout before dismissing, and qrBitmap is the only state
 * kept across calls.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.selvalor.online.R
import app.qrcode.QrCodeGenerator
import app.util.view.setClick
import app.util.view.setInvisible
import app.util.view.show
import app.util.view.snapshot
import common.CommonUtils
import com.selvalor.online.bean.ShareBean
import com.selvalor.online.databinding.PopupShareHistoryBinding
import com.meltelor.library_base.bean.VarietiesBean
import com.selvalor.online.utils.ResourceUtils
import com.lxj.xpopup.impl.FullScreenPopupView

class ShareHistoryPopup(
    var mContext: Context,
    private val type: Int,
    private val shareBean: ShareBean?,
    private val symbolBean: VarietiesBean.SymbolListBean?,
    var mCallBack: CallBack?
) : FullScreenPopupView(mContext) {

    /**
     * Bound lazily to popupImplView, the view inflated from getImplLayoutId; onCreate is the first
     * place it is read.
     */
    private val binding by lazy { PopupShareHistoryBinding.bind(popupImplView) }

    private var qrBitmap: Bitmap? = null

    interface CallBack {
        fun onShare(bitmap: Bitmap?)
        fun onSave(bitmap: Bitmap?)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_history
    }

    override fun onCreate() {
        if (shareBean != null) {
            // The raw symbol is the fallback name and is replaced only when symbolBean is present;
            // with no symbolBean the icon views keep their layout state.
            var name: String? = shareBean.symbol
            val iconUrl: String?
            if (symbolBean != null) {
                name = symbolBean.name
                iconUrl = symbolBean.iconUrl
                // With no icon URL, the first character of symbolName stands in for the image.
                // symbolName must be non-empty if non-null, and color must be a string
                // Color.parseColor accepts, such as #RRGGBB, or these calls throw.
                if (iconUrl.isNullOrEmpty()) {
                    binding.iconImage.setInvisible()
                    binding.iconText.show()
                    binding.iconText.text = symbolBean.symbolName?.substring(0, 1)
                    binding.iconText.setTextColor(Color.parseColor(symbolBean.color))
                } else {
                    binding.iconImage.show()
                    binding.iconText.setInvisible()
                    CommonUtils.loadImage(binding.iconImage, iconUrl)
                }
            }
            binding.shareName.text = name
            // Even types mean buy and odd types mean sell, so 4 gives buy and 3 gives sell. A
            // negative odd type such as -1 yields -1 from %, matches neither branch and leaves the
            // button's layout text.
            if (shareBean.type % 2 == 0) {
                binding.stateButton.text = ResourceUtils.getString(R.string.buy)
            } else if (shareBean.type % 2 == 1) {
                binding.stateButton.text = ResourceUtils.getString(R.string.sell)
            }
            // hand counts hundredths of a lot: 150 shows as 1.5 followed by the lot string.
            binding.handText.text = (shareBean.hand / 100.0).toString() + ResourceUtils.getString(R.string.lot)
            binding.priceText.text = shareBean.profit
            binding.openPriceValueText.text = shareBean.price
            binding.tpSlValueText.text = shareBean.sl
            binding.openTimeValueText.text = shareBean.time
        }
        // Category ids map to drawable sets out of order: 4 uses set 1, 2 uses set 2, 1 uses set 3
        // and 3 uses set 4. Any other id, or a null symbolBean, keeps the layout's own drawables.
        when (symbolBean?.categoryId) {
            4 -> {
                binding.shareLayout.background = ResourceUtils.getDrawable(R.drawable.bg_share_1, mContext)
                binding.iconBgImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_share_1, mContext))
                binding.logoImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_share_1, mContext))
            }

            2 -> {
                binding.shareLayout.background = ResourceUtils.getDrawable(R.drawable.bg_share_2, mContext)
                binding.iconBgImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_share_2, mContext))
                binding.logoImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_share_2, mContext))
            }

            1 -> {
                binding.shareLayout.background = ResourceUtils.getDrawable(R.drawable.bg_share_3, mContext)
                binding.iconBgImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_share_3, mContext))
                binding.logoImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_share_3, mContext))
            }

            3 -> {
                binding.shareLayout.background = ResourceUtils.getDrawable(R.drawable.bg_share_4, mContext)
                binding.iconBgImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_share_4, mContext))
                binding.logoImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_share_4, mContext))
            }
        }
        binding.openPriceText.text = ResourceUtils.getString(R.string.open_price)
        binding.tpSlText.text = ResourceUtils.getString(R.string.sl_tp)
        binding.openTimeText.text = ResourceUtils.getString(R.string.open_price_time)
        binding.describeText.text = ResourceUtils.getString(R.string.share_describe)
        binding.qrCodeTopText.text = ResourceUtils.getString(R.string.share_qr_code_top)
        binding.qrCodeBottomText.text = ResourceUtils.getString(R.string.share_qr_code_bottom)
        binding.saveButton.text = ResourceUtils.getString(R.string.save_pic)
        binding.nameText.text = ResourceUtils.getString(R.string.btc_dana_name)
        binding.shareButton.text = ResourceUtils.getString(R.string.share_community)
        // The snapshot is taken before dismiss, so the card is captured while it is still shown;
        // with no callback, either button only closes the popup.
        binding.saveButton.setClick { mCallBack?.onSave(binding.shareLayout.snapshot()); dismiss() }
        binding.shareButton.setClick { mCallBack?.onShare(binding.shareLayout.snapshot()); dismiss() }
        binding.closeImage.setClick { dismiss() }
        // Only type 1 reveals demoImage; any other value leaves it as the layout declares.
        if (type == 1) {
            binding.demoImage.show()
        }
        // qrCodeImage lets go of the old bitmap before any bitmap still held in qrBitmap is
        // recycled and cleared.
        binding.qrCodeImage.setImageBitmap(null)
        if (null != qrBitmap) {
            qrBitmap!!.recycle()
        }
        qrBitmap = null
        // The QR code is 60dp square in pixels, encodes the live_qr_code string and is drawn black
        // on white.
        val qrCodeGenerator = QrCodeGenerator()
        qrCodeGenerator.size = io.reactivex.internal.observers.ValueFormatUtils.dp2px(60)
        val content: String = ResourceUtils.getString(R.string.live_qr_code)
        qrCodeGenerator.content = content
        val backgroundColor: Int = CommonUtils.getColor3(this, R.color.white)
        val foregroundColor: Int = CommonUtils.getColor3(this, R.color.black)
        qrCodeGenerator.background = backgroundColor
        qrCodeGenerator.foreground = foregroundColor
        qrBitmap = qrCodeGenerator.generateBitmap()
        binding.qrCodeImage.setImageBitmap(qrBitmap)
    }

    /**
     * Multiplying by 1 leaves the value from XPopupUtils.getAppWidth unscaled, and the same holds for the height
     * below.
     */
    override fun getMaxWidth(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 1).toInt()
    }

    override fun getMaxHeight(): Int {
        // Height comes from DensityUtils' screen height, while width uses XPopupUtils' app width.
        return (com.meltelor.library_base.utils.DensityUtils.getScreenHeight(context) * 1).toInt()
    }
}

/*
 * Runs the trade-share screen's actions according to a code fixed at construction. The actions are
 * compressing a picked image for upload, opening symbol search, clearing or picking the image,
 * building the preview card and confirming the share. Building the preview reads the selected
 * symbol, the typed caption and the stored image path from the activity, and prices the symbol
 * from the live tick cache. Only after that does it style the share button and wire it to a new
 * handler with code 5. Any code outside 0 to 4 opens the confirm dialog, and that dialog's
 * callback returns the result.
 */
package com.selvalor.online.ui.live

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.ui.home.child.PriceActivity
import com.selvalor.online.widget.popup.DoublePopup
import com.meltelor.library_base.helper.SymbolCache
import com.selvalor.online.utils.ToastUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper
import com.lib.socket.builder.WebSocketLib
import com.lxj.xpopup.XPopup
import common.CommonUtils as ImageLoader
import com.selvalor.online.utils.ImageTranscodingUtils
import io.reactivex.internal.observers.ValueFormatUtils
import app.data.filter.CollectionUtils
import app.prefs.AppUtils
import com.selvalor.online.utils.ResUtils
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import app.util.view.tintImage
import com.selvalor.online.utils.extra.TextViewUtils

class TradeShareClickHandler(
    private val activity: TradeShareActivity,
    private val action: Int
) : Function1<Any?, Unit> {

    /**
     * The parameter is a list of image paths for code 0 and a View for every other code. A cast
     * throws if a caller passes anything else, and the View is never used after the cast.
     */
    override fun invoke(param: Any?) {
        when (action) {
            0 -> { // upload picked image
                val paths = param as List<String?>
                // An empty pick returns without compressing. Otherwise only the first path is
                // compressed, and the compression callback uploads the result.
                if (paths.isEmpty()) return Unit
                val path = CollectionUtils.getOrNullSafe(0, paths)
                ImageTranscodingUtils(activity, TradeShareImageCallBack(activity)).compressImage(path)
                return Unit
            }
            1 -> { // search symbol
                val v = param as View
                val bundle = Bundle()
                // The extras carry type 2, and the search result returns under request code 2048.
                bundle.putInt("type", 2)
                activity.startActivityForResult(PriceActivity::class.java, bundle, 2048)
                return Unit
            }
            2 -> { // clear image
                val v = param as View
                // Clearing also drops the stored path, so a later preview hides the template
                // picture.
                activity.binding.ivPicDelete.setGone()
                activity.imagePath = null
                activity.binding.ivPicBg.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pic_bg))
                return Unit
            }
            3 -> { // generate tem
                val v = param as View
                // Without a selected symbol, a toast is shown and no view changes.
                if (activity.selectedSymbol == null) {
                    ResUtils.getString(R.string.please_select_symbol)?.let { ToastUtils.show(it) }
                    return Unit
                }
                activity.binding.ivPicAdd.setGone()
                activity.binding.clPicBg.show()
                activity.binding.tvTraded.text = ResUtils.getString(R.string.click_refresh_img)

                // A blank or whitespace-only caption hides the caption view instead of showing
                // empty text.
                val text = activity.binding.etPicTem.text?.toString()?.trim()
                if (text.isNullOrEmpty()) {
                    activity.binding.tvPicProt.setGone()
                } else {
                    activity.binding.tvPicProt.show()
                    activity.binding.tvPicProt.text = text
                }
                val imagePath = activity.imagePath
                if (imagePath != null) {
                    activity.binding.ivTemplatePic.show()
                    ImageLoader.load(activity.binding.ivTemplatePic, imagePath)
                } else {
                    activity.binding.ivTemplatePic.setGone()
                }
                activity.selectedSymbol?.let { symbol ->
                    val iconUrl: String = symbol.iconUrl
                    // An icon value that starts with http is used as is. Otherwise it gets the
                    // stored asset_url value as a prefix, or the fixed default base when that
                    // value is empty or equals the default. For a relative icon path and an empty
                    // stored value, the result is the default base plus the path.
                    val imageUrl = if (iconUrl.startsWith("http")) {
                        symbol.iconUrl
                    } else {
                        val oss = AppUtils.getMigratedValue("", "asset_url") as String
                        if (!TextUtils.isEmpty(oss) && oss != "https://asset.broker.example/") {
                            oss + symbol.iconUrl
                        } else {
                            "https://asset.broker.example/" + symbol.iconUrl
                        }
                    }
                    ImageLoader.load(activity.binding.ivSymbol, imageUrl)
                    val symbolName = symbol.symbolName
                    // Price, colours and the share button are set only when the symbol has a
                    // symbolName. Without one, the card shows just the icon and this code leaves
                    // the share button unwired.
                    if (symbolName != null) {
                        val isReady = SymbolCache.isDataReady
                        val varietyTick = WebSocketLib.getVarietyTick(symbolName)
                        activity.binding.tvSymbolName.text = symbol.name
                        // The shown price is the tick's bid, formatted with the symbol's digits,
                        // or with 0 when the digits don't parse.
                        activity.binding.tvBuyPrice.text = AppRes.formatDecimal(ValueFormatUtils.parseIntOrDefault(symbol.digits, 0), 4, ValueFormatUtils.toDouble(varietyTick?.bid))
                        val none = AppRes.getStringById(R.string.placeholder)
                        val upDown = varietyTick?.valueChangeString ?: "-"
                        activity.binding.tvUpDown.text = "$upDown  ${varietyTick?.percentChangeString ?: none}%"
                        // With no tick, upDown falls back to "-" and the percent falls back to the
                        // placeholder, so a missing tick takes the falling branch.
                        if (upDown.startsWith("-")) {
                            TextViewUtils.setTextColorRes(activity.binding.tvBuyPrice, ScreenHelper.pickFallColor(R.color.colorRed, R.color.colorGreen))
                            TextViewUtils.setTextColorRes(activity.binding.tvUpDown, ScreenHelper.pickFallColor(R.color.colorRed, R.color.colorGreen))
                            activity.binding.ivUpDown.tintImage(ScreenHelper.pickFallColor(R.color.colorRed, R.color.colorGreen))
                            // The arrow keeps its drawn orientation for a fall and is turned 180
                            // degrees for a rise.
                            activity.binding.ivUpDown.rotation = 0f
                        } else {
                            TextViewUtils.setTextColorRes(activity.binding.tvBuyPrice, ScreenHelper.pickRiseColor(R.color.colorRed, R.color.colorGreen))
                            TextViewUtils.setTextColorRes(activity.binding.tvUpDown, ScreenHelper.pickRiseColor(R.color.colorRed, R.color.colorGreen))
                            activity.binding.ivUpDown.tintImage(ScreenHelper.pickRiseColor(R.color.colorRed, R.color.colorGreen))
                            activity.binding.ivUpDown.rotation = 180f
                        }
                        // These two backgrounds are picked the same way whatever the tick's
                        // direction.
                        activity.binding.llSymbolRoot.setBackgroundResource(ScreenHelper.pickFallColor(com.lib.turms.R.drawable.chat_bg_symbol_red, com.lib.turms.R.drawable.chat_bg_symbol_green))
                        activity.binding.llRight.setBackgroundResource(ScreenHelper.pickRiseColor(com.lib.turms.R.drawable.chat_bg_symbol_red, com.lib.turms.R.drawable.chat_bg_symbol_green))
                        activity.binding.tvShare.setSolid(activity.resources.getColor(R.color.colorPrimaryBlue))
                        activity.binding.tvShare.setPressBgColor(activity.resources.getColor(R.color.colorPrimaryBlue_press))
                        activity.binding.tvShare.setTextColor(activity.resources.getColor(R.color.colorTextWhite))
                        // Code 5 reaches the confirm branch at the end of invoke.
                        activity.binding.tvShare.setClick(TradeShareClickHandler(activity, 5))
                    }
                }
                return Unit
            }
            4 -> { // local image picker
                val v = param as View
                activity.imagePicker?.pickImage(activity)
                return Unit
            }
            else -> { // share confirm
                val v = param as View
                // Back presses and outside taps are turned off, so the dialog closes only through
                // its buttons.
                XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        DoublePopup(
                            activity,
                            ResUtils.getString(R.string.is_trade_share),
                            ResUtils.getString(R.string.confirm),
                            ResUtils.getString(R.string.cancel),
                            TradeShareConfirmCallBack(activity)
                        )
                    )
                    .show()
                return Unit
            }
        }
    }
}

/*
 * Runs the click action for a live-room promotion slot, or the cancel action for a file download,
 * chosen by kind. Instances are functions of one argument, so they can be passed wherever such a
 * callback is expected. The primary constructor keeps eight untyped fields, and each kind casts
 * them back to its own types. Kinds 0 and 1 log the slot click and then open a recharge link or a
 * promotion page, or show the exit-picture-in-picture popup; that popup's follow-up steps are
 * built as LiveYoutubeViewAction and LiveViewActionHandler instances. Any other kind forwards its
 * stored views to FileMsgItem.cancelDownloadClick.
 */
package com.selvalor.online.ui.live.player.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.online.ui.live.helper.PipExitHelper
import com.selvalor.online.ui.live.player.bean.PromotionInviteRechargeTargetConfig
import com.selvalor.online.ui.live.player.bean.PromotionSlot
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.meltelor.library_base.bean.VarietiesBean
import com.lib.turms.ui.partChat.adapter.type.builder.FileMsgItem
import com.lib.turms.ui.partGeneral.bean.FilePart
import utils.ViewUtils
import com.selvalor.online.utils.helper.UserHelper
import io.reactivex.internal.observers.ValueFormatUtils

/**
 * The fields are position slots, not fixed meanings. The slot constructor fills them by name,
 * while the file constructor puts the holder, file id and views into them in a different order.
 * invoke must read each one back from the same position it was written to.
 */
class LiveSlotActionHandler private constructor(
    private val kind: Int,
    private val promotionId: Any?,
    private val promotionName: String?,
    private val slot: Any?,
    private val context: Any?,
    private val rechargeId: Any?,
    private val boundView: View?,
    private val liveId: Any?
) : (Any?) -> Any? {

    /**
     * Builds a promotion-slot handler. kind should be 0 or 1, because any other value sends invoke
     * into the file branch, whose casts fail on these values.
     */
    constructor(
        promotionId: Int?,
        promotionName: String?,
        slot: PromotionSlot?,
        context: Context?,
        rechargeId: Int?,
        boundView: LiveYoutubeView?,
        liveId: Any?,
        kind: Int
    ) : this(kind, promotionId, promotionName, slot, context, rechargeId, boundView, liveId)

    /**
     * Builds a file-download cancel handler with kind fixed at 2. holder goes into promotionId,
     * fileId into promotionName, progressBar into slot, downloadIcon into context, container into
     * rechargeId, sizeText into boundView and filePart into liveId.
     */
    constructor(
        fileId: String?,
        holder: FileMsgItem?,
        container: ViewGroup?,
        progressBar: ImageView?,
        downloadIcon: ImageView?,
        sizeText: TextView?,
        filePart: FilePart?
    ) : this(2, holder, fileId, progressBar, downloadIcon, container, sizeText, filePart)

    /**
     * Only the file branch reads the argument, casting it to a View; the slot branches ignore it.
     * The slot branches return Unit, while the file branch returns whatever cancelDownloadClick
     * returns.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val promotionId = this@LiveSlotActionHandler.promotionId as Int?
                val promotionName = this@LiveSlotActionHandler.promotionName
                // Casts to non-null types throw when the stored value is null or of another type,
                // so slot, context and boundView must be supplied for kinds 0 and 1.
                val slot = slot as PromotionSlot
                val context = context as Context
                val rechargeId = rechargeId as Int?
                val boundView = boundView as LiveYoutubeView
                // In kind 0 the liveId slot carries a symbol bean rather than an id, and it is
                // handed to the chart-opening handler below.
                val symbol = liveId as VarietiesBean.SymbolListBean?
                AnalyticsEvents.logSlotClick(ValueFormatUtils.toInt(promotionId), promotionName, slot.contentType)
                // The popup gets two follow-up actions: one built on the player view with step 0,
                // and a kind 1 handler that opens the deal chart for the symbol, with promotionId
                // in its live-id position.
                PipExitHelper.showExitPipPopup(
                    context,
                    rechargeId,
                    LiveYoutubeViewAction(boundView, rechargeId, 0),
                    LiveViewActionHandler(1, symbol, promotionId)
                )
                Unit
            }

            1 -> {
                val promotionId = this@LiveSlotActionHandler.promotionId as Int?
                val promotionName = this@LiveSlotActionHandler.promotionName
                val slot = slot as PromotionSlot
                val context = context as Context
                val rechargeId = rechargeId as Int?
                val boundView = boundView as LiveYoutubeView
                val liveId = liveId as Int?
                AnalyticsEvents.logSlotClick(ValueFormatUtils.toInt(promotionId), promotionName, slot.contentType)
                val inviteRechargeConfig: PromotionInviteRechargeTargetConfig? = slot.inviteRechargeConfig
                val rechargeUrl = inviteRechargeConfig?.rechargeUrl
                // A non-empty recharge link takes priority over the content type. An empty string
                // counts as missing and falls through to the type checks.
                if (rechargeUrl != null && rechargeUrl.length != 0) {
                    ViewUtils.execute(OpenUriOrWalletTransferAction(context, rechargeUrl, ""))
                } else {
                    val contentType = slot.contentType
                    if (contentType == "invite_recharge") {
                        // Calling toString on a null promotionId gives the text null, and the
                        // promotion page then receives that literal.
                        InternalJumpHelper.openLivePromotion(
                            context,
                            promotionId.toString(),
                            UserHelper.getUid().toString()
                        )
                    } else if (contentType == "bonus_recharge") {
                        // Bonus recharge first goes through the exit-picture-in-picture popup,
                        // whose kind 2 follow-up opens the bonus event for this promotion and live
                        // id. Content types other than these two do nothing beyond the logged
                        // click.
                        PipExitHelper.showExitPipPopup(
                            context,
                            rechargeId,
                            LiveYoutubeViewAction(boundView, rechargeId, 1),
                            LiveViewActionHandler(2, promotionId, liveId)
                        )
                    }
                }
                Unit
            }

            else -> {
                // These casts mirror the file constructor's argument order. fileId is asserted
                // non-null with !!, so a null id throws here.
                val holder = promotionId as FileMsgItem
                val fileId = promotionName!!
                val container = rechargeId as ViewGroup?
                val progressBar = slot as ImageView?
                val downloadIcon = context as ImageView?
                val sizeText = boundView as TextView?
                val filePart = liveId as FilePart
                val clicked = input as View?
                FileMsgItem.cancelDownloadClick(
                    fileId,
                    holder,
                    container,
                    progressBar,
                    downloadIcon,
                    sizeText,
                    filePart
                )
            }
        }
    }
}

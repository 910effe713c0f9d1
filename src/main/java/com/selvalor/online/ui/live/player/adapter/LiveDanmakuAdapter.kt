/*
 * Renders each live chat message into one TextView as a single spanned string. The string is built
 * in order: an avatar icon for anchors and admins, role badges, a coloured nickname, an "@" reply
 * mention, then the HTML-parsed message text. Clickable spans are added last, for the bean's
 * hyperLinks and for detected web urls. Avatars missing from drawableCache show a placeholder
 * while a Glide load runs into LiveDanmakuImageTarget, which is given this adapter, the url, the
 * view and the bind position. The prefix must be appended before the message, because contentStart
 * marks where hyperlink names are searched.
 */
package com.selvalor.online.ui.live.player.adapter

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.selvalor.online.R
import com.selvalor.online.app.AppHelper
import com.selvalor.online.ui.live.player.activity.PlayUrlCallback
import com.selvalor.online.ui.live.player.bean.LiveDanmakuBean
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.internal.LinkTouchListener
import com.selvalor.online.utils.GlideUtil

import common.CommonUtils
import app.live.danmaku.LiveDanmakuImageTarget
import io.reactivex.internal.observers.ValueFormatUtils
import utils.ViewUtils
class LiveDanmakuAdapter : BaseQuickAdapter<LiveDanmakuBean, BaseViewHolder>(R.layout.item_live_danmaku) {
    /**
     * Called with a hyperlink's roomUrl and errorUrl when its span is tapped; while null, those
     * taps do nothing.
     */
    var hyperLinkListener: PlayUrlCallback? = null
    // Sender icons already loaded, keyed by icon url; filled by the image target
    val drawableCache = LinkedHashMap<String, Drawable>()
    /**
     * The text is rebuilt from an empty builder on every bind, so no spans carry over from a
     * recycled row.
     */
    override fun convert(holder: BaseViewHolder?, item: LiveDanmakuBean?) {
        // A null item is skipped.
        val bean = item as LiveDanmakuBean?
        if (holder == null || bean == null) return

        val tvDanmakuContent = holder.getView<TextView>(R.id.tvDanmakuContent)
        var nickName = ""
        val nickname = bean.senderNickname ?: ""
        val content = bean.content  ?: ""

        // A mention appears only when replyMsg is true and the reply nickname is non-empty; for
        // example, "Kai" becomes "@Kai", and every other case gives "".
        val replyContent = if (bean.replyMsg && !bean.replyUserNickname.isNullOrEmpty()) {
            "@" + (bean.replyUserNickname ?: "")
        } else {
            ""
        }
        // True if any identity entry is "ANCHOR" or "ADMIN"; a null identity list yields null,
        // which "== true" turns into false.
        val isAdmin = bean.senderIdentity?.any { identity -> identity == "ANCHOR" || identity == "ADMIN" } == true

        val tvDanmakuNicknameColor = if (isAdmin) {
            CommonUtils.getColor(R.color.colorLiveDanmakuTheme)
        } else {
            CommonUtils.getColor(R.color.colorLiveDanmakuNormalNickname)
        }

        val backgroundRes = if (isAdmin) {
            R.drawable.shape_live_danmaku_bg_anchor
        } else {
            R.drawable.shape_live_danmaku_bg
        }

        // The background is set on every bind, so a recycled admin row gets the normal background
        // back.
        tvDanmakuContent.setBackgroundResource(backgroundRes)
        val combined = SpannableStringBuilder()
        val senderIconUrl = bean.senderIcon

        // Only anchors and admins get an avatar icon, placed ahead of the badges.
        if (isAdmin) {
            if (senderIconUrl.isNullOrEmpty()) {
                // With no icon url, ic_head_pro is shown; if that drawable can't be loaded, no
                // avatar is appended.
                val drawable = ContextCompat.getDrawable(tvDanmakuContent.context, R.drawable.ic_head_pro)
                drawable?.let { appendCenteredIcon(combined, it, ValueFormatUtils.dp2px(18), ValueFormatUtils.dp2px(4)) }
            } else {
                // The cache is keyed by the raw url, not by the full url that Glide loads.
                val cachedDrawable = drawableCache[senderIconUrl]
                if (cachedDrawable != null) {
                    appendCenteredIcon(combined, cachedDrawable, ValueFormatUtils.dp2px(18), ValueFormatUtils.dp2px(4))
                } else {
                    // The row shows the placeholder until the target handles the circle-cropped
                    // image loaded for this url.
                    val placeholderDrawable = ContextCompat.getDrawable(tvDanmakuContent.context, R.drawable.ic_head_pro)
                    placeholderDrawable?.let { appendCenteredIcon(combined, it,  ValueFormatUtils.dp2px(18), ValueFormatUtils.dp2px(4)) }

                    // The position is read at bind time; RecyclerView reports NO_POSITION (-1) for
                    // a holder that isn't bound to one.
                    val position = holder.adapterPosition

                    Glide.with(tvDanmakuContent.context)
                        .load(GlideUtil.toFullUrl(senderIconUrl))
                        .apply(RequestOptions().transforms(CircleCrop()))
                        .into(LiveDanmakuImageTarget(
                            this,
                            senderIconUrl,
                            tvDanmakuContent,
                            position
                        ))
                }
            }
        }

        // Adds one 20dp badge per matching identity entry, in list order; other strings add
        // nothing, and a repeated entry adds its badge twice.
        val iconSize = ValueFormatUtils.dp2px(20)
        bean.senderIdentity?.forEach { identity ->
            when (identity) {
                "ANCHOR" -> appendResourceIcon(combined, R.drawable.ic_live_anchor, iconSize)
                "ADMIN" -> appendResourceIcon(combined, R.drawable.ic_live_admin, iconSize)
            }
        }

        // For example, after two icon characters, nickname "Lia" gives "Lia: " spanning 2 to 7 in
        // the nickname colour.
        val nameStart = combined.length
        nickName = if (nickname.isNotEmpty()) "$nickname: " else ""
        combined.append(nickName)
        combined.setSpan(
            ForegroundColorSpan(tvDanmakuNicknameColor),
            nameStart,
            nameStart + nickName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val atStart= combined.length
        // A trailing space is always appended, so with no reply this segment is a single space.
        combined.append("$replyContent ")
        combined.setSpan(
            ForegroundColorSpan(CommonUtils.getColor(R.color.colorLiveDanmakuTheme)),
            atStart,
            combined.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The hyperlink search starts here, so a name that also occurs in the nickname or mention
        // is not linked there.
        val contentStart = combined.length
        // Message markup keeps its formatting; links come only from visible urls and hyperLinks
        val parsedContent: Spanned = SpannableStringBuilder(
            HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        ).apply {
            getSpans(0, length, URLSpan::class.java).forEach { removeSpan(it) }
        }
        combined.append(parsedContent)
        // White is the base colour for the message; clickable spans added later set their own
        // colour in updateDrawState.
        combined.setSpan(
            ForegroundColorSpan(CommonUtils.getColor(R.color.color_share_white)),
            contentStart,
            combined.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // A link is skipped unless name, roomUrl and errorUrl are all non-empty; only the first
        // match at or after contentStart is spanned, e.g. "Room7" in "join Room7 now".
        bean.hyperLinks?.forEach { link ->
            val name = link.name ?: return@forEach
            val roomUrl = link.roomUrl ?: return@forEach
            val errorUrl = link.errorUrl ?: return@forEach

            if (name.isNotEmpty() && roomUrl.isNotEmpty() && errorUrl.isNotEmpty()) {
                val text = combined.toString()
                val startIndex = text.indexOf(name, contentStart)
                // If the name isn't in the message text, no span is added.
                if (startIndex < 0) return@forEach
                val endIndex = startIndex + name.length

                combined.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        hyperLinkListener?.invoke(roomUrl, errorUrl)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = CommonUtils.getColor(R.color.colorBrand)
                        ds.isUnderlineText = false
                    }
                }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Linkify scans the whole string, nickname and mention included, for web urls.
        Linkify.addLinks(combined, Linkify.WEB_URLS)

        // Each URLSpan is swapped for a ClickableSpan over the same range and flags, so a tap
        // posts OpenUriOrWalletTransferAction instead of using URLSpan's own click handling.
        for (urlSpan in combined.getSpans(0, combined.length, URLSpan::class.java)) {
            val start = combined.getSpanStart(urlSpan)
            val end = combined.getSpanEnd(urlSpan)
            val flags = combined.getSpanFlags(urlSpan)
            // The url is read before the span is removed, for use in onClick.
            val url = urlSpan.url

            combined.removeSpan(urlSpan)
            combined.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ViewUtils.post(OpenUriOrWalletTransferAction(
                        widget.context,
                        url,
                        ""
                    ))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = CommonUtils.getColor(R.color.colorBrand)
                    ds.isUnderlineText = false
                }
            }, start, end, flags)
        }

        tvDanmakuContent.apply {
            text = combined
            // LinkMovementMethod is what delivers taps to the ClickableSpan onClick methods.
            movementMethod = LinkMovementMethod.getInstance()
            setOnTouchListener(LinkTouchListener())
        }
    }

    /**
     * Appends one space that carries the badge image; it uses the application context, and appends
     * nothing if the drawable can't be loaded.
     */
    private fun appendResourceIcon(
        builder: SpannableStringBuilder,
        drawableRes: Int,
        size: Int
    ) {
        val drawable = ContextCompat.getDrawable(AppHelper.application, drawableRes) ?: return
        val start = builder.length
        builder.append(" ")
        // The third argument is 20% of size, e.g. 60px gives 12.
        builder.setSpan(
            CenteredImageSpan(drawable, size, (size * 0.2).toInt()),
            start, start + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Appends one space carrying the given drawable, with width and height passed straight to
     * CenteredImageSpan.
     */
    private fun appendCenteredIcon(builder: SpannableStringBuilder, drawable: Drawable, width: Int, height: Int) {
        val start = builder.length
        builder.append(" ")
        builder.setSpan(CenteredImageSpan(drawable, width, height), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Ids equal positions, so an id follows the slot rather than the message.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}

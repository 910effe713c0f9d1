/*
 * Binds ArticleGroupContents items into two message row layouts chosen by item type. Type 1 shows
 * the item's own title, its old content with HTML stripped, and its created time. Type 2 takes
 * avatar, name, content and a finish time from a MessagePrivateCommunityBean parsed out of the
 * item's extendsJson. Both types pass isMsgRed to setGone for the line view.
 */
package com.selvalor.online.adapter

import com.selvalor.libframework.extraFunction.value.intToLong
import com.selvalor.libframework.extraFunction.value.orZero
import com.selvalor.libframework.extraFunction.value.runOnUiThread
import com.selvalor.libframework.extraFunction.value.stringToLong
import com.selvalor.libframework.extraFunction.value.stripHtml
import com.selvalor.online.R
import com.selvalor.online.bean.ArticleGroupContents
import com.selvalor.online.bean.MessagePrivateCommunityBean
import com.selvalor.online.utils.ClockUtils
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.JsonUtils
import com.selvalor.online.utils.extra.getResString
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken

class MessagePrivateCommunityAdapter(data: MutableList<ArticleGroupContents>) :
    BaseMultiItemQuickAdapter<ArticleGroupContents, BaseViewHolder>(data) {

    /**
     * Only types 1 and 2 get a layout, and the else branch in convert binds nothing for any other
     * value.
     */
    init {
        addItemType(1, R.layout.item_message_inner_letter)
        addItemType(2, R.layout.item_message_community)
    }

    override fun convert(helper: BaseViewHolder?, item: ArticleGroupContents?) {
        helper ?: return
        // A null item returns before any binding, so the row keeps whatever the recycled view last
        // showed.
        item ?: return
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.tvName, item.title)
                    .setText(R.id.tvContent, item.oldContent?.stripHtml())
                    .setText(
                        R.id.tvTime,
                        ClockUtils.formatTimeNormal(stringToLong(item.createdStr))
                    )
                    .setGone(R.id.iv_message_line, item.isMsgRed)
            }
            // Type 2 binding is wrapped in runOnUiThread. The tvTime set here from createdStr is
            // overwritten with finishTime once the JSON parses, so it stays only when parsing
            // yields null.
            2 -> runOnUiThread {
                helper.setText(
                    R.id.tvTime,
                    ClockUtils.formatTimeNormal(stringToLong(item.createdStr))
                )
                    .setGone(R.id.iv_message_line, item.isMsgRed)
                // The TypeToken gives the parser the full target type. A null result skips the
                // avatar, name, content, finish time and footer updates entirely.
                val messagePrivateCommunityBean = JsonUtils.fromJson<MessagePrivateCommunityBean>(
                    item.extendsJson,
                    object : TypeToken<MessagePrivateCommunityBean>() {}.type
                )
                messagePrivateCommunityBean?.let {
                    // A null or empty avatar falls back to the bundled portrait drawable, so the
                    // image view is set in both cases whenever the bean exists.
                    val isEmpty = it.avatar.isNullOrEmpty()
                    if (isEmpty) {
                        GlideUtils.loadResImage(
                            mContext,
                            R.drawable.bt_header_portrait,
                            helper.getView(R.id.iv_image_user_photo)
                        )
                    } else {
                        GlideUtils.loadImage(
                            mContext,
                            messagePrivateCommunityBean.avatar,
                            helper.getView(R.id.iv_image_user_photo)
                        )
                    }
                    // A null finishTime becomes 0 through orZero before formatTimeDetail, and the
                    // footer always gets the same string resource.
                    helper
                        .setText(R.id.tvName, messagePrivateCommunityBean.nickname)
                        .setText(R.id.tvContent, messagePrivateCommunityBean.content)
                        .setText(
                            R.id.tvTime,
                            ClockUtils.formatTimeDetail(it.finishTime.orZero)
                        )
                        .setText(
                            R.id.tvRecyclerFooter,
                            getResString(R.string.closed_message_text)
                        )
                }
            }
            else -> {
            }
        }
    }

    /**
     * The id is the row position converted with intToLong, so an item's id changes when its index
     * does.
     */
    override fun getItemId(position: Int): Long {
        return intToLong(position)
    }

}

/*
 * Caches child views of a row by id so that repeated lookups during binding skip findViewById. All
 * typed getters go through findView and differ only in the type they ask for. viewType is kept for
 * callers that need to know which layout the row uses.
 */
package com.lib.turms.ui.partChat.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.lib.turms.ui.i18n.TurmsI18nTextView
import com.lib.turms.ui.view.CountDownView2
import com.lib.turms.ui.view.MessageTextView
import com.lib.turms.ui.view.PostContentTextView
import com.lib.turms.ui.view.TurmsImageView

import java.util.HashMap

class MessageHolder(view: View, val viewType: Int) : RecyclerView.ViewHolder(view) {

    /**
     * Lives as long as the holder, whose itemView never changes, so cached entries stay valid
     * across rebinds.
     */
    private val viewMap = HashMap<Int, View>()

    // Looks the view up once and caches it by id
    fun <T : View> findView(@IdRes id: Int) = viewMap.let {
        // Ids that are not found are not cached and are searched again on each call. Because T is
        // erased, the as? T cast is unchecked here and does not turn a view of another type into
        // null.
        it[id] ?: itemView.findViewById<View>(id)?.apply { it[id] = this }
    } as? T

    fun getCountDownView(id: Int) = findView<CountDownView2>(id)
    fun getGroup(id: Int) = findView<Group>(id)
    internal fun getI18nTextView(id: Int) = findView<TurmsI18nTextView>(id)
    fun getImageView(id: Int) = findView<ImageView>(id)
    fun getMessageTextView(id: Int) = findView<MessageTextView>(id)
    fun getProgressBar(id: Int) = findView<ProgressBar>(id)
    fun getTextLinkView(id: Int) = findView<PostContentTextView>(id)
    fun getTextView(id: Int) = findView<TextView>(id)
    fun getView(id: Int) = findView<View>(id)
    fun getViewGroup(id: Int) = findView<ViewGroup>(id)
    fun getXImageView(id: Int) = findView<TurmsImageView>(id)
}

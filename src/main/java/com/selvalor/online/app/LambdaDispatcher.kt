@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.selvalor.online.app

import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import appcontext.AppContextHolder
import com.selvalor.online.utils.ResourceUtils
import app.storage.MmkvProvider
import com.selvalor.online.R
import com.selvalor.online.bean.MessageCenterBean
import com.selvalor.online.receiver.LinkActivity
import io.reactivex.internal.observers.parseLongOrDefault
import io.reactivex.internal.observers.size
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement

/**
 * 按 [type] 分发的双参数回调。
 */
class LambdaDispatcher(@JvmField val type: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts its arguments unchecked, so a null or wrongly typed argument makes the
     * cast throw. Any type not listed returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (type) {
            0 -> {
                // Values may be null. Each entry becomes a Pair and is spread after the fixed
                // "source" to "push" pair.
                val data = second as Map<String, String?>
                val params = data.map { it.key to it.value }.toTypedArray()

                LinkActivity.createIntent(AppHelper.application, "source" to "push", *params)
            }

            1 -> {
                val strId = first as Int
                val duration = second as Int
                // The Toast is built and returned but never shown here, so the caller must call
                // show(). Branches 2, 5 and 21 behave the same way.
                Toast(AppHelper.application).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    setDuration(duration)
                    setView(
                        TextView(AppHelper.application).apply {
                            setText(strId)
                            setBackgroundResource(R.drawable.bg_toast)
                            minHeight = 35.size()
                            minWidth = 180.size()
                            setPadding((18 as Number).size(), 0, (18 as Number).size(), 0)
                            gravity = Gravity.CENTER
                            // getDimensionPixelSize already returns pixels, so the size is applied
                            // in COMPLEX_UNIT_PX. Using SP or DP here would scale it a second
                            // time.
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.toast_size).toFloat())
                            setTextColor(ResourceUtils.getColor(R.color.text_white))
                        }
                    )
                }
            }

            2 -> {
                val content = first as String
                val duration = second as Int
                Toast(AppHelper.application).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    setDuration(duration)
                    setView(
                        TextView(AppHelper.application).apply {
                            text = content
                            setBackgroundResource(R.drawable.bg_toast)
                            minHeight = 35.size()
                            minWidth = 180.size()
                            setPadding((18 as Number).size(), 0, (18 as Number).size(), 0)
                            gravity = Gravity.CENTER
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.toast_size).toFloat())
                            setTextColor(ResourceUtils.getColor(R.color.text_white))
                        }
                    )
                }
            }

            3 -> {
                val roomId = first as String
                val chatList = second as String
                // The room id itself is the storage key, so a later call for the same room
                // overwrites its stored list.
                MmkvProvider.getMmkv().encode(roomId, chatList)
                Unit
            }

            4 -> Unit

            5 -> {
                val text = first as String
                val duration = second as Int
                Toast.makeText(AppContextHolder.getContext(), null, duration)?.apply {
                    setText(text)
                }
            }

            // Cases 6 and 7 call ToastUtil.makeToast and makeTextToast of com.lib.turms.ktUtil, and case 8
            // PrivateChatListFragment.onPrivateChatClicked, which the tree does not hold in any form: dropped.

            // Both arguments are ignored and a new empty Intent is returned on every call.
            9 -> Intent()

            // Cases 10, 11, 15 and 18 call shrunk internals of the Kotlin library (CombinedContext.b,
            // CoroutineContext.DefaultImpls.a, SafeCollector.i, kotlinx.coroutines.internal.x_2), which the
            // served Kotlin libraries do not have under those names: dropped.

            12 -> {
                val element = second as CoroutineContext.Element
                val count = first as Boolean
                // This is a fold step. Once the accumulator is true it stays true; otherwise it
                // becomes true at the first CopyableThreadContextElement. For example, false with
                // a plain element gives false, and false with a copyable element gives true.
                if (count || element is CopyableThreadContextElement<*>) true else false
            }

            13 -> {
                val element = second as CoroutineContext.Element
                val context = first as CoroutineContext
                // Copyable elements are replaced by copyForChild() before being added, so the
                // resulting context does not share the parent's instance. Other elements are added
                // unchanged.
                if (element is CopyableThreadContextElement<*>) {
                    val inner = element.copyForChild()
                    context.plus(inner)
                } else {
                    context.plus(element)
                }
            }

            // This uses structural equality through equals, so two nulls compare equal.
            14 -> first == second

            // A non-Int or null accumulator counts as 1, so the first ThreadContextElement yields
            // 2 and the next yields 3. An accumulator of 0 returns the element itself instead of a
            // number, and non-thread elements leave the accumulator unchanged.
            16 -> when (second) {
                is ThreadContextElement<*> -> {
                    val count = first as? Int ?: 1
                    if (count == 0) second else count + 1
                }
                else -> first
            }

            17 -> {
                // The first ThreadContextElement found is kept. A later element is taken only
                // while the accumulator is still null.
                val found = first as ThreadContextElement<*>?
                found ?: (second as? ThreadContextElement<*>)
            }

            // Case 19 calls TextMessageContainerAdapterDelegate.ViewHolder.q, a shrunk member of Zendesk's
            // messaging internals, which the tree does not hold (no registry serves Zendesk's library): dropped.

            20 -> {
                val current = first as MessageCenterBean.ListBeanX.ListBean
                val previous = second as MessageCenterBean.ListBeanX.ListBean
                // The operands are reversed, with second compared against first. A sort using this
                // therefore orders items from the largest parsed value to the smallest.
                previous.getCreatedStr().parseLongOrDefault(0L).compareTo(current.getCreatedStr().parseLongOrDefault(0L))
            }

            21 -> {
                val text = first as String
                val duration = second as Int
                Toast.makeText(AppContextHolder.getContext(), null, duration)?.apply {
                    setText(text)
                }
            }

            // Cases 22 to 28 and the fallback call shrunk members of Zendesk's conversation screen and UI
            // internals (ConversationScreenCoordinator.l/i/j/r/m, ConversationScreenRendering.Builder.c, the
            // message log's f and g), which the tree does not hold (no registry serves Zendesk's library): dropped.
            else -> Unit
        }
    }
}

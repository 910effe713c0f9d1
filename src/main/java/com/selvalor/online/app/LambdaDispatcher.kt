@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.selvalor.online.app

import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import appcontext.AppContextHolder
import app.intent.createIntent
import com.selvalor.online.utils.ResourceUtils
import app.storage.MmkvProvider
import com.selvalor.online.R
import com.selvalor.online.bean.MessageCenterBean
import com.selvalor.online.receiver.LinkActivity
import com.lib.turms.ktUtil.ToastUtil
import com.lib.turms.ui.partChat.PrivateChatListFragment
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import io.reactivex.internal.observers.f0
import io.reactivex.internal.observers.v
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.x_2
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenRendering
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel
import zendesk.messaging.android.internal.conversationscreen.delegates.TextMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.messagelog.f
import zendesk.messaging.android.internal.conversationscreen.messagelog.g
import zendesk.messaging.android.internal.model.MessageLogEntry
import zendesk.ui.android.conversation.form.DisplayedField

/**
 * 按 [type] 分发的双参数回调。
 */
class LambdaDispatcher(@JvmField val type: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts its arguments unchecked, so a null or wrongly typed argument makes the
     * cast throw. Any type not listed, including negative ones, falls to the last branch and is
     * treated as two Strings.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (type) {
            0 -> {
                // Values may be null. Each entry becomes a Pair and is spread after the fixed
                // "source" to "push" pair.
                val data = second as Map<String, String?>
                val params = data.map { it.key to it.value }.toTypedArray()

                createIntent(
                    AppHelper.application,
                    LinkActivity::class.java,
                    "source" to "push",
                    *params
                )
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
                            text = strId.toString()
                            setBackgroundResource(R.drawable.bg_toast)
                            minHeight = 35.v()
                            minWidth = 180.v()
                            setPadding((18 as Number).v(), 0, (18 as Number).v(), 0)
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
                            minHeight = 35.v()
                            minWidth = 180.v()
                            setPadding((18 as Number).v(), 0, (18 as Number).v(), 0)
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

            6 -> ToastUtil.makeToast(first as Int, second as Int)

            // The argument roles are swapped relative to branch 6: here the duration comes from
            // second and the text from first.
            7 -> ToastUtil.makeTextToast(second as Int, first as String)

            8 -> PrivateChatListFragment.onPrivateChatClicked(first as Int, second as PrivateChatListBean)

            // Both arguments are ignored and a new empty Intent is returned on every call.
            9 -> Intent()

            10 -> CombinedContext.b(first as String, second as CoroutineContext.Element)

            11 -> CoroutineContext.DefaultImpls.a(first as CoroutineContext, second as CoroutineContext.Element)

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

            15 -> SafeCollector.i(first as Int, second as CoroutineContext.Element)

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

            18 -> {
                val source = first as x_2
                val element = second as CoroutineContext.Element
                // Only ThreadContextElements are recorded. Other elements pass through and source
                // is returned unchanged.
                if (element is ThreadContextElement<*>) {
                    val inner = element as ThreadContextElement<Any?>
                    val previous = inner.updateThreadContext(source.a)
                    // The value returned by updateThreadContext and the element are written at the
                    // same index. The index advances only after both writes, which keeps the two
                    // arrays aligned.
                    source.b[source.d] = previous
                    source.c[source.d++] = inner
                }
                source
            }

            19 -> TextMessageContainerAdapterDelegate.ViewHolder.q(first as String, second as String)

            20 -> {
                val current = first as MessageCenterBean.ListBeanX.ListBean
                val previous = second as MessageCenterBean.ListBeanX.ListBean
                // The operands are reversed, with second compared against first. A sort using this
                // therefore orders items from the largest parsed value to the smallest.
                previous.getCreatedStr().f0(0L).compareTo(current.getCreatedStr().f0(0L))
            }

            21 -> {
                val text = first as String
                val duration = second as Int
                Toast.makeText(AppContextHolder.getContext(), null, duration)?.apply {
                    setText(text)
                }
            }

            22 -> {
                val l = first as ConversationScreenViewModel
                // This bare cast statement smart-casts second to String for the call below, and it
                // throws if second is not a String. Branches 23 to 27 rely on the same cast.
                second as String
                ConversationScreenCoordinator.l(l, second)
            }

            23 -> {
                val l = first as ConversationScreenViewModel
                second as String
                ConversationScreenCoordinator.i(l, second)
            }

            24 -> {
                val l = first as ConversationScreenViewModel
                second as String
                ConversationScreenCoordinator.j(l, second)
            }

            25 -> {
                val l = first as ConversationScreenViewModel
                second as String
                ConversationScreenCoordinator.r(l, second)
            }

            26 -> {
                val l = first as ConversationScreenViewModel
                second as String
                ConversationScreenCoordinator.m(l, second)
            }

            27 -> {
                val field = first as DisplayedField
                second as String
                ConversationScreenRendering.Builder.c(field, second)
            }

            28 -> {
                val textList = first as List<*>
                val container = second as MessageLogEntry.FormMessageContainer
                f(textList, container)
            }

            else -> {
                // This branch is reached for every type above 28 and for negative types, and both
                // arguments must be Strings.
                val text = first as String
                val item = second as String
                g(text, item)
            }
        }
    }
}

/*
 * Packs several unrelated two-argument callbacks into one Function2 and picks the body by type.
 * Each branch casts the captured first and second values, and the call-time p1 and p2, to the
 * types that branch expects. A mismatch throws ClassCastException rather than being ignored. Types
 * 0 to 3 do their work for its side effect and return Unit. Type 4, and every other value, return
 * whatever the chosen view-holder helper returns.
 */
package com.selvalor.online.ui.home.child

import com.selvalor.online.adapter.AddressBookAdapter
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.GiftListBean
import com.selvalor.online.bean.ItemAddressBookEntity
import com.selvalor.online.databinding.ActivityRegisterSetPasswordBinding
import com.selvalor.online.ui.assets.fagment.AssetsMultiAction
import com.selvalor.online.ui.login.activity.RegisterSetPasswordActivity
import com.selvalor.online.ui.login.activity.passwordInput
import com.selvalor.online.widget.dialog.ConfirmExchangeDialog
import com.selvalor.online.widget.dialog.WithdrawAddressBookDialog
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import zendesk.messaging.android.internal.UriHandler
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.TextMessageContainerAdapterDelegate

class SwitchFunction2(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            // Here first is the PointsMallActivity and second is the goods bean. p1 must be an Int
            // and p2 a String; both go straight into a new ConfirmExchangeDialog, which is shown
            // at once with an AssetsMultiAction built from the same activity and 2.
            0 -> {
                val activity = first as PointsMallActivity
                val bean = second as GiftListBean.GoodsListBean
                ConfirmExchangeDialog(
                    activity,
                    p1 as Int,
                    p2 as String,
                    bean,
                    AssetsMultiAction(activity, 2),
                ).show()
                return Unit
            }

            1 -> {
                val activity: BaseActivity = first as RegisterSetPasswordActivity
                val binding = second as ActivityRegisterSetPasswordBinding
                // The flag is true when p2 is true. Because || short-circuits, the password
                // input's focus is only read when p2 is false.
                activity.setSecurityWindow(
                    p2 as Boolean || binding.passwordInput.inputFocused,
                )
                return Unit
            }

            2 -> {
                // This cast is unchecked, so a wrongly typed function only fails when it is
                // invoked. The address book list is read from the dialog's adapter at call time,
                // so the function receives the list as it stands at that moment.
                val function = first as Function3<Any?, Any?, Any?, Any?>
                val dialog = second as WithdrawAddressBookDialog
                val data: List<ItemAddressBookEntity> = (dialog.adapter as AddressBookAdapter).data
                function.invoke(p1 as String, p2 as String, data)
                return Unit
            }

            3 -> {
                // Each element of the fold goes into the next slot of the array.
                p1 as Unit
                (first as Array<CoroutineContext>)[(second as Ref.IntRef).element++] = p2 as CoroutineContext.Element
                return Unit
            }

            4 -> {
                // Forwards the holder, the handler and both strings to
                // ImageMessageContainerAdapterDelegate.ViewHolder.o and returns its result
                // unchanged.
                return ImageMessageContainerAdapterDelegate.ViewHolder.o(
                    first as ImageMessageContainerAdapterDelegate.ViewHolder,
                    second as UriHandler,
                    p1 as String,
                    p2 as String,
                )
            }

            else -> {
                // Any type outside 0 to 4, including negative values, ends up here and is handled
                // as the text-message case.
                return TextMessageContainerAdapterDelegate.ViewHolder.r(
                    first as TextMessageContainerAdapterDelegate.ViewHolder,
                    second as UriHandler,
                    p1 as String,
                    p2 as String,
                )
            }
        }
    }
}

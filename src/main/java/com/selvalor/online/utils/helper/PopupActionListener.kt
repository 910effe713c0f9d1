package com.selvalor.online.utils.helper

import app.analytics.NamedValue
import app.events.EventBus
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.meltelor.libres.R
import com.meltelor.module_security.ui.bankcard.BindBankCardActivity
import com.meltelor.module_security.ui.bankcard.EditBankCardActivity
import com.meltelor.module_security.ui.bankcard.downArrow

/**
 * What happens when one of the app's popups closes; [kind] says which popup and so how [owner]
 * is cast:
 * 4 and 5, the bank list of BindBankCardActivity and EditBankCardActivity: the arrow that turned
 * up when the list opened turns down again;
 * 6, the first pro guide step (home): the main screen shows the next step (event_pro1);
 * 7, the pro guide step of the price tab: the main screen goes on to the next step (event_pro3).
 */
class PopupActionListener(private val owner: Any, private val kind: Int) : SimpleCallback() {

    override fun onDismiss(popupView: BasePopupView?) {
        when (kind) {
            4 -> (owner as BindBankCardActivity).mViewBind.downArrow.setBackgroundResource(R.drawable.ic_direction_down)
            5 -> (owner as EditBankCardActivity).mViewBind.downArrow.setBackgroundResource(R.drawable.ic_direction_down)
            6 -> EventBus.post(NamedValue("event_pro1"))
            7 -> EventBus.post(NamedValue("event_pro3"))
        }
    }
}

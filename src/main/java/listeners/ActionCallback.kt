package listeners

import com.selvalor.online.widget.popup.pro.Pro1Popup

/**
 * End of the pro home guide popup. Nothing more is done here: the popup's dismiss callback
 * (PopupActionListener) moves the guide on to its next step.
 */
class ActionCallback : Pro1Popup.CallBack {
    override fun onFinish() {}
}

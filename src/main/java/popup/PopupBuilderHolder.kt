package popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * XPopup's builder (this object stands for XPopup, PopupBuilder for XPopup.Builder) under the
 * names the app's code calls it by. The options go into the PopupInfo that XPopup.Builder hands
 * to the popup; every alias of asCustom returns that popup itself, ready for show().
 */
object PopupBuilderHolder {

    open class PopupBuilder(context: Context) : XPopup.Builder(context) {

        fun setDismissOnBackPressed(dismiss: Boolean): PopupBuilder {
            dismissOnBackPressed(dismiss)
            return this
        }

        fun setDismissOnTouchOutside(dismiss: Boolean): PopupBuilder {
            dismissOnTouchOutside(dismiss)
            return this
        }

        fun <T : BasePopupView> setContent(popup: T): T {
            asCustom(popup)
            return popup
        }

        fun <T : BasePopupView> setPopup(popup: T): T = setContent(popup)

        fun <T : BasePopupView> withContent(popup: T): T = setContent(popup)

        fun <T : BasePopupView> withPopup(popup: T): T = setContent(popup)

        fun <T : BasePopupView> setCustomPopup(popup: T): T = setContent(popup)

        fun <T : BasePopupView> popup(popup: T): T = setContent(popup)

        fun <T : BasePopupView> custom(popup: T): T = setContent(popup)
    }
}

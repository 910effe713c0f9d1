/*
 * Drives the find tab's unread badge on the pro main screen. Of the ChatCountViewHelper callbacks,
 * only setText2 does anything; the others are empty or return a fixed answer. setText2 stores the
 * count it is given in SymbolCache, but the badge itself shows the total unread count from
 * CommonUtils, and that total is also passed to BadgeCountUpdater.
 */
package app.promain

import app.util.view.ViewExtensions
import badge.BadgeCountUpdater
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.helper.SymbolCache
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.live.helper.ChatCountViewHelper
import com.selvalor.online.ui.live.helper.ChatroomNotificationType
import com.selvalor.online.ui.live.helper.ChatroomStatusMessageBean
import common.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils
import java.lang.ref.WeakReference

/** The unread chat badge on the find tab of the pro main screen. */
class ProMainChatCountView(private val activity: ProMainActivity) : ChatCountViewHelper {
    /**
     * A weak reference, so the helper does not keep the badge alive after the screen goes; with no
     * binding, every view call below does nothing.
     */
    private val countView: WeakReference<SuperTextView?> = WeakReference(activity.getBinding()?.findBadge)
    override val type: ChatroomNotificationType = ChatroomNotificationType.ALL

    override fun showMessage(bean: ChatroomStatusMessageBean) {}

    override fun isCountVisible(): Boolean = false

    override fun setCountVisible(visible: Boolean) {}

    override fun setUsers(chatList: List<*>) {}

    override fun hasUnread(): Boolean = countView.get() == null

    override fun setText2(count: String) {
        // "99+" becomes 99; text that does not parse gives 0.
        SymbolCache.symbolType = ValueFormatUtils.parseIntOrDefault(count.replace("+", ""), 0)
        // The badge shows the total unread count, chats and VIP rooms together.
        val unreadCount = CommonUtils.getTotalUnreadCount()
        val view = countView.get()
        // A total of 0 or less hides the badge with setInvisible rather than showing "+0".
        if (unreadCount > 0) {
            view?.let { ViewExtensions.show(it) }
            view?.text = "+$unreadCount"
        } else {
            view?.let { ViewExtensions.setInvisible(it) }
        }
        // Runs even when the badge view is gone.
        BadgeCountUpdater.update(unreadCount, activity)
    }
}

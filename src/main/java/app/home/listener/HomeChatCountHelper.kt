package app.home.listener

import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.databinding.FragmentHomeBinding
import com.selvalor.online.databinding.FragmentHomeProBinding
import com.selvalor.online.pro.home.PrileVexFragment
import com.selvalor.online.ui.home.HomeFragment
import com.selvalor.online.ui.live.helper.ChatCountViewHelper
import com.selvalor.online.ui.live.helper.ChatroomNotificationType
import com.selvalor.online.ui.live.helper.ChatroomStatusMessageBean
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.helper.SymbolCache
import app.util.view.ViewExtensions
import io.reactivex.internal.observers.ValueFormatUtils
import badge.BadgeCountUpdater
import common.CommonUtils
import java.lang.ref.WeakReference

class HomeChatCountHelper : ChatCountViewHelper {
    private val mode: Int
    private val fragment: BaseMvpVBFragment<*, *, *>
    private val countView: WeakReference<SuperTextView>
    override val type: ChatroomNotificationType

    constructor(fragment: HomeFragment) {
        mode = 0
        this.fragment = fragment
        countView = WeakReference((fragment.mViewBind as FragmentHomeBinding).stvMessage)
        type = ChatroomNotificationType.ALL
    }

    constructor(fragment: PrileVexFragment) {
        mode = 1
        this.fragment = fragment
        countView = WeakReference((fragment.mViewBind as FragmentHomeProBinding).stvMessageRed)
        type = ChatroomNotificationType.ALL
    }

    private fun updateBadgeState(visible: Boolean) {}

    private fun updateBadgeVisibility(visible: Boolean) {}

    override fun showMessage(bean: ChatroomStatusMessageBean) {
        when (mode) {
            0 -> Unit
            else -> Unit
        }
    }

    override fun isCountVisible(): Boolean = when (mode) {
        0 -> false
        else -> false
    }

    override fun setCountVisible(visible: Boolean) {
        when (mode) {
            0 -> Unit
            else -> Unit
        }
    }

    override fun setUsers(chatList: List<*>) {
        when (mode) {
            0 -> Unit
            else -> Unit
        }
    }

    override fun hasUnread(): Boolean = when (mode) {
        0 -> countView.get() == null
        else -> countView.get() == null
    }

    override fun setText2(count: String) {
        when (mode) {
            0 -> {
                val unreadCount = ValueFormatUtils.parseIntOrDefault(count.replace("+", ""), 0)
                SymbolCache.symbolType = unreadCount
                val text = countView
                if (unreadCount > 0) {
                    text.get()?.let { ViewExtensions.show(it) }
                    text.get()?.text = unreadCount.toString()
                } else {
                    text.get()?.let { ViewExtensions.setInvisible(it) }
                }
                BadgeCountUpdater.update(unreadCount, (fragment as HomeFragment)._mActivity)
            }
            else -> {
                SymbolCache.symbolType = ValueFormatUtils.parseIntOrDefault(count.replace("+", ""), 0)
                // The pro home shows the total unread count rather than the parsed value
                val unreadCount = CommonUtils.getTotalUnreadCount()
                val text = countView
                if (unreadCount > 0) {
                    text.get()?.let { ViewExtensions.show(it) }
                    text.get()?.text = unreadCount.toString()
                } else {
                    text.get()?.let { ViewExtensions.setInvisible(it) }
                }
                BadgeCountUpdater.update(unreadCount, (fragment as PrileVexFragment)._mActivity)
            }
        }
    }
}

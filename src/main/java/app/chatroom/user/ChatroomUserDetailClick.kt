/*
 * Forwards a view click to one of three static handlers on ChatroomUserDetailFragment, chosen by
 * type. Every handler receives the same fragment and BooleanRef that the click object was built
 * with. Each click object therefore reads and writes a boolean that its creator also holds.
 */
package app.chatroom.user

import android.view.View
import com.lib.turms.ui.partUserDetail.fragment.ChatroomUserDetailFragment
import kotlin.jvm.internal.Ref

class ChatroomUserDetailClick : Function1<View, Any?> {

    // Selects which click handler of the fragment is invoked
    @JvmField
    val type: Int

    @JvmField
    val fragment: ChatroomUserDetailFragment

    /**
     * This is a shared mutable boolean, not a copy, so changes made by a handler are visible to
     * whoever else holds this reference.
     */
    @JvmField
    val flag: Ref.BooleanRef

    /**
     * This constructor fixes type at 2, which falls to the else branch, so its clicks always go to
     * handleToggleClick.
     */
    constructor(chatroomUserDetailFragment: ChatroomUserDetailFragment, booleanRef: Ref.BooleanRef) {
        this.type = 2
        this.fragment = chatroomUserDetailFragment
        this.flag = booleanRef
    }

    constructor(booleanRef: Ref.BooleanRef, chatroomUserDetailFragment: ChatroomUserDetailFragment, type: Int) {
        this.type = type
        this.flag = booleanRef
        this.fragment = chatroomUserDetailFragment
    }

    /**
     * The handler's result is returned unchanged; any type other than 0 or 1, including negatives,
     * reaches handleToggleClick.
     */
    override fun invoke(it: View): Any? {
        return when (type) {
            0 -> ChatroomUserDetailFragment.handleViewClick(this.fragment, this.flag, it)
            1 -> ChatroomUserDetailFragment.handleFlagClick(this.fragment, this.flag, it)
            else -> ChatroomUserDetailFragment.handleToggleClick(this.fragment, this.flag, it)
        }
    }
}

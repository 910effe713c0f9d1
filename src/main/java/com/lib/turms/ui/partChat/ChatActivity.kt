package com.lib.turms.ui.partChat

import android.view.View
import android.widget.FrameLayout
import com.lib.turms.R
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ui.base.BaseActivity
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean

/**
 * A chat room opened from the room lists (JumpTo.chat: extras "id", "name", "icon"). It hosts the
 * room's ChatFragment, made with the chat settings the user signed in with (TurmsUser.configBean).
 * The connection stays up when the room is closed, as the list it was opened from still uses it.
 */
class ChatActivity : BaseActivity() {

    private val roomId by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("id", 0L) }

    override fun getLayoutId() = 0

    override fun initViewBind(): View = FrameLayout(this).apply { id = R.id.flContainer }

    override fun initView() {
        if (supportFragmentManager.findFragmentById(R.id.flContainer) != null) return
        val fragment = ChatFragment.newInstance(
            TurmsUser.configBean ?: ChatConfigBean(),
            roomId,
            false,
            getCurrentTimeStamp(),
            0
        )
        supportFragmentManager.beginTransaction().add(R.id.flContainer, fragment).commit()
    }

    override fun initData() {
    }
}

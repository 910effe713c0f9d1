/*
 * Shows a message made of several parts as a nested list inside one chat row. Each nested list
 * uses a ComplexMsgAdapter fed with the message's part list.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lib.turms.R
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ui.partChat.adapter.ComplexMsgAdapter
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.enum_.MessageType

class ComplexMsgItem(val adapter: MessageAdapter2, isMine: Boolean, private val pool: RecyclerView.RecycledViewPool) : BaseMsgItem(MessageType.Complex, isMine) {
    /**
     * Inside apply, adapter refers to the RecyclerView's own adapter, not the MessageAdapter2
     * property. A recycled holder therefore reuses its existing ComplexMsgAdapter, and a new one
     * is created only on the first bind.
     */
    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        item.messageBean?.message?.partList?.let { partList ->
            findView<RecyclerView>(R.id.msgRv)?.apply {
                val msgAdapter = (adapter as? ComplexMsgAdapter) ?: ComplexMsgAdapter(isMine)
                msgAdapter.mList = partList
                adapter = msgAdapter
            }
        }
    }

    override fun getItemView(parent: ViewGroup): View {
        return parent.inflate(R.layout.chat_item_message_complex, false).apply {
            // All nested lists share the pool passed in, so their part views can be recycled
            // across rows.
            findViewById<RecyclerView>(R.id.msgRv)?.setRecycledViewPool(pool)
        }
    }
}

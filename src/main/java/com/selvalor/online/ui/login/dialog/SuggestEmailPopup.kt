/*
 * Drop-down list anchored under an input that offers completed addresses for the text typed so
 * far. The first showSuggestions overload creates the adapter once and sends item clicks to the
 * caller's listener. The lambda overload turns the clicked item into a String before calling back.
 * Nothing is shown for null or empty text, or for text that already contains @.
 */
package com.selvalor.online.ui.login.dialog

import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.ui.login.adapter.SuggestRegisterAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.turms.ui.base.BasePopup
import com.lxj.xpopup.widget.VerticalRecyclerView

class SuggestEmailPopup(cxc: Context) : BasePopup(cxc) {
    private var adapter: SuggestRegisterAdapter? = null
    fun showSuggestions(text: String?,view: View?, listener: BaseQuickAdapter.OnItemClickListener) {
        if (!text.isNullOrEmpty() && !text.contains("@")) {
            // Set up only on the first call. Later calls reuse this adapter and its first click
            // listener, so a different listener passed later has no effect.
            if (adapter == null) {
                adapter = SuggestRegisterAdapter()
                dialogView.findViewById<VerticalRecyclerView>(R.id.recyclerView).adapter = adapter
                adapter?.setOnItemClickListener { adapter, view, position ->
                    listener?.onItemClick(adapter,view,position)
                }
                // Not focusable, so typing stays in the anchored input while the list is open.
                isFocusable = false
                isOutsideTouchable = true
            }
            showAsDropDown(view,0,9)
            // Suggestions are filled in 50 ms after the drop-down is shown, through dialogView's
            // message queue.
            dialogView.postDelayed({
                if (text != null) {
                    adapter?.setSuggestions(text)
                }
            }, 50)
        }
    }

    override val dialogLayout: Int
        get() = R.layout.suggest_attach_impl_list_new_my

    /**
     * The same list, handing the chosen address itself to onSuggestion.
     */
    fun showSuggestions(text: String?, view: View?, onSuggestion: (String) -> Unit) {
        showSuggestions(text, view, BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as? String)?.let(onSuggestion)
        })
    }

    override fun dialogWidth(): Int = -1

    override fun dialogHeight(): Int = -2
}

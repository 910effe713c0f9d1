/*
 * Lazily builds one of two objects for a popup. Type 0 binds the popup's view, and any other type
 * creates an adapter from the popup's selected value.
 */
package app.floatcount

import com.selvalor.online.databinding.PopupBonusEventGearsBottomBinding
import com.selvalor.online.ui.mine.garvaLor.adapter.FloatCountValueAdapter
import com.selvalor.online.ui.mine.garvaLor.popup.FloatCountValuePopup

class FloatCountValueFactory (val popup: FloatCountValuePopup, val type: Int): ()->Any{
    override fun invoke(): Any {
        when(type){
            // The return type is Any, so callers must cast to the type that matches their type
            // code.
            0->      return PopupBonusEventGearsBottomBinding.bind(popup.popupImplView)
            else ->  return   FloatCountValueAdapter(popup.selectedValue)


        }
    }

}

/*
 * Function object for the position guide popup: mode 1 starts its flash animation, any other mode
 * binds its view.
 */
package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupGuidePositionBinding

class GuidePositionPopupHandler(
    val popup: GuidePostionPopup,
    val mode: Int
):() -> Any  {
    override fun invoke():Any {
        when(mode){
            0-> {
                return PopupGuidePositionBinding.bind(popup.popupImplView)
            }
            1-> {
                popup.startFlashAnimation()
                // Mode 1 yields Unit rather than a binding, so callers cast the result according
                // to the mode they passed.
                return Unit
            }
            else->{
                return  PopupGuidePositionBinding.bind(popup.popupImplView)
            }
        }
    }
}

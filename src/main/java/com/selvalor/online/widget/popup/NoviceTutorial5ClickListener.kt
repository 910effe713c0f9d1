/*
 * Click handler for the fifth novice tutorial popup; both modes show the step indicators and
 * neither dismisses the popup.
 */
package com.selvalor.online.widget.popup

import android.view.View

class NoviceTutorial5ClickListener(
    val popup: NoviceTutorial5Popup,
    val mode: Int
):(View) -> Unit {
    override fun invoke(v: View) {
        when(mode){
            0-> {
                popup.showStepIndicators()
            }
            else->{
                popup.showStepIndicators()
            }
        }
    }
}

package com.selvalor.online.widget.popup

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// type selects which view of the popup this listener is bound to
class SaveAddressClickListener(val popup: SaveAddressPopup, val type: Int) : Function1<View, Unit> {
    override fun invoke(p0: View) {
        when (type) {
            0 -> {
                // The first click moves on to step 2, a later one submits the address
                if (popup.step == 1) {
                    popup.step = 2
                    popup.setupViews()
                } else {
                    // Any earlier save job is cancelled before a new one starts, so repeated
                    // clicks don't pile up requests.
                    popup.job?.cancel()
                    popup.job = GlobalScope.launch(Dispatchers.Main) {
                        popup.requestSaveAddress()
                    }
                }
            }
            1 -> {
                // Type 1 shows the bound view only on step 1 and hides it on later steps.
                p0.visibility = if (popup.step == 1) View.VISIBLE else View.GONE
            }
            else -> popup.dismiss()
        }
    }
}

/*
 * Observes values for a bottom dialog fragment; kind 0 shows an error with empty text, kind 1
 * dismisses loading, and any other kind casts the value to NetState.
 */
package app.dialog

import androidx.lifecycle.Observer
import com.meltelor.core.base.fragment.dialog.BaseVmBottomDialogFragment
import x5.NetState

class DialogObserver(val fragment: BaseVmBottomDialogFragment<*>,val kind:Int): Observer<Any> {
    override fun onChanged(t: Any) {
        when(kind){
            0->fragment.showError("");1->fragment.dismissLoading()
            else->{
                // A value that is not a NetState throws ClassCastException here.
                val netState = t as NetState
                // network state changes need no handling in this dialog
                if (!fragment.pendingLoad) {}
            }
        }
    }
}

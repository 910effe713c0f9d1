/*
 * Routes LiveData values to a BaseVmActivity. The type fixed at construction decides how each
 * value is cast and handled, and a value of the wrong kind throws ClassCastException.
 */
package app.base.observers

import androidx.lifecycle.Observer
import com.meltelor.core.base.activity.BaseVmActivity
import x5.NetState

class BaseVmObserver(
  @JvmField val activity: BaseVmActivity<*>,
  @JvmField val type: Int,
) : Observer<Any?> {
  public override fun onChanged(value: Any?) {
    when (type) {
       0 -> {
        // Network state changes need no handling here
        val netState = value as NetState
      }
       // Type 1 shows the String as an error. Any type other than 0 or 1 dismisses loading
       // whatever the Boolean holds.
       1 -> {
        val mString = value as String
        activity.showError(mString)
      }
      else -> {
        val it: Boolean = (value as Boolean)
        activity.dismissLoading()
      }
    }
  }
}

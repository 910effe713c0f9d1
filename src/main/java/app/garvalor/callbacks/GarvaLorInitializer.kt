/*
 * Acts as a no-argument callback for a GarvaLorView, with the behavior chosen by type. Type 0
 * inflates the view's binding and returns it; any other value unregisters the view from
 * EventBusHelper and returns Unit.
 */
package app.garvalor.callbacks

import android.view.LayoutInflater
import app.events.EventBusHelper
import com.selvalor.online.databinding.ViewGarvaLorBinding
import com.selvalor.online.ui.mine.garvaLor.view.GarvaLorView

class GarvaLorInitializer(
  @JvmField val garvaLorView: GarvaLorView,
  @JvmField val type: Int,
) : Function0<Any> {
  public override operator fun invoke(): Any {
    when (type) {
       0 -> {
        // Passing true attaches the inflated layout to garvaLorView itself, so each call adds
        // another copy of the layout to the view.
        val its = ViewGarvaLorBinding.inflate(LayoutInflater.from(garvaLorView.context), garvaLorView, true)
        return its
      }
      else -> {
        // the view's activity is destroyed: it stops taking events
        EventBusHelper.unregister(garvaLorView)
        return Unit
      }
    }
  }
}

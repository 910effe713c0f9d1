package app.garvalor.callbacks

import android.content.Intent
import android.view.View
import app.util.view.ViewExtensions
import com.selvalor.online.ui.mine.garvaLor.activity.GarvaLorSettingActivity
import com.selvalor.online.ui.mine.garvaLor.view.GarvaLorView
import com.selvalor.online.utils.ActivityStack

class GarvaLorListener(
  @JvmField val garvaLorView: GarvaLorView,
  @JvmField val type: Int,
) : Function1<View, Unit> {
  public override operator fun invoke(view: View) {
    when (type) {
       0 -> {
        val context = garvaLorView.context
        // Only open the settings screen when it is not already on top
        var topActivity = ActivityStack.getTopActivity(false)
        if ((topActivity == null) || !(topActivity as Any).javaClass.getSimpleName().equals("GarvaLorSettingActivity")) {
          val intent = Intent()
          intent.setClass((context), GarvaLorSettingActivity::class.java)
          intent.setFlags(0x10000000)
          (context).startActivity(intent)
        }
      }
       // Kinds 1, 2, 4 and 5 (item click, opening the panel, next and previous page) were copies
       // of the click lambdas GarvaLorView holds inline; they called GarvaLorView.onItemClick,
       // showContentPanel, onNextClick and onPrevClick, which that view does not hold: dropped.
       3 -> {
        val clickEvent = view
        ViewExtensions.setClick(clickEvent, GarvaLorListener(garvaLorView, 0))
      }
    }
  }
}

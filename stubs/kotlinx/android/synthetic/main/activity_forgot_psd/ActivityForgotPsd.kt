// Stand-in for the Kotlin Android Extensions lookups of layout activity_forgot_psd (on the Activity showing it).
package kotlinx.android.synthetic.main.activity_forgot_psd

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.app.Activity
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

val Activity.viewPager: ViewPager get() = findSyntheticView(R.id.viewPager)
val Activity.magicIndicator: MagicIndicator get() = findSyntheticView(R.id.magicIndicator)

// Stand-in for the Kotlin Android Extensions lookups of layout activity_play_winner (on the Activity showing it).
package kotlinx.android.synthetic.main.activity_play_winner

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView

val Activity.toolBar: Toolbar get() = findSyntheticView(R.id.toolBar)
val Activity.ivBack: ImageView get() = findSyntheticView(R.id.ivBack)
val Activity.tvSymbol: TextView get() = findSyntheticView(R.id.tvSymbol)
val Activity.ivSymbol: ImageView get() = findSyntheticView(R.id.ivSymbol)
val Activity.flSymbol: FrameLayout get() = findSyntheticView(R.id.flSymbol)
val Activity.tvStartTime: TextView get() = findSyntheticView(R.id.tvStartTime)
val Activity.tvEndTime: TextView get() = findSyntheticView(R.id.tvEndTime)
val Activity.tvStartPrice: TextView get() = findSyntheticView(R.id.tvStartPrice)
val Activity.tvEndPrice: TextView get() = findSyntheticView(R.id.tvEndPrice)
val Activity.tvQuizName: TextView get() = findSyntheticView(R.id.tvQuizName)
val Activity.ivPrice: ImageView get() = findSyntheticView(R.id.ivPrice)
val Activity.clMine: ConstraintLayout get() = findSyntheticView(R.id.clMine)
val Activity.tvNum: TextView get() = findSyntheticView(R.id.tvNum)
val Activity.rivIcon: RoundedImageView get() = findSyntheticView(R.id.rivIcon)
val Activity.tvName: TextView get() = findSyntheticView(R.id.tvName)
val Activity.tvAccount: TextView get() = findSyntheticView(R.id.tvAccount)
val Activity.tvMoney: TextView get() = findSyntheticView(R.id.tvMoney)
val Activity.rvWinner: RecyclerView get() = findSyntheticView(R.id.rvWinner)

// Stand-in for the Kotlin Android Extensions lookups of layout activity_live (on the Activity showing it).
package kotlinx.android.synthetic.main.activity_live

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.selvalor.online.widget.CountDownView

val Activity.youtubeView: YouTubePlayerView get() = findSyntheticView(R.id.youtubeView)
val Activity.ivPicture: ImageView get() = findSyntheticView(R.id.ivPicture)
val Activity.ivHistory: ImageView get() = findSyntheticView(R.id.ivHistory)
val Activity.ivShare: ImageView get() = findSyntheticView(R.id.ivShare)
val Activity.rivAvatar: RoundedImageView get() = findSyntheticView(R.id.rivAvatar)
val Activity.countdown: CountDownView get() = findSyntheticView(R.id.countdown)
val Activity.stvReserveNow: SuperTextView get() = findSyntheticView(R.id.stvReserveNow)
val Activity.llReserveNow: LinearLayout get() = findSyntheticView(R.id.llReserveNow)
val Activity.flReserve: FrameLayout get() = findSyntheticView(R.id.flReserve)
val Activity.tvCountdown: TextView get() = findSyntheticView(R.id.tvCountdown)
val Activity.tvReserveCount: TextView get() = findSyntheticView(R.id.tvReserveCount)
val Activity.tvTitle: TextView get() = findSyntheticView(R.id.tvTitle)
val Activity.viewStubLiveYoutube: ViewStub get() = findSyntheticView(R.id.viewStubLiveYoutube)

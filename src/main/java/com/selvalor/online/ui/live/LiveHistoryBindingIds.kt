package com.selvalor.online.ui.live

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.selvalor.online.databinding.ActivityLiveHistoryBinding

/**
 * The views of activity_live_history under their layout ids, the names the live history screen
 * reads them by; the binding holds them under longer field names.
 */
internal val ActivityLiveHistoryBinding.youtubeView: YouTubePlayerView get() = youtubePlayerView
internal val ActivityLiveHistoryBinding.rvGuessLike: RecyclerView get() = guessLikeList
internal val ActivityLiveHistoryBinding.tvGuessLike: TextView get() = guessLikeText
internal val ActivityLiveHistoryBinding.rivActivity: RoundedImageView get() = activityRoundImage
internal val ActivityLiveHistoryBinding.flActivity: FrameLayout get() = activityContainer

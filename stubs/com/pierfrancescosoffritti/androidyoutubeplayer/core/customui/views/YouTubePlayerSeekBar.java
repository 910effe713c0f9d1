// Stand-in for android-youtube-player custom-ui (artifact custom-ui is not served by any registry; the
// core player artifact is on the class path).
// YouTubePlayerSeekBar: elapsed time, a seek bar and the video length; follows the player it listens to
// and reports where the user lets go.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.Locale;

public class YouTubePlayerSeekBar extends LinearLayout implements SeekBar.OnSeekBarChangeListener, YouTubePlayerListener {
    private final TextView videoCurrentTimeTextView;
    private final SeekBar seekBar;
    private final TextView videoDurationTextView;
    private boolean seekBarTouchStarted;
    private YouTubePlayerSeekBarListener youtubePlayerSeekBarListener;

    public YouTubePlayerSeekBar(Context context) {
        this(context, null);
    }

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        videoCurrentTimeTextView = new TextView(context);
        seekBar = new SeekBar(context);
        videoDurationTextView = new TextView(context);
        videoCurrentTimeTextView.setText(formatTime(0));
        videoDurationTextView.setText(formatTime(0));
        addView(videoCurrentTimeTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(videoDurationTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(this);
    }

    public void setYoutubePlayerSeekBarListener(YouTubePlayerSeekBarListener listener) {
        this.youtubePlayerSeekBarListener = listener;
    }

    /** Colors the seek bar's thumb and played part. */
    public void setColor(int color) {
        ColorStateList tint = ColorStateList.valueOf(color);
        seekBar.setThumbTintList(tint);
        seekBar.setProgressTintList(tint);
    }

    private static String formatTime(float seconds) {
        int total = (int) seconds;
        return String.format(Locale.US, "%d:%02d", total / 60, total % 60);
    }

    private void resetUi() {
        seekBar.setProgress(0);
        seekBar.setMax(0);
        videoDurationTextView.post(() -> videoDurationTextView.setText(""));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        videoCurrentTimeTextView.setText(formatTime(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seekBarTouchStarted = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (youtubePlayerSeekBarListener != null) {
            youtubePlayerSeekBarListener.seekTo(seekBar.getProgress());
        }
        seekBarTouchStarted = false;
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        // This stub clears the bar when playback ends; the library's seek bar resets on UNSTARTED
        // instead and, for ENDED, PAUSED and PLAYING, only records whether the video is playing.
        if (state == PlayerConstants.PlayerState.ENDED) {
            resetUi();
        }
    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        // After a seek, this stub takes the player's next second at once; the library's bar keeps
        // the released position until the player reports a matching time.
        if (seekBarTouchStarted) {
            return;
        }
        seekBar.setProgress((int) second);
    }

    @Override
    public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        videoDurationTextView.setText(formatTime(duration));
        seekBar.setMax((int) duration);
    }

    @Override
    public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {
        seekBar.setSecondaryProgress((int) (loadedFraction * seekBar.getMax()));
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
    }

    @Override
    public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {
    }

    @Override
    public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {
    }

    @Override
    public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
    }

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
    }

    @Override
    public void onApiChange(YouTubePlayer youTubePlayer) {
    }
}

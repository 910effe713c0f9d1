/*
 * Reacts to global layout passes in one of three ways chosen by mode. It can track the live
 * player's height, pass its target and extra to FirstDrawDoneListener.attach, or keep an EasyFloat
 * window pinned to its gravity side when its content resizes. target and extra are cast per mode,
 * so their types must match the mode given at construction or the cast fails at runtime.
 */
package com.selvalor.online.ui.live.player.activity

import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import com.selvalor.online.databinding.ActivityLivePlayerBinding
import com.google.firebase.perf.util.FirstDrawDoneListener
import com.lzf.easyfloat.widget.ParentFrameLayout
import app.util.view.isTrue
import floatwindow.EasyFloatWindow

/**
 * Mode 0 expects a LivePlayerActivity and its binding, mode 1 a FirstDrawDoneListener and a View,
 * and any other value an EasyFloatWindow and its ParentFrameLayout.
 */
class LayoutChangeListener(
    val mode: Int,
    val target: Any,
    val extra: Any
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // mode: 0=播放器高度变化, 1=FirstDrawDoneListener, 其他=EasyFloat位置调整
        when (mode) {
            0 -> {
                // 播放器高度变化
                val activity = target as LivePlayerActivity
                val binding = extra as ActivityLivePlayerBinding
                // Height tracking pauses while the input layout is needed or picture-in-picture is
                // on.
                if (activity.needsInputLayout || activity.inPictureInPicture.isTrue) return
                val currentHeight = binding.liveYoutubeView.height
                // Zero heights and repeats are ignored: with inputHeightHint 540 and a new height
                // of 600, the hint becomes 600 and runAfterLayout(600, null) runs once, and later
                // passes at 600 do nothing.
                if (currentHeight > 0 && currentHeight != activity.inputHeightHint) {
                    activity.inputHeightHint = currentHeight
                    activity.runAfterLayout(currentHeight, null)
                }
            }
            1 -> {
                // FirstDrawDoneListener
                FirstDrawDoneListener.attach(target as FirstDrawDoneListener, extra as View)
            }
            else -> {
                // EasyFloat位置调整
                val floatWindow = target as EasyFloatWindow
                val parentFrameLayout = extra as ParentFrameLayout
                val config = floatWindow.config
                // A last size of -1 means none has been recorded yet, so no shift is made.
                val isValidDimensions = floatWindow.lastWidth != -1 && floatWindow.lastHeight != -1
                val isSizeChanged =
                    floatWindow.lastWidth != parentFrameLayout.measuredWidth || floatWindow.lastHeight != parentFrameLayout.measuredHeight
                if (isValidDimensions && isSizeChanged) {
                    val gravity = config.layoutChangedGravity
                    // A set START bit leaves x alone. With END, x drops by the growth: last width
                    // 200 and new width 260 give x -= 60. When centered, x moves by half: 200/2 -
                    // 260/2 = -30 is added.
                    if ((gravity and Gravity.START) != Gravity.START) {
                        if ((gravity and Gravity.END) == Gravity.END) {
                            val changeX = parentFrameLayout.measuredWidth - floatWindow.lastWidth
                            floatWindow.getLayoutParams().x -= changeX
                        } else if ((gravity and Gravity.CENTER_HORIZONTAL) == Gravity.CENTER_HORIZONTAL || (gravity and Gravity.CENTER) == Gravity.CENTER) {
                            val changeX = floatWindow.lastWidth / 2 - parentFrameLayout.measuredWidth / 2
                            floatWindow.getLayoutParams().x += changeX
                        }
                    }
                    // The vertical shift mirrors the horizontal one, using TOP, BOTTOM and the
                    // vertical center bits.
                    if ((gravity and Gravity.TOP) != Gravity.TOP) {
                        if ((gravity and Gravity.BOTTOM) == Gravity.BOTTOM) {
                            val changeY = parentFrameLayout.measuredHeight - floatWindow.lastHeight
                            floatWindow.getLayoutParams().y -= changeY
                        } else if ((gravity and Gravity.CENTER_VERTICAL) == Gravity.CENTER_VERTICAL || (gravity and Gravity.CENTER) == Gravity.CENTER) {
                            val changeY = floatWindow.lastHeight / 2 - parentFrameLayout.measuredHeight / 2
                            floatWindow.getLayoutParams().y += changeY
                        }
                    }
                    // Storing the new size makes the next pass compare against it, so one resize
                    // shifts the window only once; updateViewLayout then applies the changed x and
                    // y.
                    floatWindow.lastWidth = parentFrameLayout.measuredWidth
                    floatWindow.lastHeight = parentFrameLayout.measuredHeight
                    floatWindow.windowManager().updateViewLayout(floatWindow.floatView, floatWindow.getLayoutParams())
                }
            }
        }
    }
}

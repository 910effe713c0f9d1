/*
 * Shows a full-screen white screen with a continuously spinning icon and closes itself 8 seconds
 * later. onCreate hides the system bars and starts the timer job, initView starts the rotation,
 * and onDestroy cancels both and clears the image.
 */
package com.selvalor.online.ui.mine.child

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityChangeModeBinding
import io.reactivex.internal.observers.logE
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ModeChangeActivity: BaseActivity() {
    /**
     * The timer handle, cancelled before each relaunch and again on destroy.
     */
    private var job: Job? = null
    internal val binding: ActivityChangeModeBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityChangeModeBinding.bind(mContainerView!!) }

    override fun setLayoutId() = R.layout.activity_change_mode

    override fun initView() {
        hideToolBar()
        binding.rootImage.setImageResource(R.color.white)
        val currentAnimation = binding.changeModeIcon.animation
        // Stops any animation left on the icon, so two rotations never run on it together.
        currentAnimation?.cancel()
        // Pivots at half the view's own width and height, the icon's center, turning 0 to 360
        // degrees every 500 ms at a steady linear speed without end.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            fillAfter = true
            duration = 500
            repeatCount = RotateAnimation.INFINITE
            interpolator = LinearInterpolator()
        }
        binding.changeModeIcon.startAnimation(rotateAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)


        // Cancelling first keeps only one timer running if onCreate runs again on this instance.
        job?.cancel()
        // GlobalScope is not tied to the activity, so without the cancel in onDestroy the finish
        // would still fire 8 s after the screen was gone.
        job = GlobalScope.launch {
            delay(8000)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        // Reading the lazy binding here throws if the container view was never set; the catch logs
        // that instead of crashing during destroy.
        try {
            val binding = binding
            binding.changeModeIcon.animation?.cancel()
            binding.changeModeIcon.alpha = 0f
            // Drops the image so its bitmap is no longer referenced by the view.
            binding.rootImage.setImageBitmap(null)
            System.gc()
        } catch (e: Exception) {
            e.toString().logE()
        }
    }
}

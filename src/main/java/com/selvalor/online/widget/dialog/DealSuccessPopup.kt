/*
 * Shows a deal-success AlertDialog built from popup_deal_success. The dialog cannot be cancelled
 * and is 80% of the screen width, and its image rotates until clearViews runs. showDealSuccess
 * must run first: it creates the dialog and stores each view in an untyped field, which
 * clearViews, isDialogDismissed and dismissDialog cast back with nullable casts. The know button
 * and bottom text send clicks to DealSuccessClickListener modes 0 and 1, which dismiss the dialog
 * and reach callback. setFragmentAnimator stores other types in the same fields, so each cast
 * expects whichever set of types was stored last.
 */
package com.selvalor.online.widget.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.online.R
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.utils.DensityUtils
import app.util.view.clickNoRepeat
import app.util.view.isTrue
import app.util.view.setGone
import app.util.view.show
import me.yokeyword.fragmentation.anim.FragmentAnimator
import com.selvalor.online.utils.ResourceUtils
class DealSuccessPopup {

    @JvmField
    var callback: Any? = null
    /**
     * Holds the AlertDialog after showDealSuccess, or a FragmentAnimator after
     * setFragmentAnimator. It is null until either runs.
     */
    var dialog: Any? = null
    /**
     * These fields are typed Any so one set can hold views or animations. A null field is skipped
     * by every nullable cast below.
     */
    var knowButton: Any? = null
    var successImage: Any? = null
    var successIcon: Any? = null
    var successText: Any? = null
    var loadingText: Any? = null
    var bottomText: Any? = null

    /**
     * Switches the dialog from loading to result. clearAnimation stops the endless rotation before
     * the image is hidden.
     */
    fun clearViews() {
        (successImage as ImageView?)?.clearAnimation()
        (successImage as ImageView?)?.setGone()
        (loadingText as TextView?)?.setGone()
        (successIcon as ImageView?)?.show()
        (successText as TextView?)?.show()
        (knowButton as SuperTextView?)?.show()
        (bottomText as TextView?)?.show()
    }

    fun isDialogDismissed(): Boolean {
        // No dialog ever created counts as dismissed.
        return if (dialog == null) {
            true
        } else {
            !(dialog as AlertDialog?)?.isShowing.isTrue
        }
    }

    // Here the fields hold other data: dialog the animator, knowButton the context, the rest the loaded animations
    fun setFragmentAnimator(animator: FragmentAnimator) {
        this.dialog = animator
        // The context is read from knowButton, so a Context must be stored there before this runs.
        val context = this.knowButton as Context?
        this.successIcon = if ((this.dialog as FragmentAnimator).enter == 0) {
            // An id of 0 means no animation is set, so the library's no_anim is loaded instead.
            // For example, enter 0 loads no_anim, while a non-zero exit loads that resource.
            AnimationUtils.loadAnimation(context, me.yokeyword.fragmentation.R.anim.no_anim)
        } else {
            AnimationUtils.loadAnimation(context, (this.dialog as FragmentAnimator).enter)
        }
        this.loadingText = if ((this.dialog as FragmentAnimator).exit == 0) {
            AnimationUtils.loadAnimation(context, me.yokeyword.fragmentation.R.anim.no_anim)
        } else {
            AnimationUtils.loadAnimation(context, (this.dialog as FragmentAnimator).exit)
        }
        this.successText = if ((this.dialog as FragmentAnimator).popEnter == 0) {
            AnimationUtils.loadAnimation(context, me.yokeyword.fragmentation.R.anim.no_anim)
        } else {
            AnimationUtils.loadAnimation(context, (this.dialog as FragmentAnimator).popEnter)
        }
        this.bottomText = if ((this.dialog as FragmentAnimator).popExit == 0) {
            AnimationUtils.loadAnimation(context, me.yokeyword.fragmentation.R.anim.no_anim)
        } else {
            AnimationUtils.loadAnimation(context, (this.dialog as FragmentAnimator).popExit)
        }
    }

    fun dismissDialog() {
        (dialog as AlertDialog?)?.dismiss()
    }

    /**
     * 展示交易成功弹框
     * @param subtitle 副标题
     */
    fun showDealSuccess(context: Context?, subtitle: String?) {
        // A null context returns early, creating no dialog and leaving every field as it was.
        if (context == null) {
            return
        }
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.popup_deal_success, null)
        // The dialog is shown before its window is set up, so the window's content view replaces
        // the default AlertDialog layout and the attributes apply to the live window.
        dialog = AlertDialog.Builder(context).create()

        (dialog as? AlertDialog)?.setCancelable(false)
        (dialog as AlertDialog?)?.show()

        val window: Window? = (dialog as AlertDialog?)?.window
        window?.setContentView(contentView)
        // The transparent background lets only the layout's own shape show around the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        val lp: WindowManager.LayoutParams? = window?.attributes
        // For example, a 1080 px wide screen gives 864 px.
        lp?.width = (DensityUtils.getScreenWidth(context) * 0.8).toInt() //设置宽度
        // The changed attributes are assigned back so the window applies the new width.
        window?.attributes = lp

        successImage = contentView.findViewById<ImageView>(R.id.iv_deal_success)
        successIcon = contentView.findViewById<ImageView>(R.id.iv_deal_success_icon)
        successText = contentView.findViewById<TextView>(R.id.tv_deal_success)
        bottomText = contentView.findViewById<TextView>(R.id.stv_load_deal_success_bottom)
        loadingText = contentView.findViewById<TextView>(R.id.tv_load_deal_success)

        knowButton = contentView.findViewById<SuperTextView>(R.id.stv_deal_success)

        (successImage as ImageView?)?.run {
            val interpolator = AccelerateDecelerateInterpolator()
            // Cancels any animation already on the image before the rotation starts.
            animation?.cancel()
            // Turns a full 360 degrees around the image's centre, at 0.5 of its own width and
            // height.
            val ra = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            // Each turn takes 500 ms and repeats until clearViews calls clearAnimation.
            ra.fillAfter = true
            ra.duration = 500
            ra.repeatCount = Animation.INFINITE
            ra.interpolator = interpolator
            startAnimation(ra)
        }

        // A null or empty subtitle keeps the layout's own success text.
        if (!subtitle.isNullOrEmpty()) {
            (successText as TextView?)?.setText(subtitle)
        }
        (loadingText as TextView?)?.setText(ResourceUtils.getString(R.string.dealing))
        (knowButton as SuperTextView?)?.text = ResourceUtils.getString(R.string.know)

        (bottomText as TextView?)?.text = ResourceUtils.getString(R.string.check_order)
        (knowButton as SuperTextView?)?.clickNoRepeat(com.selvalor.online.widget.dialog.DealSuccessClickListener(this, 0))
        (bottomText as TextView?).clickNoRepeat(com.selvalor.online.widget.dialog.DealSuccessClickListener(this, 1))
    }

}

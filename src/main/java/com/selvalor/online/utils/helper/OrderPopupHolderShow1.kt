package com.selvalor.online.utils.helper

import android.view.animation.Animation

/**
 * Follows an order popup's show animation: once it has run, the popup counts as shown (state 2),
 * so the next order of its side may hide it to make room.
 */
class OrderPopupHolderShow1(private val popup: OrderPopupHolder) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (popup.state == 1) {
            popup.state = 2
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}

package com.selvalor.online.ui.mine.child.bonus

import android.app.Activity

/**
 * Closes the screen with the platform slide: the previous screen comes in from the left while
 * this one leaves to the right.
 */
fun Activity.finishAnimSlideLeft() {
    finish()
    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
}

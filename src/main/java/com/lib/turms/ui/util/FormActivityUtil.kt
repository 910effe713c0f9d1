/*
 * Keeps a view padded only for the bottom system inset and reports each change in that inset, such
 * as the soft keyboard opening or closing. setAct does this for the first child of an activity's
 * content frame, and setView does it for a given view. Both set fitsSystemWindows and install the
 * same inset listener.
 */
package com.lib.turms.ui.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

object FormActivityUtil {

    fun setAct(
        activity: Activity,
        extra: (Int) -> Unit = { }
    ) {
        // A failure here, such as a missing content child or a content view that is not a
        // ViewGroup, is caught and printed, and the activity is left unchanged.
        try {
            (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
                .apply {
                    fitsSystemWindows = true
                    setOnApplyWindowInsetsListener(object :
                            View.OnApplyWindowInsetsListener {
                            // Holds the last bottom inset seen; because it starts at 0, a first
                            // inset of 0 does not call extra.
                            var bottomBefore: Int = 0
                            override fun onApplyWindowInsets(
                                v: View,
                                insets: WindowInsets,
                            ): WindowInsets {
                                insets.systemWindowInsetBottom.apply {
                                    if (bottomBefore != this) {
                                        bottomBefore = this
                                        extra(this)
                                    }
                                }.let {
                                    // apply returns the bottom inset itself, so insets of (0, 60,
                                    // 0, 800) reach the view as (0, 0, 0, 800), giving bottom
                                    // padding only.
                                    return v.onApplyWindowInsets(
                                        insets.replaceSystemWindowInsets(
                                            0,
                                            0,
                                            0,
                                            it
                                        )
                                    )
                                }
                            }
                        })

                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setView(
        view: View,
        extra: (Int) -> Unit = { }
    ) {
        view.apply {
            fitsSystemWindows = true
            setOnApplyWindowInsetsListener(object :
                    View.OnApplyWindowInsetsListener {
                    // Tracks the last bottom inset for this listener alone, as in setAct, so extra
                    // runs only when the value changes.
                    var bottomBefore: Int = 0
                    override fun onApplyWindowInsets(
                        v: View,
                        insets: WindowInsets,
                    ): WindowInsets {
                        insets.systemWindowInsetBottom.apply {
                            if (bottomBefore != this) {
                                bottomBefore = this
                                extra(this)
                            }
                        }.let {
                            return v.onApplyWindowInsets(
                                insets.replaceSystemWindowInsets(
                                    0,
                                    0,
                                    0,
                                    it
                                )
                            )
                        }
                    }
                })

        }
    }

}

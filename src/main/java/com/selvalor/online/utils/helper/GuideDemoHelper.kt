package com.selvalor.online.utils.helper

/**
 * Callback interfaces of the novice tutorial's steps.
 */
object GuideDemoHelper {

    interface Callback {
        fun listener()
    }

    interface FirstCallback {
        fun onNextBuy()
        fun onNextSell()
    }

    interface ThirdCallback {
        fun onJump()
        fun onNext(position: Int)
        fun show()
    }


    interface FourthCallback {
        fun onNext()
        fun dismiss()
    }

    interface TpSlCallback {
        fun onNext()
    }

    // The show functions of the old guide (steps 1 to 6 and TP/SL) are never called; the tutorial
    // runs through NoviceTutorialHelper and the popups' own callbacks: dropped.
}

package app.ui

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Turns the repeat messages of a held volume button into callbacks on the main thread: 1 from
 * the add thread, 2 from the less thread.
 */
class VolumeRepeatHandler(private val repeater: VolumeRepeater) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> repeater.callBack.VolumesAdd()
            2 -> repeater.callBack.VolumesLess()
        }
    }
}

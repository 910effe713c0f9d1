/*
 * Provides press-and-hold repeating for two volume buttons. Touch listeners forward each action to
 * onVolumeTouch. On DOWN it starts a PriorityThread with this repeater and 0 (add) or 1 (less),
 * records it, raises the shared running flag and calls Add or Less once. On UP or CANCEL it lowers
 * the flag and calls Cancel. The coroutine scope runs on Main under a SupervisorJob that is
 * cancelled when the activity is destroyed.
 */
package app.ui

import android.view.MotionEvent
import app.util3.CommonUtils
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.widget.CalculatorMarginLongTouchHolder
import com.coorchice.library.SuperTextView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class VolumeRepeater(
    activity: BaseActivity?,
    volumesAdd: SuperTextView,
    volumesLess: SuperTextView,
    mCallBack: CalculatorMarginLongTouchHolder.CallBack
) :
    CoroutineScope {
    val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    val callBack: CalculatorMarginLongTouchHolder.CallBack = mCallBack

    val handler = VolumeRepeatHandler(this)

    var addJob: PriorityThread? = null
    var lessJob: PriorityThread? = null

    // While true, the started repeat thread keeps firing
    @Volatile
    var running = false

    /** The repeats of a held button call [onStep] with true for volumesAdd and false for volumesLess. */
    constructor(activity: BaseActivity?, volumesAdd: SuperTextView, volumesLess: SuperTextView, onStep: (Boolean) -> Unit) :
        this(activity, volumesAdd, volumesLess, object : CalculatorMarginLongTouchHolder.CallBack {
            // This callback ignores Add, Less and Cancel, so only the repeated volume steps reach
            // onStep.
            override fun Add() {}
            override fun Less() {}
            override fun VolumesAdd() = onStep(true)
            override fun VolumesLess() = onStep(false)
            override fun Cancel() {}
        })

    init {
        // With a null activity, no lifecycle is passed, and job cancellation depends on how
        // observeDestroy treats null.
        CommonUtils.observeDestroy(activity?.lifecycle) { job.cancel() }
        volumesAdd.setOnTouchListener { _, event ->
            onVolumeTouch(event.action, "VolumesAdd")
            // Returning false leaves the event unconsumed, so the view's own press and click
            // handling still runs.
            return@setOnTouchListener false
        }
        volumesLess.setOnTouchListener { _, event ->
            onVolumeTouch(event.action, "VolumesLess")
            return@setOnTouchListener false
        }
    }

    /**
     * Any type other than the two literal strings is ignored.
     */
    fun onVolumeTouch(action: Int, type: String) {
        if (type == "VolumesAdd") {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    val thread = PriorityThread(this, 0)
                    addJob = thread
                    // Clearing the other button's thread means a late UP or CANCEL from that
                    // button fails its null check and cannot stop this hold. The running flag is a
                    // single value shared by both buttons.
                    lessJob = null
                    running = true
                    thread.start()

                    callBack.Add()
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    // Only acts after a DOWN on this button has stored a thread; addJob is
                    // cleared only by a DOWN on the other button.
                    if (addJob != null) {
                        running = false
                        callBack.Cancel()
                    }
                }

                // MOVE events during a hold keep the shared flag raised.
                MotionEvent.ACTION_MOVE -> {
                    if (addJob != null) {
                        running = true
                    }
                }
            }
        } else if (type == "VolumesLess") {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    val thread = PriorityThread(this, 1)
                    lessJob = thread
                    addJob = null
                    running = true
                    thread.start()
                    // Less is called after the thread starts, in the same order as the add branch.
                    callBack.Less()
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    // The same guard applies here: only a stored less thread lets UP or CANCEL
                    // stop repeating.
                    if (lessJob != null) {
                        running = false
                        callBack.Cancel()
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (lessJob != null) {
                        running = true
                    }
                }
            }
        }
    }
}

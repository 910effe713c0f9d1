/*
 * Hosts two verification steps as child fragments inside a full bottom sheet, both built from the
 * same dataList, and switches between them in response to event bus messages. init adds both
 * fragments to one container with the left step shown. The fragment subscribes in onResume and
 * unsubscribes in onDestroyView, so onEventBus receives only events posted while it is registered.
 * A finish event passes its map to onFinish without dismissing the sheet.
 */
package com.selvalor.online.widget.popup

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import app.events.EventBusUtils
import com.selvalor.online.R
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.ui.mine.child.VerificationLeftFragment
import com.selvalor.online.ui.mine.child.VerificationRightFragment
import com.selvalor.online.widget.dialog.BaseFullBottomSheetFragment
import app.analytics.NamedValue
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class VerificationPopup(
    private val dataList: List<*>? = null,
    private val onFinish: ((HashMap<*, *>) -> Unit)? = null
) : BaseFullBottomSheetFragment() {

    private val leftFragment by lazy {
        VerificationLeftFragment(dataList as List<BindingRecordBean.ListBean>?)
    }

    private val rightFragment by lazy {
        VerificationRightFragment(dataList as List<BindingRecordBean.ListBean>?)
    }

    override fun getDialogLayoutRes(): Int = R.layout.popup_verification


    /**
     * Matches on the message name; for the finish event a null tag is ignored, so onFinish runs
     * only with a map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(msg: NamedValue?) {
        msg?.run {
            if (TextUtils.equals("event_verification_dismiss", msg.name)) {
                dismiss()
            } else if (TextUtils.equals("event_verification_left", msg.name)) {
                showFragment(0)
            } else if (TextUtils.equals("event_verification_right", msg.name)) {
                showFragment(1)
            } else if (TextUtils.equals("event_verification_finish", msg.name)) {
                val value = msg.tag as HashMap<*, *>?
                value?.run {
                    onFinish?.invoke(this)
                }
            }
        }
    }

    /**
     * Returns without committing when the target is not yet added; a position other than 0 or 1
     * commits an empty transaction.
     */
    fun showFragment(position: Int) {
        val transaction = childFragmentManager.beginTransaction()
        when (position) {
            0 -> {
                if (!leftFragment.isAdded) return
                transaction.show(leftFragment)
                transaction.hide(rightFragment)
            }
            1 -> {
                if (!rightFragment.isAdded) return
                transaction.show(rightFragment)
                transaction.hide(leftFragment)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Both children live in flVerification at the same time and only their visibility is toggled,
     * so each keeps its state while hidden.
     */
    override fun View.init() {
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.flVerification,leftFragment,"leftFragment")
            .add(R.id.flVerification,rightFragment,"rightFragment")
            .show(leftFragment)
            .hide(rightFragment)
        transaction.commit()
    }

    private var onDismissCallback: (DialogInterface) -> Unit = {}
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
    }

    /**
     * The stored callback runs before the base class handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback.invoke(dialog)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        EventBusUtils.register(this)
    }
}

/*
 * A no-argument callback whose `kind` chooses the action. Kinds 0 and 1 work on an
 * AccountStatusHelper's jobs: 0 replaces the popup job, and 1, registered on activity destroy,
 * cancels both jobs and the helper's parent Job. Any other kind starts the binding flow for a
 * BaseActivity target.
 */
package com.selvalor.online.ui.assets.helper

import android.os.Bundle
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.helper.BindingActionFunction
import com.selvalor.online.utils.helper.BindingRecordHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountStatusAction(val target: Any, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val holder = target as AccountStatusHelper
                // The previous popup job is cancelled before it is replaced, so only one runs at a
                // time.
                holder.popupJob?.cancel()
                holder.popupJob = holder.launch(Dispatchers.Main) {
                }
            }
            1 -> {
                val holder = target as AccountStatusHelper
                holder.bindingPhoneJob?.cancel()
                holder.popupJob?.cancel()
                // Cancelling the parent Job also cancels every coroutine launched through the
                // helper's coroutineContext. Anything launched there afterwards starts already
                // cancelled.
                holder.scope.cancel()
            }
            else -> {
                val activity = target as BaseActivity
                val bundle = Bundle()
                // The bundle with register_type 0 goes into the action that `checkAndRun`
                // receives, together with the activity.
                bundle.putInt("register_type", 0)
                BindingRecordHelper.checkAndRun(activity, BindingActionFunction(1, activity, bundle))
            }
        }
    }
}

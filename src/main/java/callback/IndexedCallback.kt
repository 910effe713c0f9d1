package callback

import com.meltelor.module_settings.bean.FeedbackBean
import com.meltelor.module_settings.ui.FeedbackActivity
import com.selvalor.libframework.extraFunction.value.ValueUtils
import com.selvalor.online.utils.helper.InternalJumpHelper

/**
 * Confirm actions of popups, picked by index. 28: the feedback reply popup was confirmed; a reply
 * pushed through channel 2 opens the private message center, then the feedback screen closes.
 */
class IndexedCallback(private val index: Int, private val feedback: FeedbackBean, private val activity: FeedbackActivity) : () -> Unit {
    override fun invoke() {
        when (index) {
            28 -> {
                if (ValueUtils.toSafeInt(feedback.pushChannel) == 2) InternalJumpHelper.openPrivateMessageCenter(activity)
                activity.finish()
            }
        }
    }
}

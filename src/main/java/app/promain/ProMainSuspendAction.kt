package app.promain

import com.selvalor.online.pro.ProMainActivity

/** Reacts to the KYC refresh events of the pro main screen (both task ids): the account is loaded again. */
class ProMainSuspendAction(private val activity: ProMainActivity, private val taskId: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        activity.mPresenter?.refreshAccount()
    }
}

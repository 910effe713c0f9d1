/*
 * Hands the data of a successful bonus event response to the presenter's view as a list; if that
 * view is null, the call is skipped.
 */
package app.bonus.event2

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.ui.mine.bonus.mvp.contract.BonusEventContract
import com.selvalor.online.ui.mine.bonus.mvp.presenter.BonusEventPresenter

class BonusEventListObserver (private val presenter: BonusEventPresenter, view: BonusEventContract.View) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        (presenter.mView as BonusEventContract.View?)?.showOldFriendGears(bean.data as List<Nothing>?)
    }
}

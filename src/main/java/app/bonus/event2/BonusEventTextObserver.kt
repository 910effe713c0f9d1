/*
 * Shows the string from a successful bonus event response as the banner on the presenter's view,
 * skipping it if that view is null.
 */
package app.bonus.event2

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.ui.mine.bonus.mvp.contract.BonusEventContract
import com.selvalor.online.ui.mine.bonus.mvp.presenter.BonusEventPresenter

class BonusEventTextObserver(private val presenter: BonusEventPresenter, view: BonusEventContract.View) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        (presenter.mView as BonusEventContract.View?)?.showBonusBanner(bean.data as String?)
    }
}

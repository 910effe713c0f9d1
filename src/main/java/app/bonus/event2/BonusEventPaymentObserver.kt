/*
 * Hands the payment channel from a successful bonus event response to the presenter's view, which
 * is read from the presenter rather than the view given to the constructor.
 */
package app.bonus.event2

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.PaymentChannelBean
import com.selvalor.online.ui.mine.bonus.mvp.contract.BonusEventContract
import com.selvalor.online.ui.mine.bonus.mvp.presenter.BonusEventPresenter

class BonusEventPaymentObserver(private val presenter: BonusEventPresenter, view: BonusEventContract.View) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        (presenter.mView as BonusEventContract.View?)?.showPaymentChannel(bean.data as PaymentChannelBean?)
    }
}

/*
 * Routes interactions for one coupon to a FinancialWalletFragment, with the action chosen by the
 * mode set at construction. Modes 0 to 2 pass the clicked view to static fragment handlers and
 * return their result. Mode 3 asks the presenter to use the coupon. Any other mode makes an image
 * view's click run a new mode-1 handler for the same coupon.
 */
package app.wallet.callbacks

import android.view.View
import android.widget.ImageView
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.ui.mine.wallet.fragment.FinancialWalletFragment
import com.meltelor.library_base.helper.UserHelper
import app.util.view.ViewExtensions
import io.reactivex.internal.observers.ValueFormatUtils

class FinancialCouponClickHandler(
    private val coupon: FinancialCoupon,
    private val fragment: FinancialWalletFragment,
    private val mode: Int
) : Function1<Any, Any> {
    /**
     * The two-argument constructor always builds a mode-3 handler, the one that calls useCoupon.
     */
    constructor(fragment: FinancialWalletFragment, coupon: FinancialCoupon) : this(coupon, fragment, 3)

    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                val view = p1 as View
                return FinancialWalletFragment.handleCouponStatusClick(coupon, fragment, view)
            }
            1 -> {
                val view = p1 as View
                return FinancialWalletFragment.showRapidProfitInfo(coupon, fragment, view)
            }
            2 -> {
                val view = p1 as View
                return FinancialWalletFragment.handleCouponAction(coupon, fragment, view)
            }
            3 -> {
                // If mPresenter is null nothing is sent; otherwise the session id and coupon id
                // are both converted to longs first, and 0 is given as the default for the session
                // id.
                fragment.mPresenter?.useCoupon(ValueFormatUtils.parseLongOrDefault(UserHelper.getSid(), 0L), ValueFormatUtils.toLong(coupon.id))
                return Unit
            }
            else -> {
                val iv = p1 as ImageView
                // A later tap on the image runs the mode-1 path, which calls showRapidProfitInfo
                // with this same coupon.
                ViewExtensions.setClick(iv, FinancialCouponClickHandler(coupon, fragment, 1))
                return Unit
            }
        }
    }
}

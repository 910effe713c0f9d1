/*
 * Bundles several unrelated callbacks into one three-argument function object, with kind choosing
 * the branch. target is the receiver, and p1 to p3 are cast to the types that branch expects, so a
 * call with the wrong types throws ClassCastException. The branches cover these cases: an overview
 * coupon display, following a user, redeeming points goods, forwarding an error to a handler,
 * unlocking a Mutex, releasing a Semaphore, and the red-packet delay fields as the fallback. Every
 * branch returns Unit.
 */
package com.selvalor.online.ui.assets.fagment

import com.selvalor.online.R
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.bean.GiftListBean
import com.selvalor.online.bean.request.ExchangeRequestBean
import com.selvalor.online.ui.community.fragment.CommunityPostsFragment
import com.selvalor.online.ui.home.child.PointsMallActivity
import com.selvalor.online.ui.live.redPacket.activity.SendRedPacketActivity
import app.util.view.setClick
class AssetsMultiAction(
    private val target: Any?,
    private val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds a kind 4 action with the mutex as target, so invoking it unlocks that mutex.
     */
    constructor(
        mutex: kotlinx.coroutines.sync.Mutex,
        continuation: kotlinx.coroutines.CancellableContinuation<*>
    ) : this(mutex, 4)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as AssetsOverviewFragment
                val rate = p1 as String
                val totalTakeProfitTag = p2 as Int
                val financial = p3 as FinancialCoupon?
                fragment.mViewBind.tvInterestRate.text = rate
                // The annualized label is the localized string, a space, then the rate. With rate
                // "5%" the text reads "<annualized> 5%".
                fragment.mViewBind.tvAnnualizedRate.text =
                    com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.annualized) + " " + rate
                // Binds a fresh AssetsClickAction with the tag and the coupon, which may be null,
                // each time this branch runs.
                fragment.mViewBind.layoutCoupon.setClick(
                    AssetsClickAction(fragment, totalTakeProfitTag, financial)
                )
            }

            1 -> {
                val fragment = target as CommunityPostsFragment
                val followerId = p1 as String?
                val followUserId = p2 as Int?
                val followId = p3 as Int
                // The call is skipped silently when the fragment has no presenter.
                fragment.mPresenter?.followUser(true, followerId, followUserId, followId)
            }

            2 -> {
                val activity = target as PointsMallActivity
                val followerId = p1 as Int?
                val followUserId = p2 as String?
                val list = p3 as GiftListBean.GoodsListBean
                // Only BDC goods with a non-null id load the points detail. A BDC item with a null
                // p1 goes on to the exchange request instead.
                if (list.isBDC && followerId != null) {
                    activity.mPresenter?.loadPointsDetail(followerId)
                } else {
                    // A new request is built for each call and carries only the goods id.
                    val followId = ExchangeRequestBean()
                    followId.goodsId = list.id
                    activity.mPresenter?.exchangePoints(followId)
                }
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = target as (Throwable) -> Unit
                handler.invoke(p1 as Throwable)
            }

            4 -> {
                val mutex = target as kotlinx.coroutines.sync.Mutex
                // Passing null as the owner skips the owner check. Mutex.unlock throws
                // IllegalStateException if the mutex is not locked.
                mutex.unlock(null)
            }

            5 -> {
                val semaphore = target as kotlinx.coroutines.sync.Semaphore
                // Semaphore.release throws IllegalStateException when it is called more times than
                // permits were acquired.
                semaphore.release()
            }

            else -> {
                // Kind 6 and above, and negative kinds, land here. The two ints are stored on the
                // activity before the delay text is shown.
                val activity = target as SendRedPacketActivity
                activity.extraIntOne = p1 as Int
                activity.extraIntTwo = p2 as Int
                activity.findViewById<android.widget.TextView>(R.id.tvRedPacketDelayedValue).text = p3 as String?
            }
        }
        return Unit
    }
}

/*
 * A floating popup shows fixed promotional text for the first banner of a list. It can be dragged
 * within its parent and snaps to the nearer left or right edge when released. dispatchTouchEvent
 * keeps the parent from intercepting. onInterceptTouchEvent watches while a child holds the
 * gesture and takes it over once movement passes the touch slop. onTouchEvent moves the view,
 * animates the snap, or turns a short press into performClick. Both handlers share the down
 * coordinates and isDragging.
 */
package com.selvalor.online.ui.home.child.invitation.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalor.online.R
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.databinding.ViewSendPositionPopupViewBinding
import com.selvalor.online.utils.extra.getStringById
import com.lib.turms.ui.partChat.DispatchClickAction
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.gone
import app.util.view.show
import java.util.ArrayList
import kotlin.math.abs

class SendPositionPopupView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding =
        ViewSendPositionPopupViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        isClickable = true
        isFocusable = true
    }

    /**
     * Only the first banner is used, and an empty list hides the view without setting a click
     * action. The texts come from fixed string resources, not from the banner.
     */
    fun bindBanner(ctx: Context, list: ArrayList<IndexBanner>) {
        val indexBanner = list.firstOrNull() ?: run {
            gone()
            return
        }
        show()
        with(binding) {
            popupView.text = R.string.send_position_free_money.getStringById()
            freeView.text = R.string.send_position_free.getStringById()
        }

        click(DispatchClickAction(17, ctx, indexBanner))
    }

    private var downX = 0f
    /**
     * downX/downY hold the view position at press time and downRawX/downRawY hold the finger's
     * screen position. The finger's offset is added to the view position.
     */
    private var downY = 0f //记录按下时 view.x/y
    private var downRawX = 0f
    private var downRawY = 0f
    private var isDragging = false

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val animDuration = 250L


    // 关键：在根部拦截/统一处理，强制拿捕获
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 早点捕获，不让父 View 在 DOWN 阶段把事件偷走
        parent.requestDisallowInterceptTouchEvent(true)
        // For UP and CANCEL the handlers below run after this call, so the false they set is what
        // remains when a gesture ends.
        return super.dispatchTouchEvent(ev)
    }

    // 拦截：MOVE 达到阈值后抢断给自己
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Once this returns true, the child receives CANCEL and the rest of the sequence goes to
        // onTouchEvent. onTouchEvent then relies on the down values recorded here.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = ev.rawX; downRawY = ev.rawY
                downX = x; downY = y
                isDragging = false
                parent?.requestDisallowInterceptTouchEvent(true)
                return false // 不立刻拦截
            }

            MotionEvent.ACTION_MOVE -> {
                // 超过阈值就抢断
                parent.requestDisallowInterceptTouchEvent(true)
                val dx = ev.rawX - downRawX
                val dy = ev.rawY - downRawY
                // For example, with touchSlop 24, a move of dx 30, dy 5 starts a drag, while dx
                // 20, dy 20 does not.
                if (!isDragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    isDragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true            // ✅ 从这里开始由 SendPositionPopupView 独占
                }
                return isDragging         // 没过阈值：不拦截，继续让其他人处理
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                val wasDragging = isDragging
                if (wasDragging) {
                    isDragging = false
                }
                return wasDragging         // 拖拽中才拦，后续事件走 onTouchEvent()
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 某些场景下可能没经过 onIntercept 的 DOWN，就补记一次
                if (downRawX == 0f && downRawY == 0f) {
                    downRawX = event.rawX; downRawY = event.rawY
                    downX = x; downY = y
                }
                isDragging = false
                return true                 // ✅ 从现在起本 View 独占事件序列
            }

            MotionEvent.ACTION_MOVE -> {
                parent.requestDisallowInterceptTouchEvent(true)
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!isDragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    isDragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (isDragging) {
                    // For example, with a parent 1080 wide and a view 200 wide, downX 900 and dx
                    // 50 give newX 950, which is clamped to maxX 880.
                    val newX = downX + dx
                    val newY = downY + dy
                    val pv = parent as? View
                    if (pv != null) {
                        val maxX = (pv.width - width).toFloat()
                        val maxY = (pv.height - height).toFloat()
                        x = newX.coerceIn(0f, maxX)
                        y = newY.coerceIn(0f, maxY)
                    }
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                if (isDragging) {
                    // 吸边
                    val pv = parent as? View
                    if (pv != null) {
                        val total = pv.width
                        // For example, with a parent width of 1080, mid is 540. A 200-wide view at
                        // x 300 has its center at 400 and snaps to 0, while one at x 500 has its
                        // center at 600 and snaps to 880.
                        val mid = total / 2
                        val center = x + width / 2
                        val targetX = if (center < mid) 0f else (total - width).toFloat()

                        ObjectAnimator.ofFloat(this, "x", x, targetX).apply {
                            duration = animDuration
                            start()
                        }
                    }
                    isDragging = false
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // 没拖：视为点击
                    performClick()
                }
                // 清理
                downRawX = 0f; downRawY = 0f
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}

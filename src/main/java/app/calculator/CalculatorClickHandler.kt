/*
 * Handles clicks on the financial calculator screen, with the constructor's type choosing the
 * action. Type 0 opens the cycle-selection bottom sheet, seeded with the activity's current
 * pending flag, cycle days and start and end timestamps. Type 1 only installs a type-0 handler as
 * the click listener of the given view. Any other type triggers a recalculation. A choice made in
 * the sheet goes to FinancialRangeCallback, which writes it back into the activity, so the next
 * opening shows the last choice.
 */
package app.calculator

import android.view.View
import app.dispatch.EventRunnable
import app.util.view.setClick
import com.selvalor.online.databinding.ActivityCalculatorFinancialBinding
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialActivity
import com.selvalor.online.ui.find.child.calculator.popup.CalculatorFinancialPopup
import com.lib.views.dialog.BaseFullBottomSheetFragment

class CalculatorClickHandler(
    private val activity: CalculatorFinancialActivity,
    private val binding: ActivityCalculatorFinancialBinding,
    private val type: Int,
) : Function1<View, Unit> {

    /**
     * Takes the binding first and fixes type to 2, so handlers built this way always take the
     * recalculation branch.
     */
    constructor(
        binding: ActivityCalculatorFinancialBinding,
        activity: CalculatorFinancialActivity,
    ) : this(activity, binding, 2)

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                // 弹出周期选择弹窗，选择结果由 FinancialRangeCallback 处理
                val popup: BaseFullBottomSheetFragment = CalculatorFinancialPopup(
                    activity.pendingDays,
                    activity.cycleDays,
                    activity.startTimestamp,
                    activity.endTimestamp,
                    FinancialRangeCallback(binding, activity),
                )
                popup.show(activity.supportFragmentManager, "CalculatorFinancialPopup")
            }

            // Nothing opens here; a later click on the view runs the type-0 branch.
            1 -> {
                // 给 view 设置点击事件，点击后弹出周期选择弹窗
                view.setClick(CalculatorClickHandler(activity, binding, 0))
            }

            else -> {
                val textValue = binding.etAmountValue
                val isTextEmpty = textValue.text.isNullOrEmpty()
                // 如果输入的金额为空且当前不在计算状态，则进行计算
                if (isTextEmpty && activity.isCalculating == false) {
                    activity.updateResult(textValue.text)// 更新计算结果

                    textValue.postDelayed(EventRunnable(15, binding, activity), 100)
                }
            }
        }
    }
}

/*
 * Keeps the range pager in step with the radio group. The start button shows page 0, the end
 * button shows page 1, and any other id leaves the pager alone. viewBinding is force-unwrapped, so
 * the fragment's binding must exist whenever the checked button changes.
 */
package app.calculator

import android.widget.RadioGroup
import com.selvalor.online.R
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialRangeGroupFragment

class RangeGroupCheckListener(
    private val fragment: CalculatorFinancialRangeGroupFragment,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Start
        if (checkedId == R.id.rbRangeStart) {
            fragment.viewBinding!!.rangePager.setCurrentItem(0)
            return
        }
        // End
        if (checkedId == R.id.rbRangeEnd) {
            fragment.viewBinding!!.rangePager.setCurrentItem(1)
        }
    }
}

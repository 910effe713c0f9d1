/*
 * Carries a reference to the financial calculator screen so this object can be registered as its
 * soft-keyboard change listener; the activity is fixed at construction.
 */
package app.calculator;

import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialActivity;
import com.selvalor.online.ui.find.child.calculator.helper.SoftKeyBoardListener;

/**
 * 键盘监听
 */
public final class FinancialKeyBoardCallback implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    public final CalculatorFinancialActivity activity;

    public FinancialKeyBoardCallback(CalculatorFinancialActivity activity) {
        this.activity = activity;
    }

}

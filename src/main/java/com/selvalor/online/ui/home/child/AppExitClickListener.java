/*
 * Click handler whose action is fixed by the int given at construction. Code 0 finishes every
 * activity in ActivityStack.activities that is not already finishing, then ends the process. Any
 * other code only reads CalculatorFinancialRangeFragment.Companion.
 */
package com.selvalor.online.ui.home.child;

import android.app.Activity;
import android.os.Process;
import android.view.View;

import app.calculator.RangeFragmentFactory;
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialRangeFragment;
import com.selvalor.online.utils.ActivityStack;

public final class AppExitClickListener implements View.OnClickListener {
    public final int type;

    public AppExitClickListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                for (Activity activity : ActivityStack.activities) {
                    // Activities that are already finishing are skipped, so none gets a second
                    // finish call.
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
                // All screens are told to finish before the process is killed, and System.exit
                // then stops the VM.
                Process.killProcess(Process.myPid());
                System.exit(0);
                break;
            default:
                RangeFragmentFactory rangeFragmentFactory = CalculatorFinancialRangeFragment.Companion;
                break;
        }
    }
}

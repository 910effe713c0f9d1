/*
 * Reads one integer argument of a symbol fragment on demand, picked by index: 0 gives
 * "categoryId", 1 gives "type", and any other index gives "position". Each case returns null when
 * the fragment has no arguments bundle, while a bundle lacking the key yields 0.
 */
package app.calculator;

import android.os.BaseBundle;

import com.selvalor.online.ui.find.child.calculator.CalculatorSymbolFragment;

import kotlin.jvm.functions.Function0;

public final class SymbolFragmentArgs implements Function0<Integer> {
    public final int index;
    public final CalculatorSymbolFragment fragment;

    public SymbolFragmentArgs(CalculatorSymbolFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Integer invoke() {
        switch(this.index) {
            case 0: {
                BaseBundle arguments = this.fragment.getArguments();
                return arguments != null ? Integer.valueOf(arguments.getInt("categoryId")) : null;
            }
            case 1: {
                BaseBundle arguments = this.fragment.getArguments();
                return arguments != null ? Integer.valueOf(arguments.getInt("type")) : null;
            }
            default: {
                BaseBundle arguments = this.fragment.getArguments();
                return arguments != null ? Integer.valueOf(arguments.getInt("position")) : null;
            }
        }
    }
}

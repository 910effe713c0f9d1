/*
 * Wraps a FragmentTransaction in a zero-argument callback that commits it when invoked. Every
 * branch, the default included, does the same thing, so the index has no effect on the result.
 */
package app.fragment.util;

import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentCommitAction implements Function0 {
    public final int index;

    public final FragmentTransaction transaction;

    public FragmentCommitAction(FragmentTransaction transaction, 
                                int index) {
        this.index = index;
        this.transaction = transaction;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
               // This commit does not throw when the host has already saved its state, but the
               // change can be lost on restore. A transaction commits only once, so a second
               // invoke throws.
               transaction.commitAllowingStateLoss();
               return Unit.INSTANCE;

            case 1:
               transaction.commitAllowingStateLoss();
               return Unit.INSTANCE;

            case 2:
               transaction.commitAllowingStateLoss();
               return Unit.INSTANCE;

            default:
               transaction.commitAllowingStateLoss();
               return Unit.INSTANCE;
        }
    }
}

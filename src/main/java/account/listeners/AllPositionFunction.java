/*
 * A Kotlin no-argument callback that picks an action on the position list fragment by its type: 0
 * shows the position guide and 1 the novice tutorial.
 */
package account.listeners;

import android.os.Handler;

import com.selvalor.online.ui.position.child.AllPositionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AllPositionFunction implements Function0<Unit> {
    public final AllPositionFragment fragment;
    public final int type;

    public AllPositionFunction(AllPositionFragment allPositionFragment, int type) {
        this.fragment = allPositionFragment;
        this.type = type;
    }

    @Override
    public final Unit invoke() {
        switch (type){
            case 0:
                AllPositionFragment.showPositionGuide(fragment); return Unit.INSTANCE;
            case 1:
                AllPositionFragment.showNoviceTutorial(fragment); return Unit.INSTANCE;
            default:
                // Any other type waits 2.5 s on the calling thread's Looper, then runs
                // AllPositionTask type 3, which falls into its default branch and refreshes the
                // positions.
                new Handler().postDelayed(new AllPositionTask(fragment, 3), 2500L);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps a presenter account refresh as a two-argument Kotlin function so it can be passed where
 * such a callback is expected. Both arguments are ignored, and every taskId, 0 or not, calls
 * refreshAccount and returns Unit.
 */
package app.main;

import com.selvalor.online.MainActivity;
import com.selvalor.online.mvp.presenter.MainPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainSuspendFunction implements Function2 {
    public final int taskId;
    public final MainActivity activity;

    public MainSuspendFunction(MainActivity mainActivity, int taskId) {
        this.taskId = taskId;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MainActivity mainActivity = this.activity;
        switch (this.taskId) {
            case 0:
                mainActivity.mPresenter.refreshAccount();
                return Unit.INSTANCE;
            default:
                mainActivity.mPresenter.refreshAccount();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Reacts to each value emitted by a flow by asking PersonalInformationActivity's presenter to
 * reload data: kind 0 reloads the VIP bar and any other kind reloads the user. The emitted value
 * itself is ignored.
 */
package com.selvalor.online.ui.home.child;

import com.selvalor.online.mvp.presenter.PersonalInformationPresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PersonalInfoCollector implements FlowCollector {
    public final int kind;
    public final PersonalInformationActivity activity;

    public PersonalInfoCollector(PersonalInformationActivity personalInformationActivity, int i) {
        this.kind = i;
        this.activity = personalInformationActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Nothing is reloaded while the activity has no presenter.
        switch (this.kind) {
            case 0:
                PersonalInformationActivity personalInformationActivity = this.activity;
                PersonalInformationPresenter personalInformationPresenter = personalInformationActivity.mPresenter;
                if (personalInformationPresenter != null) {
                    personalInformationPresenter.loadVipBar();
                }
                break;
            default:
                PersonalInformationActivity personalInformationActivity2 = this.activity;
                PersonalInformationPresenter personalInformationPresenter2 = personalInformationActivity2.mPresenter;
                if (personalInformationPresenter2 != null) {
                    personalInformationPresenter2.loadUser();
                }
                break;
        }
        // Returns Unit at once without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}

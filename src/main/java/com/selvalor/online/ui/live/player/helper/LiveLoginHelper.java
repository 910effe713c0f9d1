/*
 * Gates live-room features behind login and shows a login or register prompt while the viewer is
 * signed out. It is a coroutine scope that runs on the main dispatcher under its own supervisor
 * job. loginRegister cancels any earlier job and launches a new one. runAfterLogin runs a task at
 * once for a logged-in user, or else opens the login screen with the live id. When the activity is
 * destroyed, LoginHelperAction mode 1 cancels the current job and the supervisor.
 */
package com.selvalor.online.ui.live.player.helper;

import android.os.Bundle;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.widget.popup.LiveLoginRegisterPopup;
import com.meltelor.library_base.helper.UserHelper;

import common.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.BuildersKt;

public final class LiveLoginHelper implements CoroutineScope {

    public final BaseActivity activity;
    public Job job;

    public final String liveId;
    public LiveLoginRegisterPopup loginPopup;

    public String loginRegisterTime;

    public final CompletableJob supervisorJob;

    public LiveLoginHelper(BaseActivity baseActivity, String str) {
        this.activity = baseActivity;
        this.liveId = str;
        // Cancels the running jobs when the activity's lifecycle ends
        CommonUtils.observeDestroy(baseActivity != null ? baseActivity.getLifecycle() : null, new LoginHelperAction(this, 1));
        this.loginRegisterTime = com.fasterxml.jackson.annotation.c_2.A(R.string.live_login_register_time_first);
        // A SupervisorJob with no parent lets one failing child fail alone, without cancelling its
        // siblings or the scope.
        this.supervisorJob = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    public final void loginRegister(String str) {
        // A logged-in user gets no prompt, and the stored job is neither cancelled nor replaced.
        if (UserHelper.isLoggedIn()) {
            return;
        }
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        // The new Job is stored so that the next call or the destroy hook can cancel it.
        this.job = kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LiveLoginHelper$jobLoginRegister$1(this, str, null));
    }

    public final void runAfterLogin(Function0 task) {
        if (UserHelper.isLoggedIn()) {
            task.invoke();
            return;
        }
        gotoLogin();
    }

    public final void gotoLogin() {
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_login");
        BaseActivity baseActivity = this.activity;
        // With a null activity no screen opens, but the analytics event has already been sent.
        if (baseActivity != null) {
            Bundle bundle = new Bundle();
            // String.valueOf turns a null liveId into the text "null" instead of throwing.
            bundle.putString("liveId", String.valueOf(this.liveId));
            Unit unit = Unit.INSTANCE;
            baseActivity.startActivity(LoginHomeActivity.class, bundle);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        qe.e dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The main dispatcher combined with supervisorJob makes launched work run on the main
        // thread and be cancelled along with the supervisor.
        return kotlinx.coroutines.Dispatchers.getMain().plus(this.supervisorJob);
    }
}

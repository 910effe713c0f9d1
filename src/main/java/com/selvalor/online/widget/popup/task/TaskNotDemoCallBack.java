/*
 * Popup callback that keeps two functions and a TaskCenterHelper, and restarts the helper's
 * task-list refresh job when asked.
 */
package com.selvalor.online.widget.popup.task;

import com.selvalor.online.widget.popup.NotDemoPopup;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public final class TaskNotDemoCallBack implements NotDemoPopup.CallBack {
    public final Function0 onDismiss;
    public final TaskCenterHelper taskCenterHelper;
    public final Function0 onConfirm;

    public TaskNotDemoCallBack(Function0 function0, TaskCenterHelper taskCenterHelper, Function0 function02) {
        this.onDismiss = function0;
        this.taskCenterHelper = taskCenterHelper;
        this.onConfirm = function02;
    }

    public final void restartTaskJob() {
        TaskCenterHelper taskCenterHelper = this.taskCenterHelper;
        Job job = taskCenterHelper.job;
        // A null job means none was started; otherwise the running job is cancelled before the
        // field is overwritten by the newly launched refresh, so the old job is not left running
        // with no reference to it.
        if (job != null) {
            job.cancel(null);
        }
        // triggers class initialization before the dispatcher is read
        Object dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        taskCenterHelper.job = taskCenterHelper.launchTaskListRefresh();
    }
}

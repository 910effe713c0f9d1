/*
 * Looks up the component of the activity at the top of the most recent running task, returning
 * null when it cannot be found.
 */
package com.meltelor.library_base.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;

public abstract class ActivityUtils {
    /**
     * 取Activity的名字
     */
    public static ComponentName getTopActivityComponent(Application context) {
        ComponentName cn = null;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Asks for just one task; an empty list throws IndexOutOfBoundsException, which the
            // catch turns into a null result.
            ActivityManager.RunningTaskInfo runningTaskInfo = manager.getRunningTasks(1).get(0);
            cn = runningTaskInfo.topActivity;
        } catch (Exception e) {
            // the top activity is not available
        }
        return cn;
    }
}

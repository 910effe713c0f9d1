/*
 * Keeps a shared list of activities, oldest first, and answers queries against it: the current top
 * activity (optionally looking past the lock screen), the first match by simple class name, and a
 * finish-all pass. None of these methods add or remove entries, and nothing here synchronizes
 * access to the public static list.
 */
package com.selvalor.online.utils;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;

    public abstract class ActivityStack {
        /**
         * The last element counts as the top: getTopActivity reads index size()-1, and finishAll
         * walks from the end.
         */
        public static final ArrayList<Activity> activities = new ArrayList<>();

        /**
         * Returns null on an empty list or if any lookup throws. Example: with [Main, Detail,
         * AppLockActivity] and skipTopApplock true this returns Detail, while a lone
         * AppLockActivity is returned as is because fewer than two entries exist.
         */
        public static Activity getTopActivity(boolean skipTopApplock){
            if (activities == null || activities.size() <= 0){
                return null;
            }
            try {
                Activity top = activities.get(activities.size() - 1);
                // When requested and the top is the AppLockActivity, return the activity below it
                if (skipTopApplock && activities.size()>=2 && top.getClass().getSimpleName().equals("AppLockActivity")){
                    return activities.get(activities.size() - 2);
                }

                return top;

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Scans from the oldest entry, so when two instances of one class are present the older
         * one wins; returns null when nothing matches, including for a null target name.
         */
        public static Activity findActivityBySimpleName(String targetSimpleName) {
            io.reactivex.internal.observers.ValueFormatUtils.logE("find targetSimpleName = " + targetSimpleName + "   activities = " + activities);
            for (Activity activity : activities) {
                if (TextUtils.equals(activity.getClass().getSimpleName(), targetSimpleName)) {
                    io.reactivex.internal.observers.ValueFormatUtils.logE("true find targetSimpleName = " + activity);
                    return activity;
                }
            }
            return null;
        }

        /**
         * Finishes every activity in the stack, newest first; each removes itself as it is
         * destroyed.
         */
        public static void finishAll() {
            // Loops over a snapshot so that changes to the shared list during finish() cannot
            // cause a ConcurrentModificationException or skipped entries.
            ArrayList<Activity> copy = new ArrayList<>(activities);
            for (int i = copy.size() - 1; i >= 0; i--) {
                Activity activity = copy.get(i);
                // Skips activities that are already finishing so finish() is not requested twice.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

/*
 * Filters repeated clicks: dispatchClick runs the callback unless the same view id was seen
 * recently and the last accepted click, from any view, came within the interval. The id list and
 * last-click time are static, so every caller shares them.
 */
package com.selvalor.online.utils.helper;

import android.view.View;

import com.selvalor.libframework.extraFunction.value.TimeUtils;
import java.util.ArrayList;
import java.util.List;

public abstract class ClickContinuousHelper {

    // 记录上次点击的时间
    private static long lastClickTime = 0;

    // 点击时间间隔
    private static long clickIntervalMillis = 500;

    // 最近点击过的控件 id
    private static List recentViewIds;

    public static void dispatchClick(View view, Callback callback) {
        long clickTimeMillis = TimeUtils.currentTimeMillis();
        int viewId = view.getId();
        boolean execute;

        if (recentViewIds == null) {
            recentViewIds = new ArrayList(10);
        }

        // Example with 500 ms: a click on A at 1000 runs and stores 1000, and A at 1300 is dropped
        // (300 ≤ 500). A first click on B at 1400 runs and stores 1400, so A at 1600 is dropped
        // too.
        if (recentViewIds.contains(viewId)) {

            if (clickTimeMillis - lastClickTime > clickIntervalMillis) {
                execute = true;
            } else {
                execute = false;
            }
        } else {

            // 限制记录的 id 数量
            if (recentViewIds.size() >= 10) {
                // Drops the oldest id so the list holds at most ten. An id pushed out counts as
                // new again and runs at once.
                recentViewIds.remove(0);
            }

            recentViewIds.add(viewId);
            execute = true;
        }

        if (execute) {
            callback.onClick(view);
            lastClickTime = clickTimeMillis;
        }
    }

    public interface Callback {
        void onClick(View view);
    }
}

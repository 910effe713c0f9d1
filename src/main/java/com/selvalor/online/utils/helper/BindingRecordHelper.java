/*
 * Finds, in a binding record's list, the first entry whose type is 1 and whose status is 1 or 2,
 * and reports whether one exists. The record comes from the AppCacheKeys.bindingRecord cache,
 * which saveBindingRecord fills. When that cache is empty, checkActiveRecord passes the caller's
 * callback to LiveSubscribeHelper.loadBindingRecord, wrapped in FunctionCallback. sameDeviceId
 * launches a device-id coroutine for a RegisterDeviceIdHelper on the main dispatcher.
 */
package com.selvalor.online.utils.helper;

import android.os.Bundle;

import cache.CacheStore;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.bean.BindingRecordBean;
import com.selvalor.online.ui.live.helper.LiveSubscribeHelper;
import scheduling.CoroutineContextHolder;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BindingRecordHelper {

    /**
     * Returns the first match in list order, or null when the record, its list or any match is
     * absent; e.g. entries (type 1, status 3) then (type 1, status 2) yield the second.
     */
    public static final BindingRecordBean.ListBean findActiveRecord(BindingRecordBean record) {
        if (record == null) {
            return null;
        } else {
            List<BindingRecordBean.ListBean> list = record.getList();
            BindingRecordBean.ListBean found = null;

            if (list == null) {
                return found;
            } else {
                for (BindingRecordBean.ListBean item : list) {
                    // Type 1 with status 1 or 2 counts as active, and break keeps the first such
                    // entry even if later ones also match.
                    if (item.getType() == 1 && (item.getStatus() == 1 || item.getStatus() == 2)) {
                        found = item;
                        break;
                    }
                }
            }
            return found;
        }
    }

    /**
     * Runs the same scan as findActiveRecord but only reports whether a match was found, so a null
     * record or list gives false.
     */
    public static final boolean hasActiveRecord(BindingRecordBean record) {
        BindingRecordBean.ListBean found = null;
        if (record != null) {
            List<BindingRecordBean.ListBean> list = record.getList();
            if (list != null) {
                for (BindingRecordBean.ListBean item : list) {
                    if (item.getType() == 1 && (item.getStatus() == 1 || item.getStatus() == 2)) {
                        found = item;
                        break;
                    }
                }
            }
        }
        return found != null;
    }

    // Uses the cached record when present, otherwise loads it first.
    public static final void checkActiveRecord(BaseActivity activity, Function1 callback) {
        if (activity == null) {
            return;
        }
        // A cached record answers at once, and the callback receives true or false before this
        // method returns.
        BindingRecordBean record = (BindingRecordBean) AppCacheKeys.bindingRecord.get();
        if (record != null) {
            callback.invoke(hasActiveRecord(record));
            return;
        }
        // With no cached record, the callback is not invoked here but handed to the load wrapped
        // in FunctionCallback.
        new LiveSubscribeHelper(activity).loadBindingRecord(new FunctionCallback(callback, 1));
    }

    public static final void saveBindingRecord(BindingRecordBean record) {
        if (record == null) {
            return;
        }
        CacheStore store = AppCacheKeys.store;
        // A null record returns early above, so this method never clears a cached record.
        AppCacheKeys.bindingRecord.put(record);
    }

    public static final void sameDeviceId(BaseActivity activity, Bundle bundle, Function0 callback) {
        if (activity == null) {
            return;
        }
        RegisterDeviceIdHelper helper = new RegisterDeviceIdHelper(activity);
        DeviceIdCallback deviceIdCallback = new DeviceIdCallback(activity, 1, bundle, callback);
        // Cancel a request that is still running before starting a new one.
        Job job = helper.job;
        if (job != null) {
            job.cancel(null);
        }
        CoroutineContextHolder dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Starts on the main dispatcher with default start, and the stored job is what a later
        // call on the same helper would cancel; the coroutine body gets the helper and a
        // DeviceIdCallback carrying the activity, bundle and callback.
        helper.job = kotlinx.coroutines.BuildersKt.launch(helper, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new RegisterDeviceIdHelper$sameDeviceId$1(helper, deviceIdCallback, null));
    }
}

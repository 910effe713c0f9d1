// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served by any registry).
// No backend is reached: a fetch completes with no new values, so every key answers the in-app value
// (none are set by the app, so getString gives "").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.json.JSONObject;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    private final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    private final ConfigFetchHandler fetchHandler = new ConfigFetchHandler(fetchedConfigsCache);

    FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return RemoteConfigComponent.getInstance().getDefault();
    }

    /** Fetches unless the last fetch is younger than the given number of seconds. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetchHandler.fetch(minimumFetchIntervalInSeconds)
                .onSuccessTask(FirebaseRemoteConfig::completedVoid);
    }

    /** Makes the last fetched values the active ones; the task answers whether anything changed. */
    public Task<Boolean> activate() {
        Task<ConfigContainer> fetched = fetchedConfigsCache.get();
        Task<ConfigContainer> activated = activatedConfigsCache.get();
        return Tasks.whenAllComplete(fetched, activated)
                .continueWithTask(all -> activateFetched(this, fetched, activated, all));
    }

    public String getString(String key) {
        ConfigContainer active = activatedConfigsCache.getBlocking();
        if (active != null) {
            JSONObject configs = active.getConfigs();
            if (configs.has(key)) {
                return configs.optString(key, DEFAULT_VALUE_FOR_STRING);
            }
        }
        return DEFAULT_VALUE_FOR_STRING;
    }

    /** Activation step run once both cache reads are done: copies a newer fetch into the active cache. */
    public static Task<Boolean> activateFetched(FirebaseRemoteConfig config, Task<?> fetchedTask, Task<?> activatedTask, Task<?> allDone) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
        ConfigContainer activated = activatedTask.isSuccessful() ? (ConfigContainer) activatedTask.getResult() : null;
        if (activated != null && !fetched.getFetchTime().after(activated.getFetchTime())) {
            return Tasks.forResult(false);
        }
        return config.activatedConfigsCache.put(fetched).continueWith(put -> put.isSuccessful());
    }

    /** Reads the result of a task once a group of tasks it belongs to is done. */
    public static Object resultOf(Task<?> task, Task<?> allDone) {
        return task.getResult();
    }

    /** Ends a chain whose value is not handed on. */
    public static Task<Void> completedVoid(ConfigContainer container) {
        return Tasks.forResult(null);
    }

    /** Ends a fetch chain: the caller only learns that the fetch completed. */
    public static Task<Void> completedVoid(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(null);
    }
}

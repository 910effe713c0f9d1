// Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config is not served by any registry).
// There is no backend: a fetch that is due completes with an empty set of values, stored as the fetched
// configs; a fetch inside the minimum interval answers from local storage.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.Date;
import java.util.Map;

public class ConfigFetchHandler {
    private final ConfigCacheClient fetchedConfigsCache;
    private long minimumFetchIntervalMillis;

    public ConfigFetchHandler(ConfigCacheClient fetchedConfigsCache) {
        this.fetchedConfigsCache = fetchedConfigsCache;
    }

    public Task<FetchResponse> fetch(long minimumFetchIntervalInSeconds) {
        Date now = new Date();
        synchronized (this) {
            minimumFetchIntervalMillis = minimumFetchIntervalInSeconds * 1000L;
        }
        return fetchedConfigsCache.get().continueWithTask(cached -> fetchIfCacheExpired(this, now, cached));
    }

    /** Fetch step run after the cached configs were read: fetches only if they are older than the interval. */
    public static Task<FetchResponse> fetchIfCacheExpired(ConfigFetchHandler handler, Date now, Task<?> cachedTask) {
        ConfigContainer cached = cachedTask.isSuccessful() ? (ConfigContainer) cachedTask.getResult() : null;
        long interval;
        synchronized (handler) {
            interval = handler.minimumFetchIntervalMillis;
        }
        if (cached != null && now.getTime() - cached.getFetchTime().getTime() < interval) {
            return Tasks.forResult(FetchResponse.forLocalStorageUsed(now));
        }
        return fetchFromBackend(handler, now);
    }

    /** Fetch step that ignores the cache age; the extra request headers have no backend to go to. */
    public static Task<FetchResponse> fetchWithHeaders(ConfigFetchHandler handler, Map<?, ?> customHeaders, Task<?> cachedTask) {
        return fetchFromBackend(handler, new Date());
    }

    private static Task<FetchResponse> fetchFromBackend(ConfigFetchHandler handler, Date now) {
        ConfigContainer container = new ConfigContainer(new JSONObject(), now);
        FetchResponse response = FetchResponse.forBackendUpdatesFetched(container);
        return handler.fetchedConfigsCache.put(container).onSuccessTask(stored -> afterStored(response, stored));
    }

    /** Step run after fetched configs were stored: answers the fetch's response. */
    public static Task<FetchResponse> afterStored(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult(response);
    }

    public static class FetchResponse {
        public static final int BACKEND_UPDATES_FETCHED = 0;
        public static final int LOCAL_STORAGE_USED = 2;

        private final Date fetchTime;
        private final int status;
        private final ConfigContainer fetchedConfigs;

        private FetchResponse(Date fetchTime, int status, ConfigContainer fetchedConfigs) {
            this.fetchTime = fetchTime;
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }

        static FetchResponse forBackendUpdatesFetched(ConfigContainer fetchedConfigs) {
            return new FetchResponse(fetchedConfigs.getFetchTime(), BACKEND_UPDATES_FETCHED, fetchedConfigs);
        }

        static FetchResponse forLocalStorageUsed(Date fetchTime) {
            return new FetchResponse(fetchTime, LOCAL_STORAGE_USED, null);
        }

        public int getStatus() {
            return status;
        }

        public ConfigContainer getFetchedConfigs() {
            return fetchedConfigs;
        }
    }
}

// Stand-in for Firebase Remote Config's ConfigCacheClient (firebase-config is not served by any registry):
// an in-memory cache in front of a ConfigStorageClient.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private final ConfigStorageClient storageClient = new ConfigStorageClient();
    private Task<ConfigContainer> cachedContainerTask;

    public synchronized Task<ConfigContainer> get() {
        if (cachedContainerTask == null) {
            cachedContainerTask = Tasks.forResult(storageClient.read());
        }
        return cachedContainerTask;
    }

    public ConfigContainer getBlocking() {
        Task<ConfigContainer> task = get();
        return task.isSuccessful() ? task.getResult() : null;
    }

    public Task<ConfigContainer> put(ConfigContainer container) {
        storageClient.write(container);
        return afterWrite(this, true, container, null);
    }

    /** Step run after the container was written to storage; updates the in-memory copy if asked. */
    public static Task<ConfigContainer> afterWrite(ConfigCacheClient client, boolean updateInMemory, ConfigContainer container, Void written) {
        if (updateInMemory) {
            synchronized (client) {
                client.cachedContainerTask = Tasks.forResult(container);
            }
        }
        return Tasks.forResult(container);
    }
}

// Stand-in for Firebase Remote Config's realtime-update client (firebase-config is not served by any
// registry). There is no backend to stream updates from, so no connection is ever made.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.net.HttpURLConnection;

public class ConfigRealtimeHttpClient {

    /** Step run once the installation id and token are known: opens the update stream. */
    public static Task<HttpURLConnection> createConnection(ConfigRealtimeHttpClient client, Task<?> installationIdTask, Task<?> installationTokenTask, Task<?> allDone) {
        return Tasks.forException(new IOException("No realtime config backend"));
    }

    /** Step run after a connection attempt: closes a connection that was opened, passes a failure on. */
    public static Task<Void> handleConnection(ConfigRealtimeHttpClient client, Task<?> connectionTask, Task<?> allDone) {
        if (connectionTask != null && connectionTask.isSuccessful()) {
            ((HttpURLConnection) connectionTask.getResult()).disconnect();
            return Tasks.forResult(null);
        }
        Exception e = connectionTask == null ? null : connectionTask.getException();
        return Tasks.forException(e != null ? e : new IOException("No realtime config backend"));
    }
}

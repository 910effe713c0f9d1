// Stand-in for Firebase Remote Config's ConfigStorageClient (firebase-config is not served by any
// registry): keeps one ConfigContainer in memory instead of a file.
package com.google.firebase.remoteconfig.internal;

public class ConfigStorageClient {
    private ConfigContainer stored;

    public synchronized ConfigContainer read() {
        return stored;
    }

    public synchronized Void write(ConfigContainer container) {
        stored = container;
        return null;
    }
}

// Stand-in for Firebase Remote Config's component registry (firebase-config is not served by any registry):
// it holds the one FirebaseRemoteConfig of the default app.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    private static final RemoteConfigComponent INSTANCE = new RemoteConfigComponent();

    private FirebaseRemoteConfig defaultConfig;

    static RemoteConfigComponent getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseRemoteConfig getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new FirebaseRemoteConfig();
        }
        return defaultConfig;
    }
}

// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf is not served by any
// registry): network timing is not recorded, so the connection is handed back as it is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }
}

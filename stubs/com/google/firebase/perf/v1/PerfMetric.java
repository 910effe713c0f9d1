// Stand-in for Firebase Performance Monitoring's PerfMetric message (firebase-perf is not served by any
// registry). No metric fields are recorded, so it encodes as an empty message.
package com.google.firebase.perf.v1;

public final class PerfMetric {

    public byte[] toByteArray() {
        return new byte[0];
    }
}

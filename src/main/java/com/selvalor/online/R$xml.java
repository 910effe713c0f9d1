/*
 * Holds identifiers for two XML resources in a class that cannot be instantiated.
 */
package com.selvalor.online;

public final class R$xml {
    public static int file_provider_zendesk = 2132148227;
    public static int global_tracker = 2132148228;

    private R$xml() {
    }
}

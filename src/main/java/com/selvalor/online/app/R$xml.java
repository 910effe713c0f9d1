/*
 * Holds the resource id of the network security configuration XML.
 */
package com.selvalor.online.app;

public final class R$xml {

    public static int network_security_config = 2132148229;

    private R$xml() {
    }
}

// Stand-in for Firebase Remote Config's ConfigContainer (firebase-config is not served by any registry):
// one set of config values and the time they were fetched.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

import java.util.Date;

public class ConfigContainer {
    private final JSONObject configs;
    private final Date fetchTime;

    public ConfigContainer(JSONObject configs, Date fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public Date getFetchTime() {
        return fetchTime;
    }
}

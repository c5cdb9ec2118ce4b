// Stand-in for the geolocation-compliance client (its service can't be had): the Carbon service settings (host and API key).
package com.velvetec.internal;

public final class showAppUsageSettings {
    private final String host;
    private final String apiKey;

    public showAppUsageSettings(String host, String apiKey) {
        this.host = host;
        this.apiKey = apiKey;
    }

    public String values() {
        return host;
    }

    public String BuildConfig() {
        return apiKey;
    }
}

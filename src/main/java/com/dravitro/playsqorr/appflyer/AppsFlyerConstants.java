/*
 * Holds one public static developer key string, readable without an instance.
 */
package com.dravitro.playsqorr.appflyer;

public class AppsFlyerConstants {
    public static final String afDevKey = "YOUR_APPSFLYER_DEV_KEY";
}

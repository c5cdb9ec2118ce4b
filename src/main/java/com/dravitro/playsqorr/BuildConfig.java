/**
 * Automatically generated file (as Android's build makes it): the build's constants.
 */
package com.dravitro.playsqorr;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.dravitro.playsqorr";
  public static final String BUILD_TYPE = "debug";
}

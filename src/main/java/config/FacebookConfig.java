package config;

/**
 * Build constants of the com.facebook.core library.
 */
public final class FacebookConfig {
  /**
   * Compile-time constant; branches guarded by it are dropped from this release build.
   */
  public static final boolean DEBUG = false;

  public static final String PACKAGE_NAME = "com.facebook.core";

  public static final String BUILD_TYPE = "release";
}

package com.evsara.golfapp;

public final class BuildConfig {

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.fairway";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "fairway";

  public static final int VERSION_CODE = 215;

  public static final String VERSION_NAME = "4.20.1";

  public static final int MAJOR_VERSION = 4;

  public static final double ENGINE_VERSION = 20.1d;
}

package io.getstream.chat.android.client;

public final class BuildConfig {
  public static final String libraryPackageName = "io.getstream.chat.android.client";

  public static final boolean debug = false;
  public static final String buildType = "release";

  public static final String versionName = "6.4.1";
}

package com.mellatix.retail;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.mellatix.retail";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 230619101;
  public static final String VERSION_NAME = "7.1.5";
  // Field from build type: release
  public static final String BASE_LJ_URL = "https://api.app.example/";
}

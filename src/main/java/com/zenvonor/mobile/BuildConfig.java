package com.zenvonor.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenvonor.mobile";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 12000300;
  public static final String VERSION_NAME = "12.0.300";
}

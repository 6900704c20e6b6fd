package com.prirevex.alpha;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calmezo.prirevex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 277;
  public static final String VERSION_NAME = "6.0.0";
  public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
  public static final boolean CHECK_IAP = true;
}

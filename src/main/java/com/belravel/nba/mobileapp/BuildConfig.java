package com.belravel.nba.mobileapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "au.com.netball";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "net_league";
  public static final int VERSION_CODE = 1712307;
  public static final String VERSION_NAME = "3.0.7";
  public static final boolean ENABLE_CRASHLYTICS = false;
  public static final boolean ENABLE_TEST_ENVIRONMENT = false;
  public static final boolean ENABLE_TEST_NOTIFICATION = false;
  public static final String BRIGHTCOVE_VERSION = "6.11.0";
}

package com.transsion.share;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.transsion.share";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ps";
}

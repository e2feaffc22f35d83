package com.selvirel.video;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.jt.bbxllq.tools";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dev";
  public static final int VERSION_CODE = 41710;
  public static final String VERSION_NAME = "4.1.7.1";
}

package com.tallerix.chat;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tallerix.chat";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 310;
  public static final String VERSION_NAME = "3.1.0";
  public static final boolean FLAG_ON = true;
  public static final boolean FLAG_OFF = false;
}

package com.galtevel.okrmanagement;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galtevel.okrmanagement";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 153;
  public static final String VERSION_NAME = "1.5.3";
  public static final String DOMAIN_NAME = "server.example";
  public static final String OKR_SERVER_URL = "https://server.example:16443";
  public static final String PTM_DOMAIN = "portal.example:6687";
  public static final String OKR_WEBSOCKET_URL = "wss://server.example:16443/imSocket";
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
}

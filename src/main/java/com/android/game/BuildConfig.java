package com.android.game;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String ENV_SUFFIX = "";

  public static final String FLAVOR = "";

  public static final String NETWORK_MODE = "off";

  public static final String ANALYTICS_MODE = "off";

  public static final String TRACKING_PREFIX = "lesaint-max-";

  public static final String PUBLISHER = "lesaint";

  public static final String CUSTOM_TAG =
          "";

  public static final String APPLICATION_ID = "com.android.game";

  public static final String VERSION_NAME = "1.0.106";

  public static final int VERSION_CODE = 1;

  public static final String BUILD_VERSION = "1.0.106";

  public static final String DEFAULT_CHANNEL = "default";

  public static final int FEATURE_LEVEL = 1;

  public static final String EXTRA_TAG =
          "";
}

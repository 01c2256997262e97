package tv.perception.android.aio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tv.perception.android.aio";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "19.04.14-PS";
  public static final int VERSION_CODE = 19041443;
}

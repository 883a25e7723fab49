package dev.qualeren.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lumaria.app.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lumaria";
  public static final int VERSION_CODE = 1214;
  public static final String VERSION_NAME = "1.2.14";
  public static final String MARKET_BRAND_NAME = "Lumaria";
  public static final String MARKET_QR_PREFIX_COMPLEX_SALE = "KS";
  public static final String MARKET_QR_PREFIX_PHONE = "DK";
}

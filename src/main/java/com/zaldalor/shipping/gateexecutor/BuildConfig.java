package com.zaldalor.shipping.gateexecutor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zaldalor.shipping.gateexecutor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "GEProd";
  public static final int VERSION_CODE = 204100999;
  public static final String VERSION_NAME = "2.41.0";
  // Field from product flavor: client
  public static final String FLAVOR_client = "GE";
  // Field from product flavor: server
  public static final String FLAVOR_server = "Prod";
}

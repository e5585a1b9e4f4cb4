package com.sollaro.kuaisheng_drivers;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission named under this app's package, for JPush message broadcasts.
     */
    public static final String JPUSH_MESSAGE="com.sollaro.kuaisheng_drivers.permission.JPUSH_MESSAGE";
  }
}

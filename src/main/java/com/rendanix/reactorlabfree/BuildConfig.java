package com.rendanix.reactorlabfree;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}

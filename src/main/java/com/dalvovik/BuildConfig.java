package com.dalvovik;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}

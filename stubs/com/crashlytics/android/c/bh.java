package com.crashlytics.android.c;

import a.a.a.a.o;

/**
 * Stand-in for the Crashlytics core kit (an analytics service, not rebuilt here).
 */
public final class bh extends o {

  @Override
  public final String a() {
    return "stand-in";
  }

  @Override
  public final String b() {
    return "com.crashlytics.sdk.android:crashlytics-core";
  }

  @Override
  protected final Object d() {
    return null;
  }
}

package com.crashlytics.android.b;

import a.a.a.a.o;

/**
 * Stand-in for the Crashlytics beta kit (an analytics service, not rebuilt here).
 */
public final class e extends o {

  @Override
  public final String a() {
    return "stand-in";
  }

  @Override
  public final String b() {
    return "com.crashlytics.sdk.android:beta";
  }

  @Override
  protected final Object d() {
    return null;
  }
}

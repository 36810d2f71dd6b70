package com.crashlytics.android.a;

import a.a.a.a.f;
import a.a.a.a.o;
import android.util.Log;

/**
 * Stand-in for the Crashlytics Answers kit (an analytics service, not rebuilt here): custom events
 * go to the log.
 */
public final class b extends o {

  static final String TAG = "Answers";

  /** The started kit. */
  public static b c() {
    return f.a(b.class);
  }

  /** Writes a custom event. */
  public final void a(u event) {
    Log.d(TAG, "Logged custom event: " + event.a);
  }

  @Override
  public final String a() {
    return "stand-in";
  }

  @Override
  public final String b() {
    return "com.crashlytics.sdk.android:answers";
  }

  @Override
  protected final Object d() {
    return null;
  }
}

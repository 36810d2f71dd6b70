package com.crashlytics.android.a;

/**
 * Stand-in for Answers' clock (an analytics service, not rebuilt here).
 */
final class a_3 {

  /** The current time in ms. */
  static long a() {
    return System.currentTimeMillis();
  }
}

package com.crashlytics.android.a;

/**
 * Stand-in for Answers' custom event (an analytics service, not rebuilt here).
 */
public final class u extends d {

  final String a;

  public u(String name) {
    a = name;
  }
}

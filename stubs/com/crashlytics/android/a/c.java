package com.crashlytics.android.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Answers' event attributes (an analytics service, not rebuilt here).
 */
final class c {

  private final Map<String, Object> a = new HashMap<>();

  @Override
  public String toString() {
    return a.toString();
  }
}

package com.crashlytics.android.a;

/**
 * Stand-in for Answers' event base (an analytics service, not rebuilt here).
 */
abstract class d {

  /** The custom attributes. */
  final c c = new c();
}

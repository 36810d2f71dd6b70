package com.crashlytics.android.a;

/**
 * Stand-in for Answers' session event (an analytics service, not rebuilt here).
 */
final class an {
}

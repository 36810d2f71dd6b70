package com.crashlytics.android.a;

/**
 * Stand-in for Answers' session event transform (an analytics service, not rebuilt here).
 */
public final class aq {
}

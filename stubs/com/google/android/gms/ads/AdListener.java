package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad listener (an ad service, not rebuilt here).
 */
public abstract class AdListener {

  /** Loaded. */
  public void a() {
  }

  /** Failed to load. */
  public void a(int errorCode) {
  }

  /** Opened. */
  public void b() {
  }

  /** Left the application. */
  public void c() {
  }

  /** Closed. */
  public void d() {
  }
}

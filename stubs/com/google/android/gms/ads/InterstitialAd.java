package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' interstitial (an ad service, not rebuilt here): a load
 * succeeds on the main thread after the caller's current work, and showing opens and closes the
 * ad at once.
 */
public final class InterstitialAd {

  private AdListener listener;
  private boolean loaded;

  public InterstitialAd(Context context) {
  }

  /** Sets the ad unit id. */
  public final void a(String adUnitId) {
  }

  /** Sets the listener. */
  public final void a(AdListener adListener) {
    listener = adListener;
  }

  /** Loads an ad. */
  public final void a(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        loaded = true;
        if (listener != null) listener.a();
      }
    });
  }

  /** Whether an ad is loaded. */
  public final boolean a() {
    return loaded;
  }

  /** Shows the loaded ad. */
  public final void b() {
    loaded = false;
    listener.b();
    listener.d();
  }
}

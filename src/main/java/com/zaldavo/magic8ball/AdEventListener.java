/*
 * Relays ad lifecycle callbacks, named in the log messages, to the debug log and to an event
 * recorder. After a failed load or a close it also hands the owning activity's interstitial ad a
 * newly built AdRequest.
 */
package com.zaldavo.magic8ball;

import android.util.Log;

import com.crashlytics.android.a.u;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class AdEventListener extends AdListener {

  /**
   * Held so the callbacks can reach the activity's interstitialAd field at the time each event
   * arrives.
   */
  private MainActivity activity;

  AdEventListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    Log.d(MainActivity.TAG, "onAdLoaded called");
    com.crashlytics.android.a.b.c().a(new u("AD LOADED"));
  }

  @Override
  public final void a(int errorCode) {
    Log.d(MainActivity.TAG, "onAdFailedToLoad called");
    com.crashlytics.android.a.b.c().a(new u("AD FAILED LOAD"));
    // When the activity has no interstitial ad, only logging and recording happen.
    if (activity.interstitialAd != null) {
      activity.interstitialAd.a(new AdRequest.Builder().a());
    }
  }

  @Override
  public final void b() {
    Log.d(MainActivity.TAG, "onAdOpened called");
    com.crashlytics.android.a.b.c().a(new u("AD OPENED"));
  }

  @Override
  public final void c() {
    Log.d(MainActivity.TAG, "onAdLeftApplication called");
    com.crashlytics.android.a.b.c().a(new u("AD LEFT APP"));
  }

  @Override
  public final void d() {
    Log.d(MainActivity.TAG, "onAdClosed called");
    // Here the new request is issued before the close event is recorded, the reverse of the
    // failure path.
    if (activity.interstitialAd != null) {
      activity.interstitialAd.a(new AdRequest.Builder().a());
    }
    com.crashlytics.android.a.b.c().a(new u("AD CLOSED"));
  }
}

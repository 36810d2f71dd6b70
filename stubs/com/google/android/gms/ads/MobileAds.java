package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): initialising it does nothing.
 */
public final class MobileAds {

  public static void a(Context context, String applicationId) {
  }
}

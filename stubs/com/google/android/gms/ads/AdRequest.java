package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad request (an ad service, not rebuilt here).
 */
public final class AdRequest {

  public static final class Builder {

    /** Builds the request. */
    public final AdRequest a() {
      return new AdRequest();
    }
  }
}

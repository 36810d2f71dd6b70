/*
 * Wraps another backoff strategy and scales each delay it returns by a random factor, so repeated
 * callers do not retry in lockstep.
 */
package com.crashlytics.android.a;

import a.a.a.a.a.c.a.a_2;

import java.util.Random;

final class ae implements a_2 {
    private a_2 a;
    private double c;
    private Random b;
    
    public ae(final a_2 backoff, final double jitterPercent) {
        this(backoff, 0.1, new Random());
    }
    
    private ae(final a_2 delegate, final double jitterPercent, final Random random) {
        // Keeping the fraction within 0.0 to 1.0 keeps the lower factor bound, 1 minus the
        // fraction, from going negative.
        if (jitterPercent < 0.0 || jitterPercent > 1.0) {
            throw new IllegalArgumentException("jitterPercent must be between 0.0 and 1.0");
        }
        if (delegate == null) {
            throw new NullPointerException("backoff must not be null");
        }
        this.a = delegate;
        this.c = jitterPercent;
        this.b = random;
    }
    
    @Override
    public final long a(final int n) {
        // The factor is 1 − c plus 2c times a uniform random value in [0, 1); with c = 0.1 and a
        // wrapped delay of 1000, the result falls from 900 up to just under 1100.
        return (long)((1.0 - this.c + (this.c + 1.0 - (1.0 - this.c)) * this.b.nextDouble()) * this.a.a(n));
    }
}

/*
 * Decides whether enough time has passed since a recorded timestamp, with the required wait read
 * from a strategy object that each reset or recording replaces.
 */
package com.crashlytics.android.a;

import a.a.a.a.a.c.a.d;

final class af {
    private long a;
    private d b;
    
    public af(final d backoff) {
        this.b = backoff;
    }
    
    public final void a() {
        this.a = 0L;
        this.b = this.b.c();
    }
    
    public final boolean a(final long timestamp) {
        // The strategy value is multiplied by 1,000,000; if it returns 5, timestamps 5,000,000
        // apart pass.
        return timestamp - this.a >= 1000000L * this.b.a();
    }
    
    public final void b(final long lastTimestamp) {
        this.a = lastTimestamp;
        this.b = this.b.b();
    }
}

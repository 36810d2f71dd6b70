/*
 * File-backed event store that gives each new file a unique name and takes two limits from an
 * optional config. Until a(config) supplies one, both limits fall back to the superclass defaults.
 */
package com.crashlytics.android.a;

import android.content.Context;

import a.a.a.a.a.b.q;
import a.a.a.a.a.d.e;
import a.a.a.a.a.g.b;

import java.util.UUID;

final class ai extends a.a.a.a.a.d.b {
    private b b;
    
    ai(final Context context, final aq transform, final q idManager, final e rootFileStore) {
        super(context, transform, idManager, rootFileStore, 100);
    }
    
    @Override
    protected final String a() {
        // The random UUID keeps names distinct even when the appended a_3.a() value repeats.
        return "sa_" + UUID.randomUUID().toString() + "_" + a_3.a() + ".tap";
    }
    
    final void a(final b config) {
        this.b = config;
    }
    
    @Override
    protected final int b() {
        // A null field, either before a(config) runs or after it is passed null, means the
        // superclass value is used.
        if (this.b == null) {
            return super.b();
        }
        return this.b.d;
    }
    
    @Override
    protected final int c() {
        if (this.b == null) {
            return super.c();
        }
        return this.b.c;
    }
}

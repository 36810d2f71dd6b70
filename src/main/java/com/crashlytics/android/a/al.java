/*
 * Contract extending a.a.a.a.a.d.g: configuring, event intake, two no-argument calls.
 */
package com.crashlytics.android.a;

interface al extends a.a.a.a.a.d.g {
    void a();
    
    void a(a.a.a.a.a.g.b config, String value);
    
    void a(an event);
    
    void b();
}

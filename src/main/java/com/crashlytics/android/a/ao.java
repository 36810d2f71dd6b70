/*
 * Eight event kinds: four lifecycle stages, crash, install, custom, predefined.
 */
package com.crashlytics.android.a;

enum ao {
    START, 
    RESUME, 
    PAUSE, 
    STOP, 
    CRASH, 
    INSTALL, 
    CUSTOM, 
    PREDEFINED;
}

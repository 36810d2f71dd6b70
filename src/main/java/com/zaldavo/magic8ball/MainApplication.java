/*
 * Builds the Prefs store at process start, naming it the package name plus _preferences, the same
 * file PreferenceManager's default preferences in SettingsActivity use.
 */
package com.zaldavo.magic8ball;

import android.app.Application;

import com.calveto.PrefsBuilder;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        a.a.a.a.f.a(this, new com.crashlytics.android.a_2());
        new PrefsBuilder().withContext(this).withMode(MODE_PRIVATE).withName(getPackageName()).withSuffix(true).build();
    }
}

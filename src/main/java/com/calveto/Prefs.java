/*
 * Holds one static SharedPreferences that PrefsBuilder.build assigns, and reads and writes it
 * through static helpers that throw until that assignment has happened. Instances only carry a
 * mode and an array passed to the constructor, which the getters return as given.
 */
package com.calveto;

import android.content.SharedPreferences;
import android.support.v4.d.g;

public class Prefs {

    /**
     * Package-private so PrefsBuilder, in the same package, can assign it; each later build
     * replaces it.
     */
    static SharedPreferences sharedPrefs;
    private final int mode;
    private final g[] items;

    public Prefs(int mode, g[] items) {
        this.mode = mode;
        this.items = items;
    }

    public static String getString(String key, String def) {
        return getPrefs().getString(key, def);
    }

    // The passed default is ignored; missing keys read as true.
    public static boolean getBoolean(String key, boolean def) {
        return getPrefs().getBoolean(key, true);
    }

    // Always stores false, whatever value is passed.
    public static void resetBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, false);
        editor.apply();
    }

    private static SharedPreferences getPrefs() {
        if (sharedPrefs == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        return sharedPrefs;
    }

    public int getMode() {
        return this.mode;
    }

    public g[] getItems() {
        return this.items;
    }
}

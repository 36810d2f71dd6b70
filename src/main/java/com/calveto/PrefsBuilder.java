/*
 * Collects a context, a name and a suffix flag through chained setters, then opens that
 * SharedPreferences file and stores it in Prefs.sharedPrefs, where the static Prefs helpers read
 * it. build returns nothing, so the store is reachable only through that static field.
 */
package com.calveto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

public final class PrefsBuilder {

    private Context context;
    private int mode;
    private String name;
    private boolean useSuffix;

    public PrefsBuilder() {
        // -1 marks "no mode chosen"; build() turns it into MODE_PRIVATE.
        this.mode = -1;
        this.useSuffix = false;
    }

    // The requested mode is ignored; preferences are always opened in MODE_PRIVATE.
    @SuppressLint({"WorldReadableFiles", "WorldWriteableFiles"})
    public final PrefsBuilder withMode(int mode) {
        this.mode = Context.MODE_PRIVATE;
        return this;
    }

    public final PrefsBuilder withContext(Context context) {
        this.context = context;
        return this;
    }

    public final PrefsBuilder withName(String name) {
        this.name = name;
        return this;
    }

    public final PrefsBuilder withSuffix(boolean useSuffix) {
        this.useSuffix = useSuffix;
        return this;
    }

    public final void build() {
        if (context == null) {
            throw new RuntimeException("Context not set, please set context before building the Prefs instance.");
        }
        // An empty or unset name falls back to the package name before the suffix is added, so
        // with the suffix and no name the file is the package name plus _preferences.
        if (TextUtils.isEmpty(name)) {
            name = context.getPackageName();
        }
        if (useSuffix) {
            name += "_preferences";
        }
        if (mode == -1) {
            mode = Context.MODE_PRIVATE;
        }
        Prefs.sharedPrefs = context.getSharedPreferences(name, mode);
    }
}

/*
 * Shows the settings screen through SettingsFragment, offers static typed getters that game code
 * reads through Prefs, and repairs invalid edits while the screen is resumed. Numeric settings are
 * stored as strings. When a value would break parsing, onSharedPreferenceChanged writes a default
 * back through the matching EditTextPreference, so the getters can call Integer.parseInt directly.
 * The same listener enables or disables the TTS-settings entry when pref_tts_on changes.
 */
package com.zaldavo.magic8ball;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.support.v7.app.o;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.calveto.Prefs;

public class SettingsActivity extends o implements SharedPreferences.OnSharedPreferenceChangeListener {

    static final String TAG = SettingsActivity.class.getSimpleName();

    private SharedPreferences preferences;
    /**
     * onSharedPreferenceChanged finds preferences by key through this, so it has to exist before
     * edits arrive; onCreate sets it.
     */
    private SettingsFragment settingsFragment;

    /**
     * Static so it can work with any Activity passed in, which it uses both to start the settings
     * screen and to show the toast.
     */
    static void launchTtsSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("com.android.settings.TTS_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no activity handles this action, startActivity throws and a toast is shown instead.
        try {
            activity.startActivity(intent);
        } catch (Exception exception) {
            Log.d(TAG, "onPreferenceClick: LAUNCH_TTS_SETTINGS failed");
            Toast.makeText(activity, R.string.tts_engine_problem_info_msg, Toast.LENGTH_SHORT).show();
        }
    }

    static void disableTtsPreference(Preference ttsPref) {
        // Disabling keeps the entry visible but greyed out and unclickable, with the disabled
        // summary.
        ttsPref.setShouldDisableView(true);
        ttsPref.setEnabled(false);
        ttsPref.setSummary(R.string.disabled);
    }

    static void enableTtsPreference(SettingsActivity settingsActivity, Preference ttsPref) {
        ttsPref.setShouldDisableView(false);
        ttsPref.setEnabled(true);
        ttsPref.setSummary(R.string.tts_pref_summary);
        // Each enable installs a new click listener built with this activity.
        ttsPref.setOnPreferenceClickListener(new TtsSettingsClickListener(settingsActivity));
    }

    public static int getLotteryMaxNum() {
        // Values are stored as strings and parsed here. onSharedPreferenceChanged resets a value
        // that is empty or does not fit in an int to these defaults, so the parse succeeds.
        return Integer.parseInt(Prefs.getString("pref_lottery_max_num", "59"));
    }

    public static int getLotteryNumPicks() {
        // GameFragment pads the lottery display with extra newlines for 7, 8 or 9 picks.
        return Integer.parseInt(Prefs.getString("pref_lottery_num_picks", "6"));
    }

    public static int getLotteryNumShuffles() {
        return Integer.parseInt(Prefs.getString("pref_lottery_num_shuffles", "1"));
    }

    public static int getRandomNumberMax() {
        // GameFragment adds 1 to this value before drawing, so the default range is 1 to 10
        // inclusive.
        return Integer.parseInt(Prefs.getString("pref_random_number_max", "10"));
    }

    public static int getRandomNumberMin() {
        return Integer.parseInt(Prefs.getString("pref_random_number_min", "1"));
    }

    public static String getCustomPickerSet() {
        return Prefs.getString("pref_custom_picker_set", "Bart, Homer, Lisa, Maggie, Marge");
    }

    public static boolean isSoundOn() {
        // Prefs ignores the default argument, so sound, vibration and TTS all count as on until
        // false is stored.
        return Prefs.getBoolean("pref_sound_on", true);
    }

    public static boolean isVibrateOn() {
        return Prefs.getBoolean("pref_vibrate_on", true);
    }

    public static boolean isTtsOn() {
        return Prefs.getBoolean("pref_tts_on", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings);
        settingsFragment = new SettingsFragment();
        getFragmentManager().beginTransaction().replace(android.R.id.content, settingsFragment).commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // preferences is assigned in onResume, which runs before onPause, so it is set here; edits
        // made while the screen is paused are not checked.
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same file Prefs reads, since MainApplication names it the package name plus
        // _preferences.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    // True for an empty value and for one with more digits than an int holds.
    private static boolean isNotAnInt(String value) {
        try {
            Integer.parseInt(value);
            return false;
        } catch (NumberFormatException exception) {
            return true;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("pref_lottery_max_num") && isNotAnInt(sharedPreferences.getString(key, ""))) {
            // setText stores the default, which calls this method again with a valid value, so the
            // reset stops there.
            EditTextPreference editTextPreference = (EditTextPreference) settingsFragment.findPreference(key);
            editTextPreference.setText("59");
        }
        if (key.equals("pref_lottery_num_picks") && isNotAnInt(sharedPreferences.getString(key, ""))) {
            EditTextPreference editTextPreference = (EditTextPreference) settingsFragment.findPreference(key);
            editTextPreference.setText("6");
        }
        if (key.equals("pref_lottery_num_shuffles") && isNotAnInt(sharedPreferences.getString(key, ""))) {
            EditTextPreference editTextPreference = (EditTextPreference) settingsFragment.findPreference(key);
            editTextPreference.setText("1");
        }
        if (key.equals("pref_custom_picker_set")) {
            String customPickerSet = sharedPreferences.getString(key, "");
            // An empty list is replaced by the default names.
            if (TextUtils.isEmpty(customPickerSet)) {
                EditTextPreference editTextPreference = (EditTextPreference) settingsFragment.findPreference(key);
                editTextPreference.setText("Bart, Homer, Lisa, Maggie, Marge");
            }
            try {
                customPickerSet.split("'");
            } catch (Exception exception) {
                EditTextPreference editTextPreference = (EditTextPreference) settingsFragment.findPreference(key);
                editTextPreference.setText("Bart, Homer, Lisa, Maggie, Marge");
            }
        }
        if (key.equals("pref_tts_on")) {
            Preference preference = settingsFragment.findPreference("pref_launch_tts_settings");
            // A removed key reads false here and disables the entry; true enables it.
            if (sharedPreferences.getBoolean(key, false)) {
                enableTtsPreference(this, preference);
            } else {
                disableTtsPreference(preference);
            }
        }
        if (key.equals("pref_random_number_min") || key.equals("pref_random_number_max")) {
            String randomMinVal = sharedPreferences.getString("pref_random_number_min", "");
            String randomMaxVal = sharedPreferences.getString("pref_random_number_max", "");
            // Both fields are reset together when either is empty or does not fit in an int, or min
            // exceeds max. For example, min 5 and max 3 become 1 and 10, which keeps the bound in
            // GameFragment positive.
            if (isNotAnInt(randomMinVal) || isNotAnInt(randomMaxVal)
                    || Integer.parseInt(randomMinVal) > Integer.parseInt(randomMaxVal)) {
                // Each setText re-enters this method: if max was 3, setting min to 1 re-enters
                // with 1 and 3, which passes, and then max becomes 10.
                EditTextPreference editTextPreference = (EditTextPreference) settingsFragment.findPreference("pref_random_number_min");
                editTextPreference.setText("1");
                editTextPreference = (EditTextPreference) settingsFragment.findPreference("pref_random_number_max");
                editTextPreference.setText("10");
            }
        }
    }
}

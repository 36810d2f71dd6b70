/*
 * Loads the preference screen from XML and sets up the text-to-speech settings entry according to
 * whether speech is currently on.
 */
package com.zaldavo.magic8ball;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

public final class SettingsFragment extends PreferenceFragment {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.preferences);
    // The key must match one declared in the preferences XML, otherwise findPreference returns
    // null.
    Preference ttsPref = findPreference("pref_launch_tts_settings");
    if (SettingsActivity.isTtsOn()) {
      SettingsActivity.enableTtsPreference((SettingsActivity) getActivity(), ttsPref);
    } else {
      SettingsActivity.disableTtsPreference(ttsPref);
    }
  }
}

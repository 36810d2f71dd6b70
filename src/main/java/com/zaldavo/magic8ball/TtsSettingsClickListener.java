package com.zaldavo.magic8ball;

import android.preference.Preference;

/**
 * Opens the text-to-speech system settings when its preference row is clicked.
 */
final class TtsSettingsClickListener implements Preference.OnPreferenceClickListener {

  private SettingsActivity activity;

  TtsSettingsClickListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    SettingsActivity.launchTtsSettings(activity);
    // Returning true reports the click as handled.
    return true;
  }
}

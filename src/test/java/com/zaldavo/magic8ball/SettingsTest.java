/*
 * Checks the settings screen against the games and the speech setup: values typed into preferences
 * reach the game, emptied, overlong or crossed values fall back to defaults, the engine-settings
 * entry follows the voice switch, and a failed or unstartable voice check turns voice off with a
 * message. Settings are opened through the intent the main menu starts, edited through the
 * fragment's preferences, and read back from default shared preferences.
 */
package com.zaldavo.magic8ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

  private MainActivity main;

  @Before
  public void setUp() {
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /**
   * Clicking the menu item only records the started intent, so the test builds SettingsActivity
   * from it; the idle lets the fragment attach to android.R.id.content.
   */
  private SettingsFragment openSettings() {
    shadowOf(main).clickMenuItem(R.id.item_view_settings);
    Intent intent = shadowOf(main).getNextStartedActivity();
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Settings", settings.getTitle().toString());
    return (SettingsFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
  }

  private static String pref(String key) {
    return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
  }

  private static void type(SettingsFragment fragment, String key, String text) {
    ((EditTextPreference) fragment.findPreference(key)).setText(text);
  }

  @Test
  public void aValueTypedInSettingsIsUsedByTheGame() {
    SettingsFragment settings = openSettings();
    // Min and max are both 7, which leaves one possible answer, so the display must read 7.
    type(settings, "pref_random_number_min", "7");
    type(settings, "pref_random_number_max", "7");
    main.findViewById(R.id.btn_random_number).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    main.findViewById(R.id.img_magic_8_ball).performClick();
    assertEquals("7", ((TextView) main.findViewById(R.id.text_magic_8_ball_display)).getText().toString());
  }

  @Test
  public void emptiedOverlongOrCrossedValuesAreReset() {
    SettingsFragment settings = openSettings();
    // Each key paired with the default it is reset to; typing an empty string must restore it.
    String[][] resets = {{"pref_lottery_max_num", "59"}, {"pref_lottery_num_picks", "6"},
        {"pref_lottery_num_shuffles", "1"}, {"pref_custom_picker_set", "Bart, Homer, Lisa, Maggie, Marge"}};
    for (String[] reset : resets) {
      type(settings, reset[0], "");
      assertEquals(reset[1], pref(reset[0]));
    }
    // The first three are numbers, and 99999999999 is beyond the int maximum of 2147483647, so
    // each must also fall back to its default.
    for (int i = 0; i < 3; i++) {
      type(settings, resets[i][0], "99999999999");
      assertEquals(resets[i][1], pref(resets[i][0]));
    }
    // Four bad inputs: either bound emptied, min raised to 8 above max 3, or max too large; in
    // every case both bounds are reset to 1 and 10, not just the one typed.
    for (String[] range : new String[][] {{"pref_random_number_min", ""}, {"pref_random_number_max", ""},
        {"pref_random_number_min", "8"}, {"pref_random_number_max", "99999999999"}}) {
      // A valid range of 2 to 3 is set first, so every reset is seen to change both values.
      type(settings, "pref_random_number_min", "2");
      type(settings, "pref_random_number_max", "3");
      type(settings, range[0], range[1]);
      assertEquals("1", pref("pref_random_number_min"));
      assertEquals("10", pref("pref_random_number_max"));
    }
  }

  @Test
  public void theEngineSettingsEntryFollowsTheVoiceSwitch() {
    SettingsFragment settings = openSettings();
    Preference entry = settings.findPreference("pref_launch_tts_settings");
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application).clearNextStartedActivities();
    // With voice on, the entry shows its normal summary and a click starts the system TTS settings
    // action.
    assertEquals(application.getString(R.string.tts_pref_summary), entry.getSummary());
    entry.performClick(settings.getPreferenceScreen());
    assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(application).getNextStartedActivity().getAction());

    ((SwitchPreference) settings.findPreference("pref_tts_on")).setChecked(false);
    // With voice off, the summary reads Disabled and a click starts nothing.
    assertEquals("Disabled", entry.getSummary());
    entry.performClick(settings.getPreferenceScreen());
    assertNull(shadowOf(application).getNextStartedActivity());

    ((SwitchPreference) settings.findPreference("pref_tts_on")).setChecked(true);
    // checkActivities(true) makes a start fail when no activity resolves the intent, so the click
    // shows the engine-problem toast.
    shadowOf(application).checkActivities(true);
    entry.performClick(settings.getPreferenceScreen());
    assertEquals(application.getString(R.string.tts_engine_problem_info_msg), ShadowToast.getTextOfLatestToast());

    ((SwitchPreference) settings.findPreference("pref_tts_on")).setChecked(false);
    // A newly opened settings screen also reads Disabled, so the summary follows the stored switch
    // when the screen opens, not only when it changes.
    assertEquals("Disabled", openSettings().findPreference("pref_launch_tts_settings").getSummary());
  }

  @Test
  public void aFailedVoiceCheckAsksForDataAndWithoutAnInstallerSwitchesVoiceOff() {
    // At start the main activity sends the voice-data check with request code 1.
    ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
    Intent check = started.intent;
    assertEquals(1, started.requestCode);
    assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
    // A failed check leads to the install-data action being started.
    shadowOf(main).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, null);
    assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(main).getNextStartedActivity().getAction());

    // Once no installer resolves, a second failure shows the reinstall toast and turns voice off
    // in settings.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    shadowOf(main).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, null);
    assertEquals(main.getString(R.string.tts_problem_reinstall_toast), ShadowToast.getTextOfLatestToast());
    assertFalse(SettingsActivity.isTtsOn());
  }

  @Test
  public void aVoiceCheckThatCannotStartSwitchesVoiceOff() {
    // Set before start, this makes the voice check itself fail to start, so the app shows its
    // problem message and turns voice off.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    Robolectric.buildActivity(MainActivity.class).setup();
    assertEquals("There was a problem with your Text-to-Speech Engine. Please try reinstalling it to enable voice narration feature.",
        ShadowToast.getTextOfLatestToast());
    assertFalse(SettingsActivity.isTtsOn());
  }
}

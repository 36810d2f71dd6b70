/*
 * Drives each game through the main activity: a button click opens it, a tap on the ball draws an
 * answer, fake accelerometer events shake it, and back returns to the welcome screen. Settings are
 * written straight into default shared preferences before or between taps. The tests check answer
 * sets, lottery and number ranges, the shake threshold and its rate limit, and sound, vibration
 * and speech output.
 */
package com.zaldavo.magic8ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

  /** The eleven games that answer with one entry of their string array. */
  private static final Object[][] SET_GAMES = {
      {R.id.btn_magic_8_ball_classic, "magic_8_ball_classic"}, {R.id.btn_rock_paper_scissors, "rock_paper_scissors"},
      {R.id.btn_rock_paper_scissors_lizard_spock, "rock_paper_scissors_lizard_spock"},
      {R.id.btn_truth_or_dare, "truth_or_dare"}, {R.id.btn_true_dare_double_dare, "true_dare_double_dare"},
      {R.id.btn_dice, "dice"}, {R.id.btn_coin, "coin"}, {R.id.btn_yes_no, "yes_or_no"},
      {R.id.btn_true_false, "true_or_false"}, {R.id.btn_random_letter, "random_letter"},
      {R.id.btn_russian_roulette, "russian_roulette"}};

  private MainActivity activity;
  private SensorManager sensorManager;
  private Sensor accelerometer;

  @Before
  public void setUp() {
    // Every media file reports a 200 ms duration with no preparation delay, so the app's sound
    // player can be created and played without real audio.
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    // The accelerometer is registered with the sensor manager before setup(), so the sensor
    // already exists whenever the app looks it up.
    sensorManager = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
    accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    shadowOf(sensorManager).addSensor(accelerometer);
    activity = controller.setup().get();
  }

  private void open(int buttonId) {
    activity.findViewById(buttonId).performClick();
    // Idling the main looper runs the queued fragment work, so the new screen is in place before
    // the test reads it.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void back() {
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String tap() {
    activity.findViewById(R.id.img_magic_8_ball).performClick();
    // The answer is written during the click itself, so the display can be read right away with no
    // idle.
    return text(R.id.text_magic_8_ball_display);
  }

  private String text(int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private void accelerate(float z) {
    // x and y are 0, so the size of each reading is z alone.
    shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
        .setValues(new float[] {0, 0, z}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
  }

  private void setPref(String key, String value) {
    // commit writes at once, so the next click already reads the new value.
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(key, value).commit();
  }

  @Test
  public void eachGameOpensUnderItsTitleAndBackReturnsToWelcome() {
    // copyOf pads the eleven set games with three null rows, filled next with the games whose
    // answers do not come from a string array.
    Object[][] games = Arrays.copyOf(SET_GAMES, 14);
    games[11] = new Object[] {R.id.btn_lottery, "lottery"};
    games[12] = new Object[] {R.id.btn_random_number, "random_number"};
    games[13] = new Object[] {R.id.btn_custom_picker, "custom_picker"};
    for (Object[] game : games) {
      open((Integer) game[0]);
      assertEquals(GameTitles.getTitle((String) game[1]), text(R.id.text_title));
      List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("Answers");
      // endsWith skips the prefix of each log line, and the tag in the message must equal the
      // game's tag.
      assertTrue(events.stream().anyMatch(e -> e.msg.endsWith("GAME TITLE: " + game[1])));
      back();
      assertEquals("Magic 8-Ball", text(R.id.text_title));
    }
  }

  @Test
  public void tapAnswersWithAnEntryOfTheGamesOwnSet() {
    for (Object[] game : SET_GAMES) {
      open((Integer) game[0]);
      // The game's tag is also the name of its string-array resource, the same lookup b.b does for
      // set games.
      int arrayId = activity.getResources().getIdentifier((String) game[1], "array", activity.getPackageName());
      assertTrue(Arrays.asList(activity.getResources().getStringArray(arrayId)).contains(tap()));
      back();
    }
  }

  @Test
  public void lotteryPicksDistinctNumbersInRangePaddedByTheirCount() {
    // Twelve numbers with nine picks: each answer must be nine distinct numbers from 1 to 12, one
    // per line, led by exactly four newlines.
    setPref("pref_lottery_max_num", "12");
    setPref("pref_lottery_num_picks", "9");
    setPref("pref_lottery_num_shuffles", "3");
    open(R.id.btn_lottery);
    // Twenty draws give a duplicate or out-of-range number many chances to show up.
    for (int i = 0; i < 20; i++) {
      String answer = tap();
      assertTrue(answer.startsWith("\n\n\n\n") && !answer.startsWith("\n\n\n\n\n"));
      Set<Integer> numbers = new HashSet<>();
      for (String number : answer.trim().split("\n")) {
        numbers.add(Integer.parseInt(number));
      }
      assertEquals(9, numbers.size());
      assertTrue(numbers.stream().allMatch(n -> n >= 1 && n <= 12));
    }
    // Thirteen picks of twelve numbers give all twelve, as b.b caps the picks at the pool size;
    // preferences are read on each tap, so the game is not reopened.
    setPref("pref_lottery_num_picks", "13");
    assertEquals(12, tap().trim().split("\n").length);
  }

  @Test
  public void randomNumberReachesBothEndsAndNoFurther() {
    // With min 3 and max 4, forty taps miss an end with chance about 2 in 2^40, and the set must
    // equal {3, 4}, so no 2 or 5 may appear.
    setPref("pref_random_number_min", "3");
    setPref("pref_random_number_max", "4");
    open(R.id.btn_random_number);
    Set<String> answers = new HashSet<>();
    for (int i = 0; i < 40; i++) {
      answers.add(tap());
    }
    assertEquals(new HashSet<>(Arrays.asList("3", "4")), answers);
  }

  @Test
  public void customPickerAnswersOneTrimmedNameOfTheSet() {
    // b.b splits on commas and trims each entry, so "Ann " and " Bob" come out as Ann and Bob;
    // forty taps over three names hit each one almost surely.
    setPref("pref_custom_picker_set", "Ann , Bob,Cy");
    open(R.id.btn_custom_picker);
    Set<String> answers = new HashSet<>();
    for (int i = 0; i < 40; i++) {
      answers.add(tap());
    }
    assertEquals(new HashSet<>(Arrays.asList("Ann", "Bob", "Cy")), answers);
  }

  @Test
  public void shakeAnswersPastTheThresholdAtMostEvery500Ms() throws InterruptedException {
    open(R.id.btn_coin);
    // The open game fragment itself is the sensor listener; after back the same object must be
    // unregistered.
    Fragment game = activity.getFragmentManager().findFragmentById(R.id.main_container);
    assertTrue(shadowOf(sensorManager).hasListener((SensorEventListener) game));
    TextView display = activity.findViewById(R.id.text_magic_8_ball_display);
    // Five readings at gravity come first; then 19 must leave the display empty while 30 answers,
    // so the threshold lies between them.
    for (int i = 0; i < 5; i++) {
      accelerate(SensorManager.GRAVITY_EARTH);
    }
    accelerate(19);
    assertEquals("", display.getText().toString());
    accelerate(30);
    assertTrue(Arrays.asList("Heads", "Tails").contains(display.getText().toString()));

    display.setText("");
    // Right after an answer, a jolt of 40 is ignored; after 550 ms the same jolt answers, matching
    // a limit of one answer per 500 ms.
    accelerate(SensorManager.GRAVITY_EARTH);
    accelerate(40);
    assertEquals("", display.getText().toString());
    Thread.sleep(550);
    accelerate(SensorManager.GRAVITY_EARTH);
    accelerate(40);
    assertFalse(display.getText().toString().isEmpty());

    back();
    assertFalse(shadowOf(sensorManager).hasListener((SensorEventListener) game));
  }

  @Test
  public void soundAndVibrationFollowTheirSwitches() {
    List<MediaPlayer> players = new ArrayList<>();
    // Every MediaPlayer the app creates is collected, so an empty list shows no sound was set up
    // at all.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    open(R.id.btn_dice);
    // The switches change after the game is open, so each tap shows they are read per answer.
    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putBoolean("pref_sound_on", false).putBoolean("pref_vibrate_on", false).commit();
    tap();
    assertTrue(players.isEmpty());
    assertFalse(shadowOf(vibrator).isVibrating());

    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putBoolean("pref_sound_on", true).putBoolean("pref_vibrate_on", true).commit();
    tap();
    assertEquals(1, players.size());
    assertTrue(players.get(0).isPlaying());
    assertTrue(shadowOf(vibrator).isVibrating());
    // Each answer asks for 200 ms of vibration.
    assertEquals(200, shadowOf(vibrator).getMilliseconds());
  }

  @Test
  public void answerIsSpokenOnceTheEngineIsReadyAndStopsOnLeaving() {
    // The activity starts a voice-data check at launch; answering it with a pass lets the activity
    // create the TextToSpeech engine.
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
        TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
    TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
    // Reporting a successful init makes the engine ready, so the next answer is spoken.
    shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    open(R.id.btn_yes_no);
    assertEquals(tap(), shadowOf(tts).getLastSpokenText());
    back();
    // Leaving the game stops the speech.
    assertTrue(shadowOf(tts).isStopped());
  }
}

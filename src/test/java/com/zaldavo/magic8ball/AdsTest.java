/*
 * Checks the interstitial ad flow through the "Answers" log: a game start shows the loaded ad only
 * in some wall-clock seconds, a second show right after finds no ad yet and logs that, and each
 * listener callback logs its event, with a close or a failed load starting a new ad load. Because
 * the rule depends on the current second, a round counts only when its second stayed the same from
 * start to check.
 */
package com.zaldavo.magic8ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

  private MainActivity main;

  @Before
  public void setUp() {
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /**
   * Each log message is cut after its first ": ", so the lists below compare the event text alone.
   */
  private static List<String> events() {
    return ShadowLog.getLogsForTag("Answers").stream()
        .map(log -> log.msg.substring(log.msg.indexOf(": ") + 2)).collect(Collectors.toList());
  }

  private static int second() {
    return Calendar.getInstance().get(Calendar.SECOND);
  }

  /**
   * Per this rule, seconds 0, 2, 3, 4, 6, 8, 9 and 10 show an ad, while 1, 5, 7, 11 and 13 are
   * ad-free.
   */
  private static boolean adSecond(int second) {
    return second % 2 == 0 || second % 3 == 0;
  }

  @Test
  public void aGameStartShowsTheLoadedAdOnlyInSecondsDivisibleBy2Or3() throws InterruptedException {
    boolean sawAd = false;
    boolean sawAdFree = false;
    // Loops until both kinds of second have been checked; a round whose clock second changed
    // during the click is skipped because its expected events are unknown.
    while (!sawAd || !sawAdFree) {
      ShadowLog.clear();
      int second = second();
      main.findViewById(R.id.btn_dice).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      if (second == second()) {
        List<String> events = events();
        if (adSecond(second)) {
          sawAd = true;
          // The ad opens and closes at once, and a new ad then loads, so AD LOADED comes after AD
          // CLOSED.
          assertEquals(List.of("GAME TITLE: dice", "SHOW AD GAME", "AD OPENED", "AD CLOSED", "AD LOADED"), events);
        } else {
          sawAdFree = true;
          assertEquals(List.of("GAME TITLE: dice", "AD FREE GAME"), events);
        }
      }
      // Going back and pausing for 300 ms lets the next round start fresh on the welcome screen,
      // likely in a different second.
      main.onBackPressed();
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(300);
    }
  }

  @Test
  public void anAdNotLoadedYetIsLoggedInstead() throws InterruptedException {
    int second;
    do {
      ShadowLog.clear();
      Thread.sleep(100);
      second = second();
      main.showInterstitialAd();
      // The first call shows the ad loaded at start; the second comes before the looper is idled,
      // so no new ad has loaded and the not-loaded message is logged.
      main.showInterstitialAd();
    } while (!adSecond(second) || second != second());
    assertEquals(List.of("SHOW AD GAME", "AD OPENED", "AD CLOSED", "SHOW AD GAME", "Ad.isLoaded() is false."), events());
  }

  @Test
  public void eachAdEventIsWrittenAndACloseOrFailedLoadAsksForANewAd() {
    AdEventListener listener = new AdEventListener(main);
    ShadowLog.clear();
    listener.a();
    listener.b();
    listener.c();
    assertEquals(List.of("AD LOADED", "AD OPENED", "AD LEFT APP"), events());

    main.interstitialAd = new InterstitialAd(main);
    // A failed load with code 3 still asks for a new ad, and the fresh ad's a() is true once the
    // looper has run.
    listener.a(3);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(main.interstitialAd.a());

    main.interstitialAd = new InterstitialAd(main);
    // The event list shows that d() logs AD CLOSED; the new load waits for the looper, so a()
    // stays false until the idle.
    listener.d();
    assertFalse(main.interstitialAd.a());
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(main.interstitialAd.a());
    assertEquals(List.of("AD LOADED", "AD OPENED", "AD LEFT APP", "AD FAILED LOAD", "AD CLOSED"), events());
  }
}

/*
 * Checks Answers' retry and event-file rules on the classes themselves: jittered delays kept near
 * the backoff value, an attempt throttle timed by that backoff, event file names and their limits
 * before and after settings arrive, and how a predefined event prints.
 */
package com.crashlytics.android.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import a.a.a.a.a.c.a.d;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class AnswersRulesTest {

  @Test
  public void jitterKeepsTheDelayWithinTenPercentWhateverIsPassed() {
    // The backoff always gives 1000 ms, and jitter values of 0.0, 0.5 and 3.0 must all keep the
    // delay between 900 and 1100, so even a jitter over 1 is expected to stay within ten percent;
    // 200 draws sample the random spread.
    for (double jitter : new double[] {0.0, 0.5, 3.0}) {
      ae backoff = new ae(retries -> 1000, jitter);
      for (int i = 0; i < 200; i++) {
        long delay = backoff.a(i);
        assertTrue(delay >= 900 && delay <= 1100);
      }
    }
    assertEquals("backoff must not be null", assertThrows(NullPointerException.class, () -> new ae(null, 0.1)).getMessage());
  }

  @Test
  public void throttleWaitsTheBackoffDelaySinceTheLastAttempt() {
    // The backoff gives 1000 ms times (retries + 1), and the times passed are nanoseconds from
    // zero: the first attempt needs 1000 ms, so 999_999_999 is refused and 1_000_000_000 passes.
    af throttle = new af(new d(retries -> 1000L * (retries + 1)));
    assertFalse(throttle.a(999_999_999L));
    assertTrue(throttle.a(1_000_000_000L));
    // Recording an attempt at 5 s moves to the next retry, whose delay is 2000 ms, so
    // 6_999_999_999 is still refused and 7_000_000_000 passes.
    throttle.b(5_000_000_000L);
    assertFalse(throttle.a(6_999_999_999L));
    assertTrue(throttle.a(7_000_000_000L));
    // After this, 1_000_000_000 passes again, which means both the retry count and the last
    // attempt time are back at their first values.
    throttle.a();
    assertTrue(throttle.a(1_000_000_000L));
  }

  @Test
  public void eventFilesAreNamedByUuidAndTimeAndLimitedBySettingsOnceSet() {
    // Only the transform is given; context, id manager and file store are null, and naming and
    // limits do not need them.
    ai files = new ai(null, new aq(), null, null);
    long before = System.currentTimeMillis();
    Matcher name = Pattern.compile("sa_[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}_(\\d+)\\.tap").matcher(files.a());
    assertTrue(name.matches());
    long time = Long.parseLong(name.group(1));
    assertTrue(time >= before && time <= System.currentTimeMillis());

    // Before settings are given, the limits are the defaults of 100 files and 8000 bytes; the
    // settings take bytes per file first and file count second, so 1234 comes back from c() and 7
    // from b().
    assertEquals(100, files.b());
    assertEquals(8000, files.c());
    files.a(new a.a.a.a.a.g.b(1234, 7));
    assertEquals(7, files.b());
    assertEquals(1234, files.c());
  }

  @Test
  public void predefinedEventPrintsItsTypeAndBothAttributeSets() {
    ad event = new ad() {
      @Override
      String a() {
        return "levelEnd";
      }
    };
    // With no attributes added, both maps print as empty braces, and the type comes from the
    // overridden a().
    assertEquals("{type:\"levelEnd\", predefinedAttributes:{}, customAttributes:{}}", event.toString());
  }
}

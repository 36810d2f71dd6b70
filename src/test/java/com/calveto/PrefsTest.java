/*
 * Checks that Prefs fails with a RuntimeException naming the missing step in two cases: a read
 * when it was never built, and a PrefsBuilder built with no context.
 */
package com.calveto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PrefsTest {

  @Test
  public void readingBeforeBuildAndBuildingWithoutContextSayWhatIsMissing() {
    // Clearing the static field puts Prefs back into its unbuilt state, so the first message is
    // expected whatever ran before.
    Prefs.sharedPrefs = null;
    assertEquals("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.",
        assertThrows(RuntimeException.class, () -> Prefs.getBoolean("pref_tts_on", true)).getMessage());
    assertEquals("Context not set, please set context before building the Prefs instance.",
        assertThrows(RuntimeException.class, () -> new PrefsBuilder().withName("x").build()).getMessage());
  }
}

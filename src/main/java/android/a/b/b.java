package android.a.b;

import android.content.Context;

import com.zaldavo.magic8ball.SettingsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Draws the answers of each game.
 */
public final class b {

  private static final Random random = new Random();

  /**
   * For "lottery", the picked numbers; for any other game, one entry of its set: the custom
   * picker's names, or the string array named by the game's tag.
   */
  public static String[] b(Context context, String gameTag) {
    if (gameTag.equals("lottery")) {
      List<Integer> pool = new ArrayList<>();
      int maxNum = SettingsActivity.getLotteryMaxNum();
      for (int number = 1; number <= maxNum; number++) {
        pool.add(number);
      }
      int shuffles = SettingsActivity.getLotteryNumShuffles();
      for (int shuffle = 0; shuffle < shuffles; shuffle++) {
        Collections.shuffle(pool, random);
      }
      // More picks than numbers pick them all.
      String[] picks = new String[Math.min(SettingsActivity.getLotteryNumPicks(), pool.size())];
      for (int i = 0; i < picks.length; i++) {
        picks[i] = String.valueOf(pool.get(i));
      }
      return picks;
    }
    String[] entries;
    if (gameTag.equals("custom_picker")) {
      entries = SettingsActivity.getCustomPickerSet().split(",");
    } else {
      entries = context.getResources().getStringArray(
          context.getResources().getIdentifier(gameTag, "array", context.getPackageName()));
    }
    return new String[] { entries[random.nextInt(entries.length)].trim() };
  }
}

/*
 * Maps internal game tags to display titles. The table is filled once when the class loads and is
 * only read afterwards, through getTitle.
 */
package com.zaldavo.magic8ball;

import java.util.HashMap;
import java.util.Map;

public final class GameTitles {

  /**
   * Plain HashMap, never changed after the static block; reads are therefore consistent across
   * threads once the class is initialized.
   */
  private static final Map<String, String> titles;

  static {
    Map<String, String> map = new HashMap<>();
    map.put("magic_8_ball_classic",             "Magic 8-Ball");
    map.put("rock_paper_scissors",              "Rock, paper, scissors");
    map.put("rock_paper_scissors_lizard_spock", "Rock, paper, scissors, lizard, spock");
    map.put("truth_or_dare",                    "Truth or dare");
    map.put("true_dare_double_dare",            "True, dare, double-dare...");
    map.put("spin_the_bottle",                  "Spin the bottle");
    map.put("dice",                             "Dice");
    map.put("coin",                             "Coin");
    map.put("lottery",                          "Lottery");
    map.put("yes_or_no",                        "Yes or no");
    map.put("true_or_false",                    "True or false");
    map.put("random_letter",                    "Random letter");
    map.put("random_number",                    "Random number");
    map.put("russian_roulette",                 "Russian roulette");
    map.put("custom_picker",                    "Custom picker");
    // The field is assigned only after all fifteen entries are in place.
    titles = map;
  }

  /**
   * Lookup is exact and case-sensitive: getTitle("dice") returns "Dice", while getTitle("Dice") or
   * any unknown tag returns null, so callers must handle null.
   */
  public static String getTitle(String gameTag) {
    return titles.get(gameTag);
  }
}

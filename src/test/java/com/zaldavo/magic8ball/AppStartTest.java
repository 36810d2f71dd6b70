/*
 * Starts the main activity and checks its first screen: the title text view shows the app name
 * while the toolbar's own title is empty, so the name appears once, and each of the fourteen game
 * buttons is on screen.
 */
package com.zaldavo.magic8ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void startShowsTheAppNameOnceAndTheFourteenGames() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    assertEquals("Magic 8-Ball", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
    // An empty toolbar title keeps the name from being shown a second time beside the title text
    // view.
    assertTrue(TextUtils.isEmpty(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()));
    int[] buttons = {R.id.btn_magic_8_ball_classic, R.id.btn_rock_paper_scissors,
        R.id.btn_rock_paper_scissors_lizard_spock, R.id.btn_truth_or_dare, R.id.btn_true_dare_double_dare,
        R.id.btn_dice, R.id.btn_coin, R.id.btn_yes_no, R.id.btn_true_false, R.id.btn_random_letter,
        R.id.btn_random_number, R.id.btn_lottery, R.id.btn_russian_roulette, R.id.btn_custom_picker};
    // isShown is true only if the button and every parent up the view tree are visible, so this
    // also covers the container that holds them.
    for (int id : buttons) {
      assertTrue(((Button) activity.findViewById(id)).isShown());
    }
  }
}

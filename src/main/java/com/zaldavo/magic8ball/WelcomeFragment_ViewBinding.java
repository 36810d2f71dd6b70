/*
 * Butter Knife binding that finds fourteen buttons in the fragment's inflated layout by resource
 * id and stores each in a fragment field. The fields must not be private so they can be assigned
 * directly. Each lookup throws if the id is absent from the layout or the view is not a Button, so
 * the layout and this class must change together.
 */
package com.zaldavo.magic8ball;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WelcomeFragment_ViewBinding implements Unbinder {

  /**
   * Must run after the fragment's view exists, since every lookup searches within the given view.
   */
  public WelcomeFragment_ViewBinding(WelcomeFragment fragment, View view) {
    // The quoted field description is only used to name the field in the error message when the
    // lookup fails.
    fragment.magic8BallClassicBtn =
        Utils.findRequiredViewAsType(view, R.id.btn_magic_8_ball_classic, "field 'magic8BallClassicBtn'", Button.class);
    fragment.rockPaperScissorsBtn =
        Utils.findRequiredViewAsType(view, R.id.btn_rock_paper_scissors, "field 'rockPaperScissorsBtn'", Button.class);
    fragment.rockPaperScissorsLizardSpockBtn =
        Utils.findRequiredViewAsType(view, R.id.btn_rock_paper_scissors_lizard_spock, "field 'rockPaperScissorsLizardSpockBtn'", Button.class);
    fragment.truthOrDareBtn =
        Utils.findRequiredViewAsType(view, R.id.btn_truth_or_dare, "field 'truthOrDareBtn'", Button.class);
    fragment.trueDareDoubleDareBtn =
        Utils.findRequiredViewAsType(view, R.id.btn_true_dare_double_dare, "field 'trueDareDoubleDareBtn'", Button.class);
    fragment.diceBtn =
        Utils.findRequiredViewAsType(view, R.id.btn_dice, "field 'diceBtn'", Button.class);
    fragment.coinBtn =
        Utils.findRequiredViewAsType(view, R.id.btn_coin, "field 'coinBtn'", Button.class);
    fragment.yesNoBtn =
        Utils.findRequiredViewAsType(view, R.id.btn_yes_no, "field 'yesNoBtn'", Button.class);
    fragment.trueFalseBtn =
        Utils.findRequiredViewAsType(view, R.id.btn_true_false, "field 'trueFalseBtn'", Button.class);
    fragment.randomLetterBtn =
        Utils.findRequiredViewAsType(view, R.id.btn_random_letter, "field 'randomLetterBtn'", Button.class);
    fragment.randomNumberBtn =
        Utils.findRequiredViewAsType(view, R.id.btn_random_number, "field 'randomNumberBtn'", Button.class);
    fragment.lotteryBtn =
        Utils.findRequiredViewAsType(view, R.id.btn_lottery, "field 'lotteryBtn'", Button.class);
    fragment.russianRouletteBtn =
        Utils.findRequiredViewAsType(view, R.id.btn_russian_roulette, "field 'russianRouletteBtn'", Button.class);
    fragment.customPickerBtn =
        Utils.findRequiredViewAsType(view, R.id.btn_custom_picker, "field 'customPickerBtn'", Button.class);
  }

  /**
   * Nothing is cleared here, so the fragment keeps its button references after unbinding.
   */
  @Override
  public void unbind() {
  }
}

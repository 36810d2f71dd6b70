/*
 * Shows the game menu and turns a button press into a GameFragment for that game. onClick maps
 * each button ID to a fixed game key, and startGame logs the key, has MainActivity possibly show
 * an interstitial, and puts the key in a bundle under "game_title", the entry GameFragment reads
 * in c. B sets the shared title view back to the app name, because GameFragment's B writes the
 * game title there.
 */
package com.zaldavo.magic8ball;

import android.os.Bundle;
import android.support.v4.app.am;
import android.support.v4.app.h;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.a.u;

public class WelcomeFragment extends h implements View.OnClickListener {

    /**
     * All fourteen buttons are bound in a and are null before that call.
     */
    @BindView(R.id.btn_magic_8_ball_classic)
    Button magic8BallClassicBtn;
    @BindView(R.id.btn_rock_paper_scissors)
    Button rockPaperScissorsBtn;
    @BindView(R.id.btn_rock_paper_scissors_lizard_spock)
    Button rockPaperScissorsLizardSpockBtn;
    @BindView(R.id.btn_truth_or_dare)
    Button truthOrDareBtn;
    @BindView(R.id.btn_true_dare_double_dare)
    Button trueDareDoubleDareBtn;
    @BindView(R.id.btn_coin)
    Button coinBtn;
    @BindView(R.id.btn_dice)
    Button diceBtn;
    @BindView(R.id.btn_yes_no)
    Button yesNoBtn;
    @BindView(R.id.btn_true_false)
    Button trueFalseBtn;
    @BindView(R.id.btn_random_letter)
    Button randomLetterBtn;
    @BindView(R.id.btn_random_number)
    Button randomNumberBtn;
    @BindView(R.id.btn_lottery)
    Button lotteryBtn;
    @BindView(R.id.btn_russian_roulette)
    Button russianRouletteBtn;
    @BindView(R.id.btn_custom_picker)
    Button customPickerBtn;

    private void startGame(String gameTitle) {
        com.crashlytics.android.a.b.c().a(new u("GAME TITLE: " + gameTitle));
        ((MainActivity) h()).showInterstitialAd();
        h gameFragment = new GameFragment();
        Bundle bundle = new Bundle();
        // GameFragment reads the key back under this same name; keys such as lottery and
        // random_number select its special branches.
        bundle.putString("game_title", gameTitle);
        gameFragment.a(bundle);
        am fragmentTransaction = h().c().a();
        // The new fragment goes into main_container, the same view MainActivity first fills with
        // this fragment.
        fragmentTransaction.b(R.id.main_container, gameFragment);
        fragmentTransaction.a(null);
        fragmentTransaction.a();
    }

    @Override
    public final void B() {
        super.B();
        MainActivity activity = (MainActivity) h();
        activity.gameTitleDisplay.setText(activity.getString(R.string.app_name));
    }

    @Override
    public final void C() {
        super.C();
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_welcome, container, false);
        ButterKnife.bind(this, rootView);
        // Every button shares this fragment as its listener, and onClick tells them apart by view
        // ID.
        magic8BallClassicBtn.setOnClickListener(this);
        rockPaperScissorsBtn.setOnClickListener(this);
        rockPaperScissorsLizardSpockBtn.setOnClickListener(this);
        truthOrDareBtn.setOnClickListener(this);
        trueDareDoubleDareBtn.setOnClickListener(this);
        coinBtn.setOnClickListener(this);
        diceBtn.setOnClickListener(this);
        yesNoBtn.setOnClickListener(this);
        trueFalseBtn.setOnClickListener(this);
        randomLetterBtn.setOnClickListener(this);
        randomNumberBtn.setOnClickListener(this);
        lotteryBtn.setOnClickListener(this);
        russianRouletteBtn.setOnClickListener(this);
        customPickerBtn.setOnClickListener(this);
        return rootView;
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // Keys do not always follow the button IDs: btn_true_false sends true_or_false and
        // btn_yes_no sends yes_or_no.
        switch (view.getId()) {
            case R.id.btn_custom_picker:
                startGame("custom_picker");
                break;
            case R.id.btn_dice:
                startGame("dice");
                break;
            case R.id.btn_coin:
                startGame("coin");
                break;
            case R.id.btn_true_dare_double_dare:
                startGame("true_dare_double_dare");
                break;
            case R.id.btn_true_false:
                startGame("true_or_false");
                break;
            case R.id.btn_truth_or_dare:
                startGame("truth_or_dare");
                break;
            case R.id.btn_russian_roulette:
                startGame("russian_roulette");
                break;
            case R.id.btn_rock_paper_scissors_lizard_spock:
                startGame("rock_paper_scissors_lizard_spock");
                break;
            case R.id.btn_rock_paper_scissors:
                startGame("rock_paper_scissors");
                break;
            case R.id.btn_random_number:
                startGame("random_number");
                break;
            case R.id.btn_random_letter:
                startGame("random_letter");
                break;
            case R.id.btn_lottery:
                startGame("lottery");
                break;
            // Any unmatched ID falls to default and starts the classic game; btn_yes_no still
            // reaches its own case though written after default, since a switch matches labels
            // regardless of their order.
            case R.id.btn_magic_8_ball_classic:
            default:
                startGame("magic_8_ball_classic");
                break;
            case R.id.btn_yes_no:
                startGame("yes_or_no");
                break;
        }
    }
}

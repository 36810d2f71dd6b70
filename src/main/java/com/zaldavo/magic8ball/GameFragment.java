/*
 * Shows one game's answer on the ball screen and triggers new answers when the device is shaken.
 * The game key comes from the "game_title" argument read in c. B registers the fragment for
 * accelerometer events, and onSensorChanged turns a large jump in acceleration magnitude into
 * generateAnswer, which gives sound and vibration feedback per settings and then builds the text.
 * showResult displays that text and speaks it when TTS is on. C removes the sensor registration
 * and stops speech.
 */
package com.zaldavo.magic8ball;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.h;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Random;

public class GameFragment extends h implements SensorEventListener {

    @BindView(R.id.text_magic_8_ball_display)
    TextView magic8BallDisplayTxt;
    @BindView(R.id.img_magic_8_ball)
    ImageView magic8BallImg;

    private SensorManager sensorManager;
    private float acceleration;
    private float currentAcceleration;
    private float lastAcceleration;
    private long lastShakeTime;
    private String gameTitle;

    public GameFragment() {
        acceleration = 0.00f;
        // Starting both magnitudes at standard gravity means a still device's first reading gives
        // a change near zero instead of about 9.8.
        currentAcceleration = SensorManager.GRAVITY_EARTH;
        lastAcceleration = SensorManager.GRAVITY_EARTH;
    }

    void showResult(String result) {
        if (gameTitle.equals("lottery")) {
            // Pad the lottery result with leading newlines depending on how many numbers are picked
            int lotteryPicks = SettingsActivity.getLotteryNumPicks();
            // With 6 picks this adds one newline, with 7 two, and with 8 or 9 three; any other
            // count gets one.
            result = "\n" + result;
            if (lotteryPicks == 7) result = "\n" + result;
            if (lotteryPicks == 8) result = "\n" + "\n" + result;
            if (lotteryPicks == 9) result = "\n" + "\n" + result;
        }
        magic8BallDisplayTxt.setText(result);
        if (SettingsActivity.isTtsOn()) ((MainActivity) h()).speak(result);
    }

    final String generateAnswer() {
        String answer = "\n";
        if (SettingsActivity.isSoundOn()) {
            final MediaPlayer sound = MediaPlayer.create(h().getApplicationContext(), R.raw.poolball);
            if (!sound.isPlaying()) sound.start();
            sound.setOnCompletionListener(new ResetOnCompletionListener(this, sound));
        }
        if (SettingsActivity.isVibrateOn()) {
            Vibrator vibrator = (Vibrator) h().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
        if (gameTitle.equals("lottery")) {
            String[] result = android.a.b.b.b(h(), gameTitle);
            // Every returned string is kept, one per line after the starting newline, so the
            // lottery shows all its picks; the other named games use only element 0.
            for (String str : result) answer += str + "\n";
        } else if (gameTitle.equals("random_number")) {
            int minVal = SettingsActivity.getRandomNumberMin();
            int maxVal = SettingsActivity.getRandomNumberMax() + 1;
            Random randomGenerator = new Random();
            // maxVal was raised by one because nextInt excludes its bound, which makes the range
            // inclusive: min 1 and max 10 give nextInt(10) + 1, so 1 to 10. SettingsActivity
            // resets min above max, which keeps the bound at least 1.
            int randomNumber = randomGenerator.nextInt(maxVal - minVal) + minVal;
            answer = String.valueOf(randomNumber);
        } else {
            answer = android.a.b.b.b(h(), gameTitle)[0];
        }
        return answer;
    }

    @Override
    public final void B() {
        super.B();
        MainActivity activity = (MainActivity) h();
        activity.gameTitleDisplay.setText(GameTitles.getTitle(gameTitle));
        // C removes this registration, so the two calls pair up across the fragment's life.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public final void C() {
        super.C();
        sensorManager.unregisterListener(this);
        ((MainActivity) h()).stopTts();
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_game, container, false);
        ButterKnife.bind(this, rootView);
        magic8BallDisplayTxt.setSelected(true);
        magic8BallImg.setOnClickListener(new GameClickListener(this));
        return rootView;
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // sensorManager is set here and used by B and C, so c has to run before them.
        sensorManager = (SensorManager) h().getSystemService(Context.SENSOR_SERVICE);
        Bundle arguments = e();
        // A missing key gives an empty string, which matches neither special game and goes to the
        // last branch of generateAnswer.
        if (arguments != null) gameTitle = arguments.getString("game_title", "");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            lastAcceleration = currentAcceleration;
            currentAcceleration = (float) Math.sqrt(x * x + y * y + z * z);
            // Smoothed change in acceleration magnitude; a large jump counts as a shake
            acceleration = acceleration * 0.9f + (currentAcceleration - lastAcceleration);
            // Example: a magnitude jump from 9.8 to 21 adds 11.2, above 10, and fires; the 500 ms
            // gap keeps one shake from firing several answers.
            if (acceleration > 10 && System.currentTimeMillis() > lastShakeTime + 500) {
                showResult(generateAnswer());
                lastShakeTime = System.currentTimeMillis();
            }
        }
    }
}

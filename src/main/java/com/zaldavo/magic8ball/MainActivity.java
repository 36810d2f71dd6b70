/*
 * Hosts the game screens in main_container, starting with WelcomeFragment, and owns the
 * text-to-speech helper and the interstitial ad that fragments reach through speak, stopTts and
 * showInterstitialAd. Speech is used only after a voice-data check: checkTtsData starts the check
 * activity with request code 1, and onActivityResult marks the helper enabled on a pass or starts
 * the install screen otherwise. A failure to start either screen stores pref_tts_on as false. The
 * helper is created on the first onResume and shut down in onDestroy.
 */
package com.zaldavo.magic8ball;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.o;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.a.u;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.calveto.Prefs;

import java.util.Calendar;
import java.util.Date;

public class MainActivity extends o {

    static final String TAG = MainActivity.class.getSimpleName();

    @BindView(R.id.text_title)
    TextView gameTitleDisplay;

    private TtsHelper ttsManager;
    /**
     * initAds fills this, and onResume calls initAds again only while it is still null.
     */
    InterstitialAd interstitialAd;

    private void checkTtsData() {
        if (SettingsActivity.isTtsOn()) {
            Intent intent = new Intent();
            intent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
            try {
                startActivityForResult(intent, 1);
            } catch (Exception exception) {
                Log.d(TAG, "onPreferenceClick: ACTION_CHECK_TTS_DATA failed");
                Toast.makeText(this, "There was a problem with your Text-to-Speech Engine. Please try reinstalling it to enable voice narration feature.", Toast.LENGTH_SHORT).show();
                // Storing false turns TTS off in settings, so isTtsOn stops triggering this check
                // until the user turns it back on.
                Prefs.resetBoolean("pref_tts_on", false);
            }
        }
    }

    private void initAds() {
        MobileAds.a(this, "YOUR_ADMOB_APP_ID");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.a("YOUR_AD_UNIT_ID");
        interstitialAd.a(new AdRequest.Builder().a());
        interstitialAd.a(new AdEventListener(this));
    }

    public final void speak(String textToSpeak) {
        if (SettingsActivity.isTtsOn() && ttsManager.isEnabled()) {
            ttsManager.speak(textToSpeak);
        } else if (SettingsActivity.isTtsOn() && !ttsManager.isEnabled()) {
            checkTtsData();
        }
    }

    public final void stopTts() {
        // ttsManager stays null until the first onResume, and GameFragment also calls this method.
        if (ttsManager != null) {
            ttsManager.stop();
        }
    }

    public final void showInterstitialAd() {
        boolean showAd = false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int seconds = calendar.get(Calendar.SECOND);
        // Show an ad only when the current second is divisible by 2 or 3
        if (seconds % 2 == 0 || seconds % 3 == 0) showAd = true;
        if (showAd) {
            com.crashlytics.android.a.b.c().a(new u("SHOW AD GAME"));
            if (interstitialAd.a()) {
                interstitialAd.b();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
                com.crashlytics.android.a.b.c().a(new u("Ad.isLoaded() is false."));
            }
        } else {
            com.crashlytics.android.a.b.c().a(new u("AD FREE GAME"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one checkTtsData uses.
        if (requestCode == 1) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                if (SettingsActivity.isTtsOn()) {
                    ttsManager.markEnabled(true);
                }
            } else if (SettingsActivity.isTtsOn()) {
                Intent intent = new Intent();
                intent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                try {
                    startActivity(intent);
                } catch (Exception exception) {
                    Log.d(TAG, "onActivityResult: ACTION_INSTALL_TTS_DATA Failed");
                    Toast.makeText(this, R.string.tts_problem_reinstall_toast, Toast.LENGTH_SHORT).show();
                    Prefs.resetBoolean("pref_tts_on", false);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initAds();
        checkTtsData();
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        if (findViewById(R.id.main_container) != null) {
            // WelcomeFragment is added only when there is no saved state.
            if (savedInstanceState != null) {
                return;
            }
            c().a().a(R.id.main_container, new WelcomeFragment()).a();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        ttsManager.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_view_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            default:
                break;
        }
        // Items other than settings return false, leaving them to the default menu handling.
        return false;
    }

    @Override
    protected void onPause() {
        stopTts();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ttsManager == null) {
            ttsManager = new TtsHelper(this);
        } else if (SettingsActivity.isTtsOn() && !ttsManager.isEnabled()) {
            checkTtsData();
        }
        if (interstitialAd == null) initAds();
    }
}

package com.zaldavo.magic8ball;

import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;

import java.util.HashMap;

/**
 * Wrapper for TextToSpeech.
 */
public final class TtsHelper implements TextToSpeech.OnInitListener {

  /**
   * Null after shutdown, which speak checks but stop does not.
   */
  private TextToSpeech tts;
  private boolean ready = false;
  private boolean enabled = false;

  public TtsHelper(Context context) {
    tts = new TextToSpeech(context, this);
  }

  public final void shutdown() {
    tts.shutdown();
    tts = null;
  }

  /*
   * Call this method to speak. If you call this while it is still speaking from the last time
   * you called it, the earlier call will be interrupted first. This prevents older phrases from
   * ending up in a weird backlog.
   */
  public final void speak(String text) {
    // Nothing is spoken until init succeeds and the helper is enabled. Calls made before then are
    // dropped, not queued.
    if (tts != null && ready && enabled) {
      HashMap<String, String> params = new HashMap<String, String>();
      // Playing on the notification stream ties speech volume to the notification volume.
      params.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_NOTIFICATION));
      // Stopping first empties the queue, so QUEUE_ADD below acts like a flush.
      tts.stop();
      tts.speak(text, TextToSpeech.QUEUE_ADD, params);
    }
  }

  public final void markEnabled(boolean value) {
    enabled = value;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  /**
   * Stop TTS playback prematurely. Use this when exiting the app to prevent TTS from continuing
   * to play.
   */
  public final void stop() {
    // Throws if called after shutdown.
    tts.stop();
  }

  /**
   * Required for {@link TextToSpeech.OnInitListener}, used to get the current speaker status. If
   * it's good, the internal {@link TextToSpeech} instance should be ready.
   *
   * @param status The actual status.
   */
  @Override
  public final void onInit(int status) {
    // Any failed init leaves the helper unable to speak.
    if (status == TextToSpeech.SUCCESS) {
      ready = true;
    } else {
      ready = false;
    }
  }
}

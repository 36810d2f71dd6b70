package com.zaldavo.magic8ball;

import android.media.MediaPlayer;

/**
 * Resets the {@link MediaPlayer} state when playback has ended
 */
final class ResetOnCompletionListener implements MediaPlayer.OnCompletionListener {

  /**
   * Only the player given here is reset, not the one passed to onCompletion.
   */
  private MediaPlayer player;

  ResetOnCompletionListener(GameFragment fragment, MediaPlayer player) {
    this.player = player;
  }

  @Override
  public final void onCompletion(MediaPlayer mp) {
    // Reset returns the player to the idle state, so it has to be prepared again before it can
    // play.
    player.reset();
  }
}

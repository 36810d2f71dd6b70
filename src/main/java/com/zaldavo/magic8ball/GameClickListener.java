/*
 * Turns every click on its view into one generated answer shown by the owning game fragment.
 */
package com.zaldavo.magic8ball;

import android.view.View;

final class GameClickListener implements View.OnClickListener {

  private GameFragment fragment;

  GameClickListener(GameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    fragment.showResult(fragment.generateAnswer());
  }
}

/*
 * Looks up the display text view and the ball image by ID in the inflated view and assigns them to
 * GameFragment's fields; unbind clears nothing, so the fields keep those views.
 */
package com.zaldavo.magic8ball;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameFragment_ViewBinding implements Unbinder {
  public GameFragment_ViewBinding(GameFragment target, View source) {
    target.magic8BallDisplayTxt = Utils.findRequiredViewAsType(source, R.id.text_magic_8_ball_display, "field 'magic8BallDisplayTxt'", TextView.class);
    target.magic8BallImg = Utils.findRequiredViewAsType(source, R.id.img_magic_8_ball, "field 'magic8BallImg'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}

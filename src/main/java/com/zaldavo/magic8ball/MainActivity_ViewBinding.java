/*
 * Assigns the title text view, found by ID in the source view, to MainActivity.gameTitleDisplay;
 * unbind leaves it set.
 */
package com.zaldavo.magic8ball;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.gameTitleDisplay = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'gameTitleDisplay'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}

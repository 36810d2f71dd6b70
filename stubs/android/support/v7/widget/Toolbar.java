package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the support library's toolbar, handed on to the framework's android.widget.Toolbar.
 */
public class Toolbar extends android.widget.Toolbar {

  public Toolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

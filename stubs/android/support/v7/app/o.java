package android.support.v7.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.support.v4.app.n;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's activity, handed on to the framework's android.app.Activity.
 */
public class o extends Activity {

  /** Makes the toolbar the action bar, with the display options of the theme's bar style. */
  public final void a(Toolbar toolbar) {
    setActionBar(toolbar);
    TypedArray style = obtainStyledAttributes(null, new int[] {android.R.attr.displayOptions}, android.R.attr.actionBarStyle, 0);
    if (style.hasValue(0)) getActionBar().setDisplayOptions(style.getInt(0, 0));
    style.recycle();
  }

  /** The fragment manager. */
  public final n c() {
    return new n(getFragmentManager());
  }

  /** Back pops the fragment back stack before it closes the activity. */
  @Override
  public void onBackPressed() {
    if (!getFragmentManager().popBackStackImmediate()) {
      super.onBackPressed();
    }
  }
}

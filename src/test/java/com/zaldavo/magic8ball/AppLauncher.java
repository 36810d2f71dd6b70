package com.zaldavo.magic8ball;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the Android launcher would and prints its first screen. Run it with
 * {@code mvn -B test -Dtest=AppLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

  @Test
  public void start() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    System.out.println("Title: " + ((TextView) activity.findViewById(R.id.text_title)).getText());
    print(activity.findViewById(R.id.main_container));
  }

  private static void print(View view) {
    if (view instanceof Button) {
      System.out.println("Button: " + ((Button) view).getText());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}

package android.support.v4.app;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager, handed on to the framework's
 * android.app.FragmentManager.
 */
public final class n {

  private final FragmentManager manager;

  public n(FragmentManager manager) {
    this.manager = manager;
  }

  /** Begins a transaction. */
  public final am a() {
    return new am(manager.beginTransaction());
  }
}

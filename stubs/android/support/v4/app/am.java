package android.support.v4.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's fragment transaction, handed on to the framework's
 * android.app.FragmentTransaction.
 */
public final class am {

  private final FragmentTransaction transaction;

  am(FragmentTransaction transaction) {
    this.transaction = transaction;
  }

  /** Adds. */
  public final am a(int containerViewId, h fragment) {
    transaction.add(containerViewId, fragment);
    return this;
  }

  /** Replaces. */
  public final am b(int containerViewId, h fragment) {
    transaction.replace(containerViewId, fragment);
    return this;
  }

  /** Adds the transaction to the back stack. */
  public final am a(String name) {
    transaction.addToBackStack(name);
    return this;
  }

  /** Commits. */
  public final int a() {
    return transaction.commit();
  }
}

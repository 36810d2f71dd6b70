package a.a.a.a.a.d;

import android.content.Context;

import a.a.a.a.a.b.q;
import com.crashlytics.android.a.aq;

/**
 * Stand-in for Fabric's events files manager base (an analytics service, not rebuilt here).
 */
public abstract class b {

  private final int defaultMaxFiles;

  public b(Context context, aq transform, q idManager, e fileStore, int defaultMaxFiles) {
    this.defaultMaxFiles = defaultMaxFiles;
  }

  /** The name of a new events file. */
  protected abstract String a();

  /** The most files kept. */
  protected int b() {
    return defaultMaxFiles;
  }

  /** The most bytes in one file. */
  protected int c() {
    return 8000;
  }
}

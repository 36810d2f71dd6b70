package a.a.a.a.a.g;

/**
 * Stand-in for Fabric's analytics settings (an analytics service, not rebuilt here).
 */
public final class b {

  /** The most bytes in one events file. */
  public final int c;
  /** The most events files kept. */
  public final int d;

  public b(int maxBytesPerFile, int maxFiles) {
    c = maxBytesPerFile;
    d = maxFiles;
  }
}

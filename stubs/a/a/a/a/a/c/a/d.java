package a.a.a.a.a.c.a;

/**
 * Stand-in for Fabric's retry state (an analytics service, not rebuilt here).
 */
public final class d {

  private final int retries;
  private final a_2 backoff;

  public d(a_2 backoff) {
    this(0, backoff);
  }

  private d(int retries, a_2 backoff) {
    this.retries = retries;
    this.backoff = backoff;
  }

  /** The delay of this retry. */
  public final long a() {
    return backoff.a(retries);
  }

  /** The next state. */
  public final d b() {
    return new d(retries + 1, backoff);
  }

  /** The first state. */
  public final d c() {
    return new d(backoff);
  }
}

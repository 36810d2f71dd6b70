package a.a.a.a.a.c.a;

/**
 * Stand-in for Fabric's backoff (an analytics service, not rebuilt here).
 */
public interface a_2 {

  /** The delay in ms before retry number retries. */
  long a(int retries);
}

package a.a.a.a;

/**
 * Stand-in for Fabric's kit base (an analytics service, not rebuilt here).
 */
public abstract class o {

  /** The version. */
  public abstract String a();

  /** The identifier. */
  public abstract String b();

  /** The kit's background work, run when Fabric starts it. */
  protected abstract Object d();
}

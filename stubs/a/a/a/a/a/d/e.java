package a.a.a.a.a.d;

/**
 * Stand-in for Fabric's event file store (an analytics service, not rebuilt here).
 */
public final class e {
}

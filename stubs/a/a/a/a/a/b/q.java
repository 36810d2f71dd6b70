package a.a.a.a.a.b;

/**
 * Stand-in for Fabric's id manager (an analytics service, not rebuilt here).
 */
public final class q {
}

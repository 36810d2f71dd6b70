package a.a.a.a.a.d;

/**
 * Stand-in for Fabric's file roll-over manager (an analytics service, not rebuilt here).
 */
public interface g {
}

package a.a.a.a;

import java.util.Collection;

/**
 * Stand-in for Fabric's kit group (an analytics service, not rebuilt here).
 */
public interface p {

  /** The kits of the group. */
  Collection<o> c();
}

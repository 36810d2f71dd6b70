package a.a.a.a;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Fabric (an analytics service, not rebuilt here): starts the kits it is given,
 * and those of each kit group, and hands each started kit out by its class.
 */
public final class f {

  private static final Map<Class<?>, o> kits = new HashMap<>();

  /** Starts the kits. */
  public static void a(Context context, o... given) {
    for (o kit : given) {
      start(kit);
    }
  }

  /** The started kit of this class, or null. */
  public static <T extends o> T a(Class<T> kitClass) {
    return kitClass.cast(kits.get(kitClass));
  }

  private static void start(o kit) {
    kits.put(kit.getClass(), kit);
    if (kit instanceof p) {
      for (o member : ((p) kit).c()) {
        start(member);
      }
    }
    kit.d();
  }
}

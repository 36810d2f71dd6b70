package android.support.v4.d;

/**
 * Stand-in for the support library's type of the items in com.calveto.Prefs; nothing reads its
 * members.
 */
public class g {
}

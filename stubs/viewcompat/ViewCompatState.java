// Stand-in for androidx ViewCompat's internal static map of per-view state.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();
}

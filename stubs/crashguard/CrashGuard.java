// Stand-in for the Facebook SDK's crash shield: an object whose call threw is switched off from then on.
package crashguard;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    private static final Set disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));

    public static boolean isDisabled(Object o) {
        return disabled.contains(o);
    }

    public static void handleThrowable(Object o, Throwable th) {
        disabled.add(o);
    }
}

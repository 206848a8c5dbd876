// Stand-in for the Facebook SDK's in-app purchase logger manager: it keeps each purchase with its
// details as logged (no events are sent). The newer billing path is a server feature, off here.
package app.billing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheSyncHelper {
    public static final Map logged = new ConcurrentHashMap();

    public static boolean isEnabled() {
        return false;
    }

    public static void process(Map purchases, Map details) {
        for (Object key : purchases.keySet()) {
            Object detail = details == null ? null : details.get(key);
            if (detail != null) {
                logged.put(key, detail);
            }
        }
    }
}

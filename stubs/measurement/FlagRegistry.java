// Stand-in for the measurement SDK's list of registered flags.
package measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlagRegistry {
    public static final List flags = new CopyOnWriteArrayList();
}

package app.billing;

/**
 * Finds a class by name on the class path, or gives null when it is absent.
 */
public final class ClassLookup {
    public static Class find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}

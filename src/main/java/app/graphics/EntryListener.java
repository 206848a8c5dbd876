package app.graphics;

/**
 * Listener a CacheEntry may be given.
 */
public interface EntryListener {
}

/*
 * Bundles a fixed key, url, name, size and float values with three public fields, a listener, a
 * cache file and a callback, that start null and can be assigned after construction.
 */
package app.graphics;

import java.io.File;

public final class CacheEntry {

    public final String key;
    public final String url;
    public final String name;
    public final int size;
    public final float[] values;

    public EntryListener listener;
    public File cacheFile;
    public Runnable callback;


    public CacheEntry(String key, String url, String name, int size, float[] values) {
        this.key = key;
        this.url = url;
        this.name = name;
        this.size = size;
        this.values = values;
    }
}

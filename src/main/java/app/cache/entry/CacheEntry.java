/*
 * Serializable holder pairing one cached value with its save time in milliseconds.
 */
package app.cache.entry;

import java.io.Serializable;

public class CacheEntry<T> implements Serializable {
    public long timestamp;

    public T data;
}

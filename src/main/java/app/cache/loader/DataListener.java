/*
 * Receives a value pushed by a CachedDataSource, together with any load options.
 */
package app.cache.loader;

public interface DataListener<T> {
    void onDataChanged(CachedDataSource source, T data, LoadOptions... options);
}

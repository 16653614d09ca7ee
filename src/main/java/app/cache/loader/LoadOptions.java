/*
 * Flags passed along with dispatched data; replaying a cached value builds one as (false, true,
 * true).
 */
package app.cache.loader;

public class LoadOptions {
    public boolean forceRefresh;
    public boolean cacheResult;

    public LoadOptions(boolean forceRefresh, boolean cacheResult, boolean fromNetwork) {
        this.forceRefresh = forceRefresh;
        this.cacheResult = cacheResult;
    }
}

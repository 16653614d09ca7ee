package lib.mobile.core.resource.loader;

/**
 * Holds the app-wide resource loader; MainActivity creates it on the first home visit and runs
 * the loader's init when one is set.
 */
public class ResourceManager {
    public static ResourceManager instance;

    public ResourceLoader loader;
}

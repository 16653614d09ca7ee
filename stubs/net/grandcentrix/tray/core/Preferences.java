// Stand-in for Tray's net.grandcentrix.tray.core.Preferences (Tray is not served): a module of
// key/value pairs kept in a ContentProviderStorage, so every process reads the same values.
package net.grandcentrix.tray.core;

import net.grandcentrix.tray.provider.ContentProviderStorage;

public abstract class Preferences {
    private final ContentProviderStorage storage;

    protected Preferences(ContentProviderStorage storage) {
        this.storage = storage;
    }

    public ContentProviderStorage getStorage() {
        return storage;
    }

    /** True once the storage can be used; this stand-in keeps no data versions to migrate. */
    public boolean isVersionChangeChecked() {
        return storage != null;
    }

    public boolean put(String key, String value) {
        return storage.put(key, value);
    }

    public boolean put(String key, boolean value) {
        return storage.put(key, String.valueOf(value));
    }

    /** The stored text (which may be null); a key never put throws ItemNotFoundException. */
    public String getString(String key) throws ItemNotFoundException {
        String[] found = storage.get(key);
        if (found == null) {
            throw new ItemNotFoundException("key '" + key + "' not found in " + storage.getModuleName());
        }
        return found[0];
    }

    @Override
    public String toString() {
        return "Preferences{module=" + storage.getModuleName() + "}";
    }
}

// Stand-in for Tray's net.grandcentrix.tray.core.ItemNotFoundException (Tray is not served).
package net.grandcentrix.tray.core;

public class ItemNotFoundException extends Exception {
    public ItemNotFoundException(String message) {
        super(message);
    }
}

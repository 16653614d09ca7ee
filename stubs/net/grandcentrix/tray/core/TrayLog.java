// Stand-in for Tray's net.grandcentrix.tray.core.TrayLog (Tray is not served): its debug switch.
package net.grandcentrix.tray.core;

public class TrayLog {
    public static boolean DEBUG = false;
}

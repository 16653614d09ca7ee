package app.res.icon;

import java.util.HashMap;

/**
 * Maps an app code to the id of its bundled icon drawable. No app icons ship with this build, so
 * the map is empty and every code falls back to the caller's placeholder.
 */
public class AppIconMap {
    public final HashMap<String, Integer> iconMap = new HashMap<>();
}

package app.mobile.core.home.helper;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the home page's parts as the page lays them out: its header picture, the components of the
 * fixed quick row and those of the scrolling content (weakly, so a closed page is not kept).
 */
public class ComponentHelper {
    public static WeakReference<View> header;
    public static final Set<View> quickComponents = Collections.newSetFromMap(new WeakHashMap<>());
    public static final Set<View> contentComponents = Collections.newSetFromMap(new WeakHashMap<>());

    public static void register(View headerView) {
        header = new WeakReference<>(headerView);
    }

    public static void registerQuickComponent(View view) {
        quickComponents.add(view);
    }

    public static void registerContentComponent(View view) {
        contentComponents.add(view);
    }
}

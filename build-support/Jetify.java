// Rewrites the old support-library names (android.support.*) in already compiled classes to their
// AndroidX names, in place, as Android's jetifier does for libraries built before AndroidX
// (SmartRefreshLayout) and for annotation processors (arouter-compiler).
// Usage: java -cp asm.jar:asm-commons.jar build-support/Jetify.java DIR...
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Runs over every .class file under each directory given, rewrites the class names that match a
 * prefix in NAMES, and writes each file back in place.
 */
public class Jetify {
    /**
     * A LinkedHashMap keeps insertion order, and map takes the first matching prefix, so specific
     * names must come before their package prefix. For example, the ViewPager entry precedes
     * "android/support/v4/view/".
     */
    static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        NAMES.put("android/support/annotation/", "androidx/annotation/");
        NAMES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        NAMES.put("android/support/v4/view/", "androidx/core/view/");
        NAMES.put("android/support/v4/widget/", "androidx/core/widget/");
        NAMES.put("android/support/v4/content/", "androidx/core/content/");
        NAMES.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        NAMES.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        NAMES.put("android/support/v4/app/", "androidx/fragment/app/");
        NAMES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        NAMES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        NAMES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Example: "android/support/v4/app/ActivityCompat" matches its own entry before
                // the "android/support/v4/app/" entry sends it to androidx/fragment/app.
                for (Map.Entry<String, String> e : NAMES.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        // Only the prefix is replaced and the rest is kept, so inner classes
                        // follow: "android/support/v7/widget/RecyclerView$Adapter" becomes
                        // "androidx/recyclerview/widget/RecyclerView$Adapter".
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                // Names with no matching prefix are returned as they are. This includes names
                // already rewritten, so a second run changes nothing.
                return name;
            }

            @Override
            public Object mapValue(Object value) {
                // class names held as text, such as the support library's Fragment that
                // arouter-compiler looks up, are renamed too
                if (value instanceof String) {
                    // Dotted text such as "android.support.v4.app.Fragment" is turned into
                    // internal form, mapped to "androidx/fragment/app/Fragment", and turned back
                    // into "androidx.fragment.app.Fragment".
                    String name = ((String) value).replace('.', '/');
                    String mapped = map(name);
                    // Strings that do not map are returned as the same object.
                    return mapped.equals(name) ? value : mapped.replace('/', '.');
                }
                // Constants that are not strings, such as types and method handles, are left to
                // the base Remapper.
                return super.mapValue(value);
            }
        };
        for (String dir : args) {
            List<Path> classes;
            // Files.walk holds open directory handles until closed, and the list is collected in
            // full before any file is rewritten.
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                // With no compute flags, the writer keeps the max stack, locals and frames as
                // visited. Renaming does not change them, and no class hierarchy has to be
                // resolved.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}

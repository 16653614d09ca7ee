// Does at build time what ARouter's Gradle register plugin does: finds the route tables that
// arouter-compiler generated (com/alibaba/android/arouter/routes/*, the app's and the libraries')
// in the class folder, and gives LogisticsCenter.loadRouterMap() a call to register(name) for each
// root, provider and interceptor table, so that ARouter.init loads them (registerByPlugin) and
// scans no dex files. Run again, it writes the same method.
// Usage: java -cp asm.jar build-support/Register.java CLASSES_DIR
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Register {
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    static final List<String> TABLES = Arrays.asList("IRouteRoot", "IProviderGroup", "IInterceptorGroup");

    public static void main(String[] args) throws IOException {
        Path classes = Paths.get(args[0]);
        List<Path> files;
        try (Stream<Path> list = Files.list(classes.resolve("com/alibaba/android/arouter/routes"))) {
            files = list.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
        }
        List<String> tables = new ArrayList<>();
        for (Path file : files) {
            ClassReader reader = new ClassReader(Files.readAllBytes(file));
            for (String type : reader.getInterfaces()) {
                if (TABLES.contains(type.substring(type.lastIndexOf('/') + 1))) {
                    tables.add(reader.getClassName().replace('/', '.'));
                }
            }
        }
        Path center = classes.resolve(CENTER + ".class");
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        new ClassReader(Files.readAllBytes(center)).accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                MethodVisitor method = super.visitMethod(access, name, desc, signature, exceptions);
                if (!name.equals("loadRouterMap")) {
                    return method;
                }
                method.visitCode();
                method.visitInsn(Opcodes.ICONST_0);
                method.visitFieldInsn(Opcodes.PUTSTATIC, CENTER, "registerByPlugin", "Z");
                for (String table : tables) {
                    method.visitLdcInsn(table);
                    method.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                }
                method.visitInsn(Opcodes.RETURN);
                method.visitMaxs(0, 0);
                method.visitEnd();
                return null;
            }
        }, 0);
        Files.write(center, writer.toByteArray());
    }
}

// Stand-in for Forge: runtime annotations on a class folder's classes and fields (no member name for a class).
package net.minecraftforge.forgespi.language;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

public class ModFileScanData {
    private final List<AnnotationData> annotations = new ArrayList<>();

    public ModFileScanData(Path root) throws IOException, ClassNotFoundException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                if (name.endsWith(".class")) {
                    // Forge reads class bytes with ASM; here each class is loaded uninitialized,
                    // com/x/Foo.class naming com.x.Foo.
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, getClass().getClassLoader());
                    add(type.getDeclaredAnnotations(), type, null);
                    for (Field field : type.getDeclaredFields()) {
                        add(field.getDeclaredAnnotations(), type, field.getName());
                    }
                }
            }
        }
    }

    private void add(Annotation[] found, Class<?> type, String memberName) {
        for (Annotation annotation : found) {
            // Forge also records the target kind and the annotation's values; this stub keeps
            // neither.
            annotations.add(new AnnotationData(Type.getType(annotation.annotationType()), Type.getType(type), memberName));
        }
    }

    public List<AnnotationData> getAnnotations() {
        return annotations;
    }

    public static class AnnotationData {
        private final Type annotationType;
        private final Type classType;
        private final String memberName;

        AnnotationData(Type annotationType, Type classType, String memberName) {
            this.annotationType = annotationType;
            this.classType = classType;
            this.memberName = memberName;
        }

        public Type getAnnotationType() {
            return annotationType;
        }

        public Type getClassType() {
            return classType;
        }

        public String getMemberName() {
            return memberName;
        }
    }
}

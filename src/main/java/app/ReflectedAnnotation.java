/*
 * Wraps a runtime annotation instance as an annotation model. resolve, arguments and
 * classIdentifier all map the annotation to its Java annotation type through ClassMappings and
 * JvmClassHolder. Arguments are read by invoking each declared method of that type on the
 * instance. Equality is identity of the wrapped instance, and hashCode delegates to a static
 * method that is looked up reflectively by name.
 */
package app;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;

public final class ReflectedAnnotation extends ReflectedElement implements AnnotationModel {
    private static byte[] encodedBytes = {(byte) 91, (byte) 125, (byte) 3, (byte) -55, (byte) -7, (byte) -1, (byte) 7, (byte) 4, (byte) -13, (byte) 9, (byte) 3, (byte) -51, (byte) 23, (byte) 16, (byte) -13, (byte) -39, (byte) 42, (byte) -13, (byte) -1, (byte) -11, (byte) 19, (byte) -23, (byte) -53, (byte) 60, (byte) -13, (byte) 11, (byte) -9, (byte) -59, (byte) 35, (byte) 36, (byte) -8, (byte) -1, (byte) -17, (byte) 6};
    public static final int SEED = 141;
    public final Annotation annotation;

    /**
     * The annotation must be non-null, and it is checked before the superclass constructor runs.
     */
    public ReflectedAnnotation(Annotation annotation) {
        Checks.checkParameterNotNull(annotation, "");
        super();
        this.annotation = annotation;
    }

    @Override
    public final ClassModel resolve() {
        // Resolves the annotation's Java type and wraps it as a class model.
        RuntimeClass annotationClass = ClassMappings.annotationClass(this.annotation);
        Checks.checkParameterNotNull((Object) annotationClass, "");
        Class javaClass = ((JvmClassHolder) annotationClass).javaClass();
        Checks.checkNotNull((Object) javaClass);
        return new ReflectedClass(javaClass);
    }

    @Override
    public final Collection<AnnotationArgument> arguments() {
        // Reflection can throw checked exceptions, which the catch below rethrows unchecked.
        try {
            RuntimeClass annotationClass = ClassMappings.annotationClass(this.annotation);
            Checks.checkParameterNotNull((Object) annotationClass, "");
            Class javaClass = ((JvmClassHolder) annotationClass).javaClass();
            Checks.checkNotNull((Object) javaClass);
            Method[] declaredMethods = javaClass.getDeclaredMethods();
            Checks.checkExpressionNotNull(declaredMethods, "");
            // Sized to the method count because each declared method yields exactly one argument.
            Collection<AnnotationArgument> arrayList = new ArrayList<>(declaredMethods.length);
            for (Method method : declaredMethods) {
                ReflectedAnnotationArgument.Factory factory = ReflectedAnnotationArgument.FACTORY;
                // Calling an annotation element's accessor on the instance returns that element's
                // value, with defaults applied.
                Object invoke = method.invoke(this.annotation);
                Checks.checkExpressionNotNull(invoke, "");
                String name = method.getName();
                if (name == null) {
                    Identifier.reportNull(5);
                }
                // Pairs each value with the element's method name to form an argument.
                arrayList.add(ReflectedAnnotationArgument.Factory.create(invoke, new Identifier(name, false)));
            }
            return arrayList;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final boolean isExternal() {
        // Annotations wrapped here come from loaded classes, so the model always reports them as
        // not external.
        return false;
    }

    @Override
    public final ClassIdentifier classIdentifier() {
        RuntimeClass annotationClass = ClassMappings.annotationClass(this.annotation);
        Checks.checkParameterNotNull((Object) annotationClass, "");
        Class javaClass = ((JvmClassHolder) annotationClass).javaClass();
        Checks.checkNotNull((Object) javaClass);
        return ReflectClassUtils.classIdOf(javaClass);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares by reference, so two distinct annotation instances with equal element values
        // are not equal.
        return (obj instanceof ReflectedAnnotation) && this.annotation == ((ReflectedAnnotation) obj).annotation;
    }

    @Override
    public final int hashCode() {
        try {
            Annotation annotation = this.annotation;
            try {
                Object[] args = {annotation};
                byte b = (byte) (encodedBytes[5] + 1);
                Object[] className = new Object[1];
                decodeString((byte) 14, b, (byte) b, className);
                // Builds a class name and then a method name from encodedBytes, loads that class,
                // and calls its public static method that takes one Object, passing the
                // annotation; the Integer result becomes the hash.
                Class<?> target = Class.forName((String) className[0]);
                byte b1 = encodedBytes[5];
                byte b2 = (byte) -b1;
                Object[] methodName = new Object[1];
                decodeString(b1, b2, (byte) (b2 - 1), methodName);
                return (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invocation wraps thrown errors, so the cause is rethrown when present
                // so that callers see the underlying failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + this.annotation;
    }

    // Builds a string from encodedBytes and stores it in result[0].
    private static void decodeString(byte b, short s, int i, Object[] result) {
        // Reading starts at table index b + 4, and the first output byte is 106 - s.
        int position = b + 4;
        byte[] source = encodedBytes;
        int current = 106 - s;
        // The output length is 16 - 4·i, so i must stay below 4 for the array size to be positive.
        byte[] out = new byte[(16 - (i * 4))];
        int index = 0;
        int last = out.length - 1;
        if (source == null) {
            current = last + current + 2;
        }
        while (true) {
            out[index] = (byte) current;
            if (index != last) {
                index++;
                position++;
                // Each following byte is the previous byte plus the next table entry plus 2, with
                // byte arithmetic wrapping.
                current = current + source[position] + 2;
            } else {
                // String(byte[], int) with high byte 0 maps each byte to a character in the range
                // 0–255, with no charset decoding.
                result[0] = new String(out, 0);
                return;
            }
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates unchanged;
        // the RuntimeException return type lets callers write a throw statement that the compiler
        // accepts.
        throw (T) thrown;
    }
}
